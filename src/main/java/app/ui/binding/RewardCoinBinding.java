/*
 * Groups the views of a coin-reward screen under one ConstraintLayout root: a nested header
 * binding, a Lottie animation, six day views, two icons and a claim text. It has no inflate or
 * bind step, so whoever constructs it must already hold every view. getRoot hands back the stored
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivaza.global.alledor.databinding.ItemRewardDay7Binding;
import com.brivaza.global.alledor.ui.customview.coin.RewardDayView;

public final class RewardCoinBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout rather than a single view; its own children are
   * reached through it.
   */
  public final ItemRewardDay7Binding headerLayout;

  public final LottieAnimationView coinAnimation;

  public final RewardDayView rewardDay1;

  public final RewardDayView rewardDay2;

  public final RewardDayView rewardDay3;

  public final RewardDayView rewardDay4;

  public final RewardDayView rewardDay5;

  public final RewardDayView rewardDay6;

  public final ImageView coinIcon;

  public final ImageView bonusIcon;

  public final TextView claimText;

  /**
   * Copies each argument into its field with no lookup or null check, so a null passed here stays
   * null in the binding.
   */
  public RewardCoinBinding(ConstraintLayout rootView, ItemRewardDay7Binding headerLayout,
      LottieAnimationView coinAnimation, RewardDayView rewardDay1, RewardDayView rewardDay2,
      RewardDayView rewardDay3, RewardDayView rewardDay4, RewardDayView rewardDay5,
      RewardDayView rewardDay6, ImageView coinIcon, ImageView bonusIcon, TextView claimText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.coinAnimation = coinAnimation;
    this.rewardDay1 = rewardDay1;
    this.rewardDay2 = rewardDay2;
    this.rewardDay3 = rewardDay3;
    this.rewardDay4 = rewardDay4;
    this.rewardDay5 = rewardDay5;
    this.rewardDay6 = rewardDay6;
    this.coinIcon = coinIcon;
    this.bonusIcon = bonusIcon;
    this.claimText = claimText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
