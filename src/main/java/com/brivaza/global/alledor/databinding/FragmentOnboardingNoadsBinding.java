/*
 * Gives callers typed, non-null references to the root of fragment_onboarding_noads and four child
 * views: a button, a LinearLayout, a text view and a ViewPager2. inflate inflates the layout and
 * passes its root to bind. bind resolves the ids in a fixed order and throws at the first missing
 * one, so no returned field is null.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_onboarding_noads: the root and the views its callers use, found by id.
 */
public final class FragmentOnboardingNoadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as passed; NonNull is not checked at runtime, so only instances built by
   * bind are sure to be complete.
   */
  public FragmentOnboardingNoadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext,
      @NonNull LinearLayout llContinue,
      @NonNull AppCompatTextView tvContinue,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llContinue = llContinue;
    this.tvContinue = tvContinue;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNoadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNoadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_noads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNoadsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btn_next must be an AppCompatButton or a subclass of it; any other class under this id
      // fails the implicit cast with ClassCastException.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOnboardingNoadsBinding((ConstraintLayout) rootView, btnNext, llContinue, tvContinue, viewPager);
    }
    // id still holds the failed lookup, so a missing view_pager gives a message ending in
    // <package>:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
