package app.banana.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import telverel.BaseAdFragment;

import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment;

/**
 * One component manager and one context wrapper per instance, both built lazily.
 */
public abstract class ResultSuccessMultiFragmentBase<T extends b9.a_2> extends BaseAdFragment<T> implements oq.c_2 {
    public mq.i_2 contextWrapper;
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    public volatile mq.g_2 componentManager;
    public boolean injected = false;

    public final void initContextWrapper() {
        // contextReady is set only here, so it keeps its value from first creation.
        if (this.contextWrapper == null) {
            this.contextWrapper = new mq.i_2(super.getContext(), this);
            this.contextReady = xm.d_2.B(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only with no base context and contextReady unset; otherwise the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pr.j0_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so racing threads build one manager; volatile publishes
                // it to lock-free readers.
                if (this.componentManager == null) {
                    this.componentManager = new mq.g_2(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads may run for one attach; the flag keeps this block to the first.
        if (!this.injected) {
            this.injected = true;
            ResultSuccessEntryPoint fragmentGeneratedComponentManager = (ResultSuccessEntryPoint) h();
            ResultSuccessMultiFragment fragment = (ResultSuccessMultiFragment) this;
            fragmentGeneratedComponentManager.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new mq.i_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        mq.i_2 componentContextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or mq.g_2.b of it is this activity.
        a.a_2.s(componentContextWrapper == null || mq.g_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ResultSuccessEntryPoint fragmentGeneratedComponentManager = (ResultSuccessEntryPoint) h();
            ResultSuccessMultiFragment fragment = (ResultSuccessMultiFragment) this;
            fragmentGeneratedComponentManager.getClass();
        }
    }
}
