/*
 * Inflates item_reward_normal and wraps its card root and nine child views in one step. This class
 * has only the three-argument inflate, which looks up ten child ids in a fixed order. It builds
 * the binding only if all ten are found and throws on the first one missing. Every field is final
 * and non-null once construction succeeds.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRewardNormalBinding implements ViewBinding {
  /**
   * The root card passed as rootView; getRoot returns it.
   */
  public final MaterialCardView rootCard;

  public final ImageView blurContent;

  /**
   * Typed as plain View because clClick is looked up without a cast, so any view type is accepted
   * for that id.
   */
  public final View clickArea;

  public final ConstraintLayout contentLayout;

  public final ImageView coinImage;

  public final ImageView coinRewardImage;

  public final ImageView styleRewardImage;

  public final ImageView diamondImage;

  public final TextView dayText;

  public final TextView rewardText;

  /**
   * Fields map to layout ids as follows: blurContent from blur_content, clickArea from clClick,
   * contentLayout from clContent, coinImage from imgCoin, coinRewardImage from imgCoinReward,
   * styleRewardImage from imgStyleReward, diamondImage from iv_diamond, dayText from tvDay,
   * rewardText from tvReward.
   */
  public ItemRewardNormalBinding(MaterialCardView rootView,
      ImageView blurContent, View clickArea,
      ConstraintLayout contentLayout, ImageView coinImage,
      ImageView coinRewardImage, ImageView styleRewardImage,
      ImageView diamondImage, TextView dayText, TextView rewardText) {
    this.rootCard = rootView;
    this.blurContent = blurContent;
    this.clickArea = clickArea;
    this.contentLayout = contentLayout;
    this.coinImage = coinImage;
    this.coinRewardImage = coinRewardImage;
    this.styleRewardImage = styleRewardImage;
    this.diamondImage = diamondImage;
    this.dayText = dayText;
    this.rewardText = rewardText;
  }

  @Override
  public final View getRoot() {
    return rootCard;
  }

  /**
   * Inflates and binds in one step; the parent must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  public static ItemRewardNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only shapes layout params, and the view is added to it
    // explicitly below.
    View rootView = inflater.inflate(R.layout.item_reward_normal, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is checked in turn; the id of the first missing one is reported.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed. For example,
    // a missing imgCoin stops the search there and the six later ids are never checked.
    missingId: {
      id = R.id.blur_content;
      ImageView blurContent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.blur_content);
      if (blurContent == null) {
        break missingId;
      }

      id = R.id.clClick;
      View clClick = ViewBindings.findChildViewById(rootView, R.id.clClick);
      if (clClick == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clContent);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoin);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgCoinReward;
      ImageView imgCoinReward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoinReward);
      if (imgCoinReward == null) {
        break missingId;
      }

      id = R.id.imgStyleReward;
      ImageView imgStyleReward = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgStyleReward);
      if (imgStyleReward == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_diamond);
      if (ivDiamond == null) {
        break missingId;
      }

      // llTvReward must exist and be a LinearLayout, but it is checked only and not stored in the
      // binding.
      id = R.id.llTvReward;
      LinearLayout llTvReward = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTvReward);
      if (llTvReward == null) {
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

      // The root cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new ItemRewardNormalBinding((MaterialCardView) rootView, blurContent, clClick,
          contentLayout, imgCoin, imgCoinReward, imgStyleReward, ivDiamond, tvDay, tvReward);
    }
    // getResourceName turns the id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
