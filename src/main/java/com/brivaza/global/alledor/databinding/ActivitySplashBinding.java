package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Splash screen binding that exposes only the fragment container. The zero passed up means no
 * observable fields are tracked.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    public final FragmentContainerView fragmentContainer;

    public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root
        , FragmentContainerView fragmentContainer
    ) {
        super((Object) _bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
