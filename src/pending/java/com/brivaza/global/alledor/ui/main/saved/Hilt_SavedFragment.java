/*
 * Supplies a ViewBinding fragment with its Hilt component: the host context is wrapped, a
 * FragmentComponentManager is created on demand, and a one-time injection step runs on attach.
 * Both onAttach overloads call super first, then build the wrapper, then run the injector casts
 * once, guarded by the injected flag. getContext and onGetLayoutInflater return wrapped contexts
 * instead of the raw host, and the default ViewModel factory passes through Hilt's fragment
 * factory.
 */
package com.brivaza.global.alledor.ui.main.saved;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.common.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SavedFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
   /**
    * Created once and never cleared in this class, so it survives a detach and is what
    * onAttach(Activity) checks against.
    */
   public ContextWrapper fragmentContext;
   /**
    * Stores the result of isFragmentGetContextFixDisabled taken with the wrapper; getContext
    * consults it only when the base context is null.
    */
   public boolean contextFixApplied;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Shared by both onAttach overloads, so the injector block runs at most once per instance even
    * if both fire.
    */
   public boolean injected = false;

   public final void ensureContextWrapper() {
      if (this.fragmentContext == null) {
         this.fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      // Lazily create the component manager with double-checked locking.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Example: once detached the base context is null; a false flag yields null, while a true
      // flag yields the wrapper cached at attach.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.fragmentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      // Calling super first ensures super.getContext() is available when ensureContextWrapper
      // builds the wrapper.
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; only the casts and the null check remain.
         SavedFragment_GeneratedInjector injector = (SavedFragment_GeneratedInjector) this.generatedComponent();
         SavedFragment fragment = (SavedFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflating through this clone gives new views the fragment wrapper as their context instead
      // of the inflater's.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.fragmentContext;
      // Example: first attached to activity A, then to a new activity B, the retained wrapper
      // still refers to A, so checkState throws; on a first attach the wrapper is null and it
      // passes.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; only the casts and the null check remain.
         SavedFragment_GeneratedInjector injector = (SavedFragment_GeneratedInjector) this.generatedComponent();
         SavedFragment fragment = (SavedFragment) this;
         injector.getClass();
      }

   }
}
