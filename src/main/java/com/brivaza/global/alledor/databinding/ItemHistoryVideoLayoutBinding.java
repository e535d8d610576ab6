/*
 * Exposes six views of a video history row from item_history_video_layout: an ad FrameLayout, a
 * MaterialCardView, a thumbnail image, and three text views for duration, name and play. The
 * constructor stores each view handed in by the subclass in a final field. The static inflate
 * overloads fill in the default component when none is given and end in inflateInternal with this
 * layout id. bind returns the binding for a view already inflated from that layout.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * Views of one video history row. Nothing is observed, so the local field count passed up is 0.
 */
public abstract class ItemHistoryVideoLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view with id ads_container_history_video; the subclass passes slot 6 here.
   */
  public final FrameLayout adsContainer;

  public final MaterialCardView cardviewItemVideoHistory;

  public final AppCompatImageView imgThumbVideoItem;

  public final AppCompatTextView tvDurationVideoItem;

  public final AppCompatTextView tvNameVideoItem;

  public final AppCompatTextView tvPlayVideoItem;

  /**
   * Parameter order differs from slot order, so the subclass reorders slots to match. For example,
   * tvDurationVideoItem receives slot 5 and tvPlayVideoItem receives slot 3.
   */
  public ItemHistoryVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer, MaterialCardView cardviewItemVideoHistory,
      AppCompatImageView imgThumbVideoItem, AppCompatTextView tvDurationVideoItem,
      AppCompatTextView tvNameVideoItem, AppCompatTextView tvPlayVideoItem) {
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
    this.cardviewItemVideoHistory = cardviewItemVideoHistory;
    this.imgThumbVideoItem = imgThumbVideoItem;
    this.tvDurationVideoItem = tvDurationVideoItem;
    this.tvNameVideoItem = tvNameVideoItem;
    this.tvPlayVideoItem = tvPlayVideoItem;
  }

  @NonNull
  public static ItemHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryVideoLayoutBinding>inflateInternal(inflater, R.layout.item_history_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout params are ignored, and the view stays detached
    // until the caller adds it.
    return ViewDataBinding.<ItemHistoryVideoLayoutBinding>inflateInternal(inflater, R.layout.item_history_video_layout, null, false, component);
  }

  public static ItemHistoryVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryVideoLayoutBinding)bind(component, view, R.layout.item_history_video_layout);
  }
}
