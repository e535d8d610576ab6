/*
 * Hilt-style base for the fail-result fragment. It wraps the fragment's context so dependencies
 * resolve from a fragment component, creates that component lazily and only once, and runs the
 * injection step on the first attach. getContext and onGetLayoutInflater hand out the wrapped
 * context. injectIfNeeded must run before generatedComponent is used on attach.
 */
package app.ui.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment;

import androidx.viewbinding.ViewBinding;
import android.content.ContextWrapper;
import com.brivaza.global.alledor.ui.main.videonew.result.ResultFailVideoFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ResultFailBaseFragment<T extends ViewBinding>
    extends telverel.BaseAdFragment<T> implements
    GeneratedComponentManager<Object> {
  /**
   * Built once by injectIfNeeded from the base context. It stays set after the fragment detaches.
   */
  public ContextWrapper contextWrapper;
  /**
   * Shared by both onAttach overloads, so the injection step runs at most once.
   */
  public boolean injected;
  /**
   * Volatile, so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock;
  /**
   * Holds a Hilt flag read alongside the wrapper. When it is true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  public boolean contextCreated;

  public ResultFailBaseFragment() {
    contextCreated = false;
    componentLock = new Object();
    injected = false;
  }

  /**
   * Only the first call does any work. Later calls keep the wrapper built from the first attached
   * context.
   */
  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = 
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach. After detach it also returns null, unless the flag is true, in
    // which case the old wrapper is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    injectIfNeeded();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed as the delegate to Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check skips locking once the manager exists. The locked check stops two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is set before the wrapper is built.
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ResultFailVideoFragment_GeneratedInjector generateVideoEntryPoint =
          (ResultFailVideoFragment_GeneratedInjector) generatedComponent();
      // This cast requires this object to be a ResultFailVideoFragment. Any other subclass fails
      // here with ClassCastException.
      ResultFailVideoFragment resultFailVideoFragment =
          (ResultFailVideoFragment) this;
      generateVideoEntryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Each call builds a fresh wrapper around the inflater, so inflated views get the Hilt context
    // rather than the plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper left from an earlier attach must belong to this same activity, or
    // IllegalStateException is thrown, because the wrapper is never rebuilt.
    Preconditions.checkState(this.contextWrapper == null ||
            FragmentComponentManager.findActivity(this.contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ResultFailVideoFragment_GeneratedInjector generateVideoEntryPoint =
          (ResultFailVideoFragment_GeneratedInjector) generatedComponent();
      ResultFailVideoFragment resultFailVideoFragment =
          (ResultFailVideoFragment) this;
      generateVideoEntryPoint.getClass();
    }
  }
}
