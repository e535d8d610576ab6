/*
 * Gives a view-binding fragment Hilt injection. A fragment component manager is made lazily under
 * a lock, and the host context is wrapped once in a ViewComponentManager.FragmentContextWrapper.
 * The fragment is injected through SlideOnboardFragment_GeneratedInjector on its first attach. The
 * wrapper and the injected flag are shared by getContext, initContext and both onAttach overloads,
 * so getContext returns non-null only after attach, unless usesContextFix is true. The concrete
 * subclass must be SlideOnboardFragment.
 */
package com.brivaza.global.alledor.ui.main.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SlideOnboardFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean injected = false;
   public boolean usesContextFix;

   @Override
   public final Object generatedComponent() {
      // The outer check avoids locking once the manager exists; the inner check keeps two racing
      // threads from each building one.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !usesContextFix) {
         return null;
      } else {
         initContext();
         return contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Lets Hilt choose the view model factory, passing the fragment's default factory as its
      // delegate.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContext();
      if (!injected) {
         injected = true;
         SlideOnboardFragment_GeneratedInjector injector = (SlideOnboardFragment_GeneratedInjector) generatedComponent();
         SlideOnboardFragment fragment = (SlideOnboardFragment) this;
         injector.injectSlideOnboardFragment(fragment);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the framework inflater with a context wrapped for this fragment, so views it
      // inflates get a context tied to this fragment rather than the bare host.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initContext() {
      if (contextWrapper == null) {
         // The wrapper and usesContextFix are both fixed on the first call, from the host context
         // seen then; later calls change neither.
         contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   @MainThread
   @CallSuper
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContext();
      if (!injected) {
         // The flag goes up before the injector call, so a second onAttach for the same attach
         // skips injection, and an injection that throws is not retried.
         injected = true;
         SlideOnboardFragment_GeneratedInjector injector = (SlideOnboardFragment_GeneratedInjector) generatedComponent();
         SlideOnboardFragment fragment = (SlideOnboardFragment) this;
         injector.injectSlideOnboardFragment(fragment);
      }
   }
}
