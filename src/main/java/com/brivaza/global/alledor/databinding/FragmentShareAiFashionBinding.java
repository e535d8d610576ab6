/*
 * Exposes the eight id'd views of fragment_share_ai_fashion as final fields: a back button, the
 * selected photo, a style RecyclerView, a TextView and four LinearLayout rows. The inflate
 * overloads create the view tree through inflateInternal with this layout id, and bind wraps a
 * view that already exists. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent and delegate to the component-taking version.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentShareAiFashionBinding extends ViewDataBinding {

    /**
     * No observed local fields, which agrees with the 0 passed to ViewDataBinding in the
     * constructor.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final LinearLayout facebookLayout;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final LinearLayout instagramLayout;

    @NonNull
    public final ShapeableImageView ivPhotoSelected;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final LinearLayout tiktokLayout;

    @NonNull
    public final TextView tvMore;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters are stored strictly in order, and four of them share the LinearLayout type.
     * Swapping those arguments still compiles, but it silently attaches the wrong row to a field.
     */
    public FragmentShareAiFashionBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayout facebookLayout, AppCompatImageButton ibBack,
        LinearLayout instagramLayout, ShapeableImageView ivPhotoSelected, RecyclerView rvStyle,
        LinearLayout shareLayout, LinearLayout tiktokLayout, TextView tvMore) {
        super((Object) _bindingComponent, _root, 0);
        this.facebookLayout = facebookLayout;
        this.ibBack = ibBack;
        this.instagramLayout = instagramLayout;
        this.ivPhotoSelected = ivPhotoSelected;
        this.rvStyle = rvStyle;
        this.shareLayout = shareLayout;
        this.tiktokLayout = tiktokLayout;
        this.tvMore = tvMore;
    }

  @NonNull
  public static FragmentShareAiFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAiFashionBinding>inflateInternal(inflater, R.layout.fragment_share_ai_fashion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareAiFashionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller places getRoot() into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareAiFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAiFashionBinding>inflateInternal(inflater, R.layout.fragment_share_ai_fashion, null, false, component);
  }

  public static FragmentShareAiFashionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareAiFashionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the fragment_share_ai_fashion layout id and
    // casts it. A mismatched binding type throws ClassCastException.
    return (FragmentShareAiFashionBinding)bind(component, view, R.layout.fragment_share_ai_fashion);
  }
}
