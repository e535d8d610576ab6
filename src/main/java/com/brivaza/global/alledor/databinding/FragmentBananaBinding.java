/*
 * Binds the banana screen's layout to seven typed fields: premium and settings buttons, a coin
 * row, a tab layout, coin and title text views, and a pager. The inflate overloads end in bind.
 * bind resolves each id in declaration order and throws on the first one it cannot find. A
 * returned holder therefore has all seven views set. The constructor is public, so existing views
 * can also be wrapped without lookups.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_banana: the root and the views its callers use, found by id.
 */
public final class FragmentBananaBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, since bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibPremium;

  @NonNull
  public final AppCompatImageButton ibSetting;

  /**
   * llCoin is the LinearLayout row and tvCoin is a separate text view. Showing or hiding the row
   * and changing its number use different fields.
   */
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This class only finds the pager and tab layout; it does not connect them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as passed, with no null checks; parameters of the same type, such as tvCoin
   * and tvTitle, must not be swapped.
   */
  public FragmentBananaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibPremium,
      @NonNull AppCompatImageButton ibSetting,
      @NonNull LinearLayout llCoin,
      @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ibPremium = ibPremium;
    this.ibSetting = ibSetting;
    this.llCoin = llCoin;
    this.tabLayout = tabLayout;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBananaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBananaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached. attachToParent true then adds it by hand, which throws if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_banana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBananaBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Seven lookups: ib_premium, ib_setting, ll_coin, tab_layout, tv_coin, tv_title, view_pager.
    // If only view_pager is missing, six checks pass, id is left at view_pager, and the break
    // skips the return to reach the throw.
    missingId: {
      id = R.id.ib_premium;
      AppCompatImageButton ibPremium = ViewBindings.findChildViewById(rootView, id);
      if (ibPremium == null) {
        break missingId;
      }

      id = R.id.ib_setting;
      AppCompatImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is the final step and fails with ClassCastException for any other root class.
      return new FragmentBananaBinding((ConstraintLayout) rootView, ibPremium, ibSetting, llCoin, tabLayout, tvCoin, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
