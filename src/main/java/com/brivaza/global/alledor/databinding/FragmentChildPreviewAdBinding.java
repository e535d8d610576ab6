package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * The binding representation of {@link com.brivaza.global.alledor.R.layout#fragment_child_preview_ad} layout.
 *
 * The generator creates this class according a (Android) XML file
 * @see #getRoot()
 */
abstract public class FragmentChildPreviewAdBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from slot 1 of the mapped views, the slot that
     * FragmentChildPreviewAdBindingImpl assigns to R.id.adContainer.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Creates the binding over the given root view and its bound child views.
     *
     * @param bindingComponent the binding component to setup the binding mechanism
     * @param root the root view of this binding, the one being bound to
     * @param adContainer the ad container view of the layout
     */
    public FragmentChildPreviewAdBinding(final @Nullable Object bindingComponent, final @NonNull View root, final int boundViewIndex, final FrameLayout adContainer) {
        // The base class must be set up before the child view is stored. boundViewIndex is the
        // number of observed local fields, and the Impl passes 0 for this layout.
        super(bindingComponent, root, boundViewIndex);
        this.adContainer = adContainer;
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
    public static FragmentChildPreviewAdBinding bind(final @NonNull View rootView) {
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
    public static FragmentChildPreviewAdBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final boolean attachToParent) {
        // Even when attachToParent is false, container still supplies the layout params for the
        // inflated root, as with LayoutInflater.inflate.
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
    public static FragmentChildPreviewAdBinding bind(final @NonNull View rootView, final @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for rootView. The cast holds only
        // when rootView was inflated from fragment_child_preview_ad.
        return (FragmentChildPreviewAdBinding)bind(bindingComponent, rootView, R.layout.fragment_child_preview_ad);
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
    public static FragmentChildPreviewAdBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable ViewGroup container, final boolean attachToParent, final @Nullable Object bindingComponent) {
        // Uses the same layout id as bind, so both paths yield the same binding class.
        return (FragmentChildPreviewAdBinding)inflateInternal(layoutInflater, R.layout.fragment_child_preview_ad, container, attachToParent, bindingComponent);
    }

    /**
     * Inflates this layout without a parent, using the default binding component.
     *
     * @param layoutInflater the inflater to use to create the binding object
     *
     * @return the newly instantiated binding object
     */
    @NonNull
    public static FragmentChildPreviewAdBinding inflate(final @NonNull LayoutInflater layoutInflater) {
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
    public static FragmentChildPreviewAdBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout_* attributes have nothing to resolve
        // against. The caller has to set layout params when it adds the view.
        return (FragmentChildPreviewAdBinding)inflateInternal(layoutInflater, R.layout.fragment_child_preview_ad, null, false, bindingComponent);
    }
}
