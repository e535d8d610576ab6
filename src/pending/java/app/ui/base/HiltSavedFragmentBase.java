package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.fragment.HiltBaseFragment;
import com.brivaza.global.alledor.ui.main.saved.SavedFragment;
import pr.j0_2;
import reward.daily.ContextUtils;

/**
 * Base for SavedFragment. It wraps the context and inflater and injects once, on the first attach.
 */
public abstract class HiltSavedFragmentBase<T extends b9.a_2> extends HiltBaseFragment<T> implements
    oq.c_2 {
    public mq.i_2 wrappedContext;
    public volatile mq.g_2 componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;

    /**
     * The wrapper is created only once. contextInjected keeps the isHiltWrapper result for the raw
     * context.
     */
    public final void injectContext() {
        if (wrappedContext == null) {
            wrappedContext = new mq.i_2(super.getContext(), this);
            contextInjected = ContextUtils.isHiltWrapper(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When not attached, return null instead of wrapping a null base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        injectContext();
        return wrappedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework default factory is handed to j0_2.u, which returns the factory actually
        // used.
        return j0_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        // Because the field is volatile, the check outside the lock sees an instance built by
        // another thread. Only one mq.g_2 is ever stored.
        if (componentManagerLazy == null) {
            synchronized (componentLock) {
                if (componentManagerLazy == null) {
                    componentManagerLazy = new mq.g_2(this);
                }
            }
        }
        return componentManagerLazy.h();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single pass.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) h();
            SavedFragment fragment = (SavedFragment) this;
            // getClass() throws NullPointerException if h() returned null.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a clone bound to a fresh mq.i_2 wrapper around the inflater.
        return inflater.cloneInContext(new mq.i_2(inflater, this));
    }

    @SuppressWarnings("deprecation") // Operates only on Fragment#onAttach(Activity)
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        mq.i_2 baseContext = wrappedContext;
        // Fails with this message when a second attach brings a different activity than the one
        // behind the existing wrapper.
        a.a_2.s(
                baseContext == null || mq.g_2.b(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) h();
            SavedFragment fragment = (SavedFragment) this;
            injector.getClass();
        }
    }
}
