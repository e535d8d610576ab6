package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_ads: the root and the views its callers use, found by id.
 */
public final class ItemAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewItemVideoHistory;

  @NonNull
  public final AppCompatImageView imgHistoryItem;

  @NonNull
  public final AppCompatImageView imgThumbVideoItem;

  @NonNull
  public final View itemDetailHistory;

  @NonNull
  public final AppCompatTextView tvDurationVideoItem;

  @NonNull
  public final AppCompatTextView tvNameVideoItem;

  @NonNull
  public final AppCompatTextView tvPlayVideoItem;

  public ItemAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewItemVideoHistory,
      @NonNull AppCompatImageView imgHistoryItem,
      @NonNull AppCompatImageView imgThumbVideoItem,
      @NonNull View itemDetailHistory,
      @NonNull AppCompatTextView tvDurationVideoItem,
      @NonNull AppCompatTextView tvNameVideoItem,
      @NonNull AppCompatTextView tvPlayVideoItem) {
    this.rootView = rootView;
    this.cardviewItemVideoHistory = cardviewItemVideoHistory;
    this.imgHistoryItem = imgHistoryItem;
    this.imgThumbVideoItem = imgThumbVideoItem;
    this.itemDetailHistory = itemDetailHistory;
    this.tvDurationVideoItem = tvDurationVideoItem;
    this.tvNameVideoItem = tvNameVideoItem;
    this.tvPlayVideoItem = tvPlayVideoItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.cardview_item_video_history;
      CardView cardviewItemVideoHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardviewItemVideoHistory == null) {
        break missingId;
      }

      id = R.id.img_history_item;
      AppCompatImageView imgHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (imgHistoryItem == null) {
        break missingId;
      }

      id = R.id.img_thumb_video_item;
      AppCompatImageView imgThumbVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbVideoItem == null) {
        break missingId;
      }

      id = R.id.item_detail_history;
      View itemDetailHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailHistory == null) {
        break missingId;
      }

      id = R.id.tv_duration_video_item;
      AppCompatTextView tvDurationVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationVideoItem == null) {
        break missingId;
      }

      id = R.id.tv_name_video_item;
      AppCompatTextView tvNameVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVideoItem == null) {
        break missingId;
      }

      id = R.id.tv_play_video_item;
      AppCompatTextView tvPlayVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayVideoItem == null) {
        break missingId;
      }

      return new ItemAdsBinding((ConstraintLayout) rootView, cardviewItemVideoHistory, imgHistoryItem, imgThumbVideoItem, itemDetailHistory, tvDurationVideoItem, tvNameVideoItem, tvPlayVideoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
