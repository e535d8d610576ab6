/*
 * Binds an inflated item_reward_day_7 card, exposing the root card, a blur image and the content
 * layout as fields. inflate creates the tree and passes its root to bind. bind requires eleven
 * child ids to be present, checking them in a fixed order. It throws on the first one missing, so
 * the layout must contain every one of them even though the binding keeps only two.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRewardDay7Binding implements ViewBinding {
  /**
   * Holds the view passed as rootView and is what getRoot returns.
   */
  public final MaterialCardView rootCard;

  public final ImageView blurView;

  public final ConstraintLayout contentLayout;

  /**
   * Parameters carry no null annotations and are stored as given; bind passes only non-null views.
   */
  public ItemRewardDay7Binding(MaterialCardView rootView, ImageView blurView,
      ConstraintLayout contentLayout) {
    this.rootCard = rootView;
    this.blurView = blurView;
    this.contentLayout = contentLayout;
  }

  @Override
  public final View getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemRewardDay7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDay7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_reward_day_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRewardDay7Binding bind(View rootView) {
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // id is updated before each search, so a break leaves the id of the first absent view. If
    // iv_add2 is missing, for example, the message names iv_add2 and the seven ids after it are
    // not searched.
    missingId: {
      id = R.id.blurView;
      ImageView blurView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.blurView);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContent);
      if (contentLayout == null) {
        break missingId;
      }

      // The three iv_add views and the lookups after them are required to exist but are not stored
      // in the binding.
      id = R.id.iv_add1;
      ImageView ivAdd1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add1);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.iv_add2;
      ImageView ivAdd2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add2);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_add3;
      ImageView ivAdd3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_add3);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_coin);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // The cast requires the view under iv_gif to be a LottieAnimationView; any other type throws
      // ClassCastException.
      LottieAnimationView ivGif = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.iv_gif);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_style);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_video_style;
      ImageView ivVideoStyle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_style);
      if (ivVideoStyle == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReward);
      if (tvReward == null) {
        break missingId;
      }

      // Only the root, blurView and contentLayout are kept. The other nine lookups serve only to
      // confirm their views exist. The root cast throws ClassCastException if it is not a
      // MaterialCardView.
      return new ItemRewardDay7Binding((MaterialCardView) rootView, blurView, contentLayout);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
