/*
 * Hilt base for the setting fragment. It hands out a context wrapper tied to the fragment's
 * component, creates the FragmentComponentManager lazily under a lock in generatedComponent, and
 * runs the injector lookup once on first attach. Both onAttach overloads and getContext build the
 * wrapper through ensureContextWrapper. The injected flag stops the lookup from repeating when
 * both overloads run.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.setting.SettingFragment;

import telverel.BaseAdFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.brivaza.global.alledor.ui.main.setting.SettingFragment_GeneratedInjector;

public abstract class HiltSettingFragmentBase <T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  public boolean contextReady = false;
  /**
   * Volatile because generatedComponent reads it outside the lock; the second null check inside
   * the lock keeps a second manager from being made.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Flipped before the lookup so that any later attach skips it.
   */
  public boolean injected = false;

  /**
   * Builds the wrapper only once; reattaching keeps the first one. contextReady is set from
   * FragmentGetContextFix.isFragmentGetContextFixDisabled at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attachment instead of building a wrapper around a null base context;
    // contextReady stays false until the wrapper exists.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one so that view models can be supplied from the
    // component.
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
      SettingFragment_GeneratedInjector component = (SettingFragment_GeneratedInjector) generatedComponent();
      SettingFragment fragment = (SettingFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a clone whose context is wrapped for this fragment, so inflated views
    // reach its component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity fails here with IllegalStateException; the
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingFragment_GeneratedInjector component = (SettingFragment_GeneratedInjector) generatedComponent();
      SettingFragment fragment = (SettingFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }
}
