/*
 * Holds the seven id'd views of fragment_share_ai_expand as final fields that are set once in the
 * constructor: an ad container, a back button, the selected photo and four LinearLayout rows.
 * Callers get an instance through inflate, which builds the view tree and the binding together, or
 * through bind, which wraps an existing view. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentShareAiExpandBinding extends ViewDataBinding {

    /**
     * Zero, because no local fields are observed; the constructor passes 0 straight to
     * ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final LinearLayout instagramLayout;

    @NonNull
    public final ShapeableImageView ivPhotoSelected;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout tiktokLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentShareAiExpandBinding(DataBindingComponent _bindingComponent, View _root,
        FrameLayout adContainer, LinearLayout facebookLayout,
        AppCompatImageButton ibBack, LinearLayout instagramLayout,
        ShapeableImageView ivPhotoSelected, LinearLayout shareLayout, LinearLayout tiktokLayout) {
        super((Object) _bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.facebookLayout = facebookLayout;
        this.ibBack = ibBack;
        this.instagramLayout = instagramLayout;
        this.ivPhotoSelected = ivPhotoSelected;
        this.shareLayout = shareLayout;
        this.tiktokLayout = tiktokLayout;
    }

  @NonNull
  public static FragmentShareAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id using the given component. With attachToRoot
    // false, root only provides layout params.
    return ViewDataBinding.<FragmentShareAiExpandBinding>inflateInternal(inflater, R.layout.fragment_share_ai_expand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAiExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiExpandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout params declared on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentShareAiExpandBinding>inflateInternal(inflater, R.layout.fragment_share_ai_expand, null, false, component);
  }

  public static FragmentShareAiExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareAiExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding matched to fragment_share_ai_expand for this view. The explicit cast
    // throws ClassCastException if a different binding type comes back.
    return (FragmentShareAiExpandBinding)bind(component, view, R.layout.fragment_share_ai_expand);
  }
}
