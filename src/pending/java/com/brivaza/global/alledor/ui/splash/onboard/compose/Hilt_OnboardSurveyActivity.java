package com.brivaza.global.alledor.ui.splash.onboard.compose;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.brivaza.global.alledor.common.base.BaseActivity;

import app.ui.support.p0_2;

import app.onboard.ui.ActivityInjector;

import mq.b_2;

import oq.c_2;

import pr.j0_2;

public abstract class Hilt_OnboardSurveyActivity extends BaseActivity implements c_2 {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built instance.
     */
    public volatile b_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_OnboardSurveyActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it fires once the context is available, ahead of
        // onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j0_2.t(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    // Lazily creates the component manager with double-checked locking.
    public final b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().b();
    }

    @Override
    public final void onDestroy() {
        // This override is final, so subclasses cannot add their own onDestroy. e may be null, so
        // it is checked before c is cleared.
        super.onDestroy();
        p0_2 typedHolder = getComponentManager().e;
        if (typedHolder != null) {
            typedHolder.c = null;
        }
    }
}
