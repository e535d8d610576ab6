/*
 * Holds typed references to eight id'd views of the fragment_edit_video layout: an ad container, a
 * progress indicator with its background view, a back image, a recycler list and three text views.
 * Creation goes through the static bind and inflate methods, which pass the layout id and a
 * binding component to ViewDataBinding. That returns a concrete subclass, which fills these final
 * fields through the constructor in the order of its parameters.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public abstract class FragmentEditVideoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Plain View shown behind the progress bar; only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View bgProgress;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * RecyclerView for the edit list. The binding only exposes it; an adapter and a layout manager
     * still have to be set by the caller.
     */
    @NonNull
    public final RecyclerView recyclerEditFrame;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvAdd;

    /**
     * Views must arrive in this parameter order, which is alphabetical by field name, after the
     * three base arguments.
     */
    public FragmentEditVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, View bgProgress, AppCompatImageView imgBack,
        ProgressBar progressBar, RecyclerView recyclerEditFrame, AppCompatTextView tv1,
        AppCompatTextView tv2, AppCompatTextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bgProgress = bgProgress;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.recyclerEditFrame = recyclerEditFrame;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAdd = tvAdd;
    }

    public static FragmentEditVideoBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters and the caller attaches
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding that ViewDataBinding.bind returns.
        return (FragmentEditVideoBinding)bind(component, view, R.layout.fragment_edit_video);
    }

    @Deprecated
    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root without container layout
        // parameters.
        return ViewDataBinding.<FragmentEditVideoBinding>inflateInternal(inflater, R.layout.fragment_edit_video, null, false, component);
    }
}
