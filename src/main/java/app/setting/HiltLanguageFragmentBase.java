/*
 * Hilt base for the language fragment that supplies a component-aware context, builds its Dagger
 * component on demand and runs the injection step once on first attach. getContext and both
 * onAttach overloads create the wrapper through ensureContextWrapper, using the base context
 * present at that moment. The injected flag keeps the injector lookup from repeating when both
 * overloads are called.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.setting.LanguageFragment;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment_GeneratedInjector;

public abstract class HiltLanguageFragmentBase <T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean contextReady = false;
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Set before the injector lookup, so a second attach through either overload skips it.
   */
  public boolean injected = false;

  /**
   * Created only once. A later attach keeps the first wrapper, and contextReady records
   * FragmentGetContextFix.isFragmentGetContextFixDisabled at creation.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attachment the base context is null and contextReady is still false, because
    // contextReady is only set once the wrapper exists. Callers then get null instead of a wrapper
    // built around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory with Hilt's fragment factory so that view models can be built by
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component is not the fragment injector.
      LanguageFragment_GeneratedInjector component = (LanguageFragment_GeneratedInjector) generatedComponent();
      LanguageFragment fragment = (LanguageFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper, so views inflated for this fragment see the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity: once a wrapper exists, its activity must be the
    // one passed in, or checkState throws IllegalStateException.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      LanguageFragment_GeneratedInjector component = (LanguageFragment_GeneratedInjector) generatedComponent();
      LanguageFragment fragment = (LanguageFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }
}
