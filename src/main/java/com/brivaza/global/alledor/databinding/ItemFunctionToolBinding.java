package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout item_function_tool.
 */
public final class ItemFunctionToolBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final CardView cvLottieBanner;
  public final ImageView ivThumbnail;
  public final PlayerView playerView;
  public final TextView tvCategory;
  public final TextView tvComingSoon;

  public ItemFunctionToolBinding(ConstraintLayout rootView, CardView cvLottieBanner, ImageView ivThumbnail, PlayerView playerView, TextView tvCategory, TextView tvComingSoon) {
    this.rootView = rootView;
    this.cvLottieBanner = cvLottieBanner;
    this.ivThumbnail = ivThumbnail;
    this.playerView = playerView;
    this.tvCategory = tvCategory;
    this.tvComingSoon = tvComingSoon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFunctionToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFunctionToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFunctionToolBinding bind(View rootView) {
    CardView cvLottieBanner = required(rootView, R.id.cv_lottie_banner);
    ImageView ivThumbnail = required(rootView, R.id.ivThumbnail);
    PlayerView playerView = required(rootView, R.id.playerView);
    TextView tvCategory = required(rootView, R.id.tv_category);
    TextView tvComingSoon = required(rootView, R.id.tv_coming_soon);
    return new ItemFunctionToolBinding((ConstraintLayout) rootView, cvLottieBanner, ivThumbnail, playerView, tvCategory, tvComingSoon);
  }

  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
