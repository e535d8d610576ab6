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
 * The binding representation of {@link com.brivaza.global.alledor.R.layout#fragment_detail_profile_pack} layout.
 *
 * The generator creates this class according a (Android) XML file
 * @see #getRoot()
 */
abstract public class FragmentDetailProfilePackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    /**
     * This is the binding of the included header layout, not a View. It sits in slot 1, and the
     * Impl observes it as local field 0.
     */
    @NonNull
    public final com.brivaza.global.alledor.databinding.HeaderBinding layoutHeader;
    /**
     * Holds the view with R.id.progress_overlay from slot 5.
     */
    @NonNull
    public final FrameLayout progressOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    /**
     * Creates the binding over the given root view, its bound child views and the included header binding.
     *
     * @param bindingComponent the binding component to setup the binding mechanism
     * @param root the root view of this binding, the one being bound to
     * @param button the first of the bound child views of the layout
     */
    public FragmentDetailProfilePackBinding(final @Nullable Object bindingComponent, final @NonNull View root, final int boundViewIndex, final androidx.appcompat.widget.AppCompatButton button, final androidx.constraintlayout.widget.ConstraintLayout layoutFooter, final com.brivaza.global.alledor.databinding.HeaderBinding layoutHeader, final FrameLayout progressOverlay, final androidx.recyclerview.widget.RecyclerView recycleView) {
        // boundViewIndex is 1 here because the Impl observes exactly one local field, the included
        // header binding.
        super(bindingComponent, root, boundViewIndex);
        this.button = button;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.progressOverlay = progressOverlay;
        this.recycleView = recycleView;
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
    public static FragmentDetailProfilePackBinding bind(final @NonNull View rootView) {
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
    public static FragmentDetailProfilePackBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final boolean attachToParent) {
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
    public static FragmentDetailProfilePackBinding bind(final @NonNull View rootView, final @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built. The cast fits only a view inflated
        // from fragment_detail_profile_pack.
        return (FragmentDetailProfilePackBinding)bind(bindingComponent, rootView, R.layout.fragment_detail_profile_pack);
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
    public static FragmentDetailProfilePackBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable ViewGroup container, final boolean attachToParent, final @Nullable Object bindingComponent) {
        // Uses the same layout id as bind, so both paths give the same binding class.
        return (FragmentDetailProfilePackBinding)inflateInternal(layoutInflater, R.layout.fragment_detail_profile_pack, container, attachToParent, bindingComponent);
    }

    /**
     * Inflates this layout without a parent, using the default binding component.
     *
     * @param layoutInflater the inflater to use to create the binding object
     *
     * @return the newly instantiated binding object
     */
    @NonNull
    public static FragmentDetailProfilePackBinding inflate(final @NonNull LayoutInflater layoutInflater) {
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
    public static FragmentDetailProfilePackBinding inflate(final @NonNull LayoutInflater layoutInflater, final @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_* attributes are not resolved, so the caller must
        // set layout params when adding the view.
        return (FragmentDetailProfilePackBinding)inflateInternal(layoutInflater, R.layout.fragment_detail_profile_pack, null, false, bindingComponent);
    }
}
