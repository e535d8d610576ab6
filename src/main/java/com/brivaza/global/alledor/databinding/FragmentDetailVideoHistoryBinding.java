/*
 * Holds typed references to the nine id'd views of the fragment_detail_video_history layout and
 * creates bindings for that layout. Each static bind or inflate overload either takes a binding
 * component or supplies DataBindingUtil's default one, then passes the layout id to
 * ViewDataBinding. Because this class is abstract, ViewDataBinding returns a concrete subclass,
 * whose constructor fills every final field once.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.brivaza.global.alledor.R;

public abstract class FragmentDetailVideoHistoryBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgCopy;

    @NonNull
    public final AppCompatImageView imgShare;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvDelete;

    @NonNull
    public final AppCompatTextView tvPrompt;

    @NonNull
    public final AppCompatTextView tvRecreate;

    /**
     * Player view that renders video inside the card layout above.
     */
    @NonNull
    public final PlayerView videoView;

    /**
     * Subclasses call this with views they have already looked up. _localFieldCount is the number
     * of observable fields the binding tracks, and it goes straight to ViewDataBinding.
     */
    public FragmentDetailVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardview, AppCompatImageView imgBack, AppCompatImageView imgCopy,
        AppCompatImageView imgShare, AppCompatTextView tv1, AppCompatTextView tvDelete,
        AppCompatTextView tvPrompt, AppCompatTextView tvRecreate, PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.imgBack = imgBack;
        this.imgCopy = imgCopy;
        this.imgShare = imgShare;
        this.tv1 = tv1;
        this.tvDelete = tvDelete;
        this.tvPrompt = tvPrompt;
        this.tvRecreate = tvRecreate;
        this.videoView = videoView;
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static FragmentDetailVideoHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the root only supplies layout parameters, and the caller
        // adds the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailVideoHistoryBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (FragmentDetailVideoHistoryBinding)bind(component, view, R.layout.fragment_detail_video_history);
    }

    @Deprecated
    @NonNull
    public static FragmentDetailVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_video_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDetailVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_detail_video_history, null, false, component);
    }
}
