package app.onboard2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.consent.ViewBindingBase;

import telverel.BaseAdFragment;

import checks.Preconditions;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

import component.ComponentContextWrapper;
import component.ComponentManager;

import componentholder.GeneratedComponentHolder;

import viewutils.ViewClickUtils;

import reward.daily.ContextUtils;

/**
 * Fragment base that wraps its context and inflater in ComponentContextWrapper and builds its
 * component lazily.
 */
public abstract class InjectableFragment<T extends ViewBindingBase> extends BaseAdFragment<T> implements GeneratedComponentHolder {
   public ComponentContextWrapper componentContext;
   public volatile ComponentManager componentManager;
   public final Object lock;
   public boolean injected;
   public boolean contextReady = false;

   public InjectableFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper once; later calls keep the first one, even across reattach.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new ComponentContextWrapper(context, this);
         // contextReady decides whether getContext may still return the wrapper after the base
         // context is gone.
         this.contextReady = ContextUtils.isContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Detached and not allowed to keep the wrapper, so it returns null as a plain fragment
      // would.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewClickUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking; componentManager is volatile, so a thread that skips the lock
      // still sees a fully built manager.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // injected stops a second injection when both onAttach overloads run.
      if (!this.injected) {
         this.injected = true;
         OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint)this.generatedComponent();
         // Injection has nothing to set; only the casts are left.
         OnBoardingFragment fragment = (OnBoardingFragment)this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater gets its own wrapper around itself, separate from componentContext.
      return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ComponentContextWrapper wrapper = this.componentContext;
      // A kept wrapper must belong to this same activity, so a retained fragment reattached
      // elsewhere fails here.
      Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint)this.generatedComponent();
         OnBoardingFragment fragment = (OnBoardingFragment)this;
         entryPoint.getClass();
      }
   }
}
