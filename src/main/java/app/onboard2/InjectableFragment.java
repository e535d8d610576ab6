/*
 * Provides Hilt plumbing for a view-binding ad fragment. getContext and both onAttach overloads
 * call initContextWrapper, which builds a FragmentComponentManager context wrapper once, and
 * getContext then returns that wrapper instead of the raw host context. generatedComponent creates
 * the FragmentComponentManager once under a lock and returns its component. The first onAttach
 * casts that component to OnBoardingEntryPoint and casts this to OnBoardingFragment, guarded by
 * the injected flag. The ViewModel factory and the layout inflater are also routed through Hilt
 * helpers.
 */
package app.onboard2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;
import telverel.BaseAdFragment;

/**
 * Fragment base that wraps its context and inflater in a component context wrapper and builds its
 * component lazily.
 */
public abstract class InjectableFragment<T extends ViewBinding> extends BaseAdFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Built only on the first initContextWrapper call. Later calls keep this wrapper even if the
    * host context changes.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile, so a manager published under the lock by one thread is fully visible to threads
    * that read it without the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock;
   /**
    * Set before the cast block runs, so across both onAttach overloads that block runs at most
    * once per instance.
    */
   public boolean injected;
   /**
    * True when the get-context fix flag reports disabled. In that case getContext keeps returning
    * the wrapper even after the framework context becomes null.
    */
   public boolean contextReady = false;

   public InjectableFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   public final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked: the unlocked test skips the lock on the common path, and the locked test
      // stops two threads from each building a manager.
      if (this.componentManager == null) {
         Object lock = this.lock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The casts throw ClassCastException unless the component is an OnBoardingEntryPoint and
         // this fragment is an OnBoardingFragment, so every subclass must be an
         // OnBoardingFragment.
         OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint)this.generatedComponent();
         // Injection has nothing to set; only the casts are left.
         OnBoardingFragment fragment = (OnBoardingFragment)this;
         entryPoint.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone see the wrapped context rather than the bare host
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Throws IllegalStateException when a wrapper already exists for a different activity,
      // because the cached wrapper would still point at the old host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         OnBoardingEntryPoint entryPoint = (OnBoardingEntryPoint)this.generatedComponent();
         OnBoardingFragment fragment = (OnBoardingFragment)this;
         entryPoint.getClass();
      }
   }
}
