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
 * The binding representation of {@link com.brivaza.global.alledor.R.layout#fragment_child_preview} layout.
 *
 * The generator creates this class according a (Android) XML file
 * @see #getRoot()
 */
abstract public class FragmentChildPreviewBinding extends ViewDataBinding {
    /**
     * Each field below is assigned once from a mapped slot chosen by view id. This one comes from
     * slot 5, the view with R.id.cardview_detail_image_history.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardviewDetailImageHistory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView premium;
    /**
     * The root is also a ConstraintLayout, but this field is the child with R.id.toolbar, taken
     * from slot 1.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrompt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUsePrompt;

    /**
     * Creates the binding over the given root view and its bound child views.
     *
     * @param bindingComponent the binding component to setup the binding mechanism
     * @param root the root view of this binding, the one being bound to
     * @param cardviewDetailImageHistory the first of the bound child views of the layout
     */
    public FragmentChildPreviewBinding(final @Nullable Object bindingComponent, final @NonNull View root, final int boundViewIndex, final com.google.android.material.card.MaterialCardView cardviewDetailImageHistory, final androidx.appcompat.widget.AppCompatImageView imgBack, final androidx.appcompat.widget.AppCompatImageView imgPreview, final androidx.appcompat.widget.AppCompatImageView premium, final androidx.constraintlayout.widget.ConstraintLayout toolbar, final androidx.appcompat.widget.AppCompatTextView tvPrompt, final androidx.appcompat.widget.AppCompatTextView tvTitle, final androidx.appcompat.widget.AppCompatTextView tvType, final androidx.appcompat.widget.AppCompatTextView tvUsePrompt) {
        // Parameters follow field order, not slot order. If two views of the same type were
        // swapped, each field would quietly hold the wrong view. If a different type were passed,
        // the cast in the Impl would throw.
        super(bindingComponent, root, boundViewIndex);
        this.cardviewDetailImageHistory = cardviewDetailImageHistory;
        this.imgBack = imgBack;
        this.imgPreview = imgPreview;
        this.premium = premium;
        this.toolbar = toolbar;
        this.tvPrompt = tvPrompt;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvUsePrompt = tvUsePrompt;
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
    public static FragmentChildPreviewBinding bind(final @NonNull View rootView) {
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
    public static FragmentChildPreviewBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final boolean attachToParent) {
        // When attachToParent is false, container still provides the layout params for the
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
    public static FragmentChildPreviewBinding bind(final @NonNull View rootView, final @Nullable Object bindingComponent) {
        // The layout id fixes which binding class is built. The cast fits only a view inflated
        // from fragment_child_preview.
        return (FragmentChildPreviewBinding)bind(bindingComponent, rootView, R.layout.fragment_child_preview);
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
    public static FragmentChildPreviewBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable ViewGroup container, final boolean attachToParent, final @Nullable Object bindingComponent) {
        // Uses the same layout id as bind, so inflating and binding give the same class.
        return (FragmentChildPreviewBinding)inflateInternal(layoutInflater, R.layout.fragment_child_preview, container, attachToParent, bindingComponent);
    }

    /**
     * Inflates this layout without a parent, using the default binding component.
     *
     * @param layoutInflater the inflater to use to create the binding object
     *
     * @return the newly instantiated binding object
     */
    @NonNull
    public static FragmentChildPreviewBinding inflate(final @NonNull LayoutInflater layoutInflater) {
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
    public static FragmentChildPreviewBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_* attributes are not applied, so the caller must
        // give layout params when adding the view.
        return (FragmentChildPreviewBinding)inflateInternal(layoutInflater, R.layout.fragment_child_preview, null, false, bindingComponent);
    }
}
