package com.brivaza.global.alledor.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.support.p0_2;

import app.onboard.ui.ActivityInjector;

import mq.b_2;

import oq.c_2;

import pr.j0_2;

public abstract class Hilt_MainActivity extends AppCompatActivity implements c_2 {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built instance.
     */
    public volatile b_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_MainActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it runs when the context becomes available, which is
        // before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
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
    public void onDestroy() {
        super.onDestroy();
        // e may be null, so it is checked before c is cleared, after super.onDestroy has run.
        p0_2 typedHolder = getComponentManager().e;
        if(typedHolder != null) {
            typedHolder.c = null;
        }
    }
}
