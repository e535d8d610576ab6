package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.ui.main.setting.SettingFragment;

import telverel.BaseAdFragment;
import binding.ViewBindingBase;
import holders.GeneratedComponentHolder;
import managers.ComponentContextWrapper;
import managers.ComponentManager;
import preconditions.Preconditions;
import reward.daily.ContextUtils;
import utils.ViewClickUtils;

/**
 * Gives SettingFragment a component-aware context, inflater and view model factory, and injects
 * once on first attach.
 */
public abstract class HiltSettingFragmentBase <T extends ViewBindingBase > extends BaseAdFragment<T> implements GeneratedComponentHolder {
  public ComponentContextWrapper contextWrapper;
  public boolean contextReady = false;
  public volatile ComponentManager componentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  /**
   * Builds the wrapper only once; reattaching keeps the first one. contextReady is set from
   * ContextUtils.isEnabled at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      contextReady = ContextUtils.isEnabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and the wrapper was never marked ready.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewClickUtils.withFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The volatile field and the lock together ensure a single manager across threads.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.get();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is shared by both onAttach overloads, so injection happens once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the component is not a SettingFragmentComponent.
      SettingFragmentComponent component = (SettingFragmentComponent) generatedComponent();
      SettingFragment fragment = (SettingFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the component-aware context.
    return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = this.contextWrapper;
    // Fails when the fragment is attached to a different activity than the one its wrapper holds.
    Preconditions.check(
        contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingFragmentComponent component = (SettingFragmentComponent) generatedComponent();
      SettingFragment fragment = (SettingFragment) (this);
      // Only the component is checked for null.
      component.getClass();
    }
  }
}
