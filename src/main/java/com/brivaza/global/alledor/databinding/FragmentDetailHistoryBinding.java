package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * The binding representation of {@link com.brivaza.global.alledor.R.layout#fragment_detail_history} layout.
 *
 * The generator creates this class according a (Android) XML file
 * @see #getRoot()
 */
abstract public class FragmentDetailHistoryBinding extends ViewDataBinding {
    /**
     * Each field below is set once from a mapped slot chosen by view id. This one is slot 4,
     * R.id.cardview_detail_image_history.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardviewDetailImageHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCopy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFull;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShare;
    /**
     * Holds the view with R.id.tv1 from slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tv1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecreate;

    /**
     * Creates the binding over the given root view and its bound child views.
     *
     * @param bindingComponent the binding component to setup the binding mechanism
     * @param root the root view of this binding, the one being bound to
     * @param cardviewDetailImageHistory the first of the bound child views of the layout
     */
    public FragmentDetailHistoryBinding(final @Nullable Object bindingComponent, final @NonNull View root, final int boundViewIndex, final com.google.android.material.card.MaterialCardView cardviewDetailImageHistory, final androidx.appcompat.widget.AppCompatImageView imgBack, final androidx.appcompat.widget.AppCompatImageView imgCopy, final androidx.appcompat.widget.AppCompatImageView imgFull, final androidx.appcompat.widget.AppCompatImageView imgShare, final androidx.appcompat.widget.AppCompatTextView tv1, final androidx.appcompat.widget.AppCompatTextView tvDelete, final androidx.appcompat.widget.AppCompatTextView tvPrompt, final androidx.appcompat.widget.AppCompatTextView tvRecreate) {
        // Parameters follow field order, not slot order. Swapping two views of the same type would
        // bind each field to the wrong view without any error. A type mismatch would throw at the
        // cast in the Impl.
        super(bindingComponent, root, boundViewIndex);
        this.cardviewDetailImageHistory = cardviewDetailImageHistory;
        this.imgBack = imgBack;
        this.imgCopy = imgCopy;
        this.imgFull = imgFull;
        this.imgShare = imgShare;
        this.tv1 = tv1;
        this.tvDelete = tvDelete;
        this.tvPrompt = tvPrompt;
        this.tvRecreate = tvRecreate;
    }

    /**
     * Binds an already inflated view of this layout, using the default binding component.
     *
     * @param rootView the view to use to create the binding object
     *
     * @return the binding object for the passed view
     *
     * @see #bind(View, Object)
     */
    public static FragmentDetailHistoryBinding bind(final @NonNull View rootView) {
        // Uses the default component registered through DataBindingUtil, which may be null.
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout, using the default binding component.
     *
     * @param inflater the inflater to use to create the binding object
     * @param container the parent view of the inflated hierarchy
     * @param attachToParent whether the inflated hierarchy must be attached to the given container
     *
     * @return the newly instantiated binding object
     */
    @NonNull
    public static FragmentDetailHistoryBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final boolean attachToParent) {
        // When attachToParent is false, container still supplies the layout params for the
        // inflated root.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout.
     *
     * @param rootView the root view to use to create the binding object
     * @param bindingComponent the binding component to setup the binding mechanism
     *
     * @return the binding object for the passed view
     */
    @Deprecated
    public static FragmentDetailHistoryBinding bind(final @NonNull View rootView, final @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built. The cast holds only for a view
        // inflated from fragment_child_preview_ad's sibling layout fragment_detail_history.
        return (FragmentDetailHistoryBinding)bind(bindingComponent, rootView, R.layout.fragment_detail_history);
    }

    /**
     * Inflates this layout.
     *
     * @param layoutInflater the inflater to use to create the binding object
     * @param container the parent view of the inflated hierarchy
     * @param attachToParent whether the inflated hierarchy must be attached to the given container
     * @param bindingComponent the binding component to setup the binding mechanism
     *
     * @return the newly instantiated binding object
     */
    @Deprecated
    @NonNull
    public static FragmentDetailHistoryBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable ViewGroup container, final boolean attachToParent, final @Nullable Object bindingComponent) {
        // Uses the same layout id as bind, so both paths produce the same binding class.
        return (FragmentDetailHistoryBinding)inflateInternal(layoutInflater, R.layout.fragment_detail_history, container, attachToParent, bindingComponent);
    }

    /**
     * Inflates this layout without a parent, using the default binding component.
     *
     * @param layoutInflater the inflater to use to create the binding object
     *
     * @return the newly instantiated binding object
     */
    @NonNull
    public static FragmentDetailHistoryBinding inflate(final @NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout without a parent.
     *
     * @param layoutInflater the inflater to use to create the binding object
     * @param bindingComponent the binding component to setup the binding mechanism
     *
     * @return the newly instantiated binding object
     */
    @Deprecated
    @NonNull
    public static FragmentDetailHistoryBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_* attributes are not applied, so the caller must
        // set layout params when adding the view.
        return (FragmentDetailHistoryBinding)inflateInternal(layoutInflater, R.layout.fragment_detail_history, null, false, bindingComponent);
    }
}
