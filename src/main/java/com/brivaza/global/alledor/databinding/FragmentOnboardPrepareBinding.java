/*
 * Gives callers typed, non-null references to the root of fragment_onboard_prepare and four child
 * views: two FrameLayouts, a RecyclerView and a TextView. inflate inflates the layout and
 * delegates to bind. bind resolves each id in field order and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_onboard_prepare: the root and the views its callers use, found by id.
 */
public final class FragmentOnboardPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsBottom;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final RecyclerView rcvLoading;

  @NonNull
  public final TextView tvSkip;

  /**
   * Assigns the fields without checks; the NonNull annotations are not enforced at runtime.
   */
  public FragmentOnboardPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsBottom,
      @NonNull FrameLayout frBottom,
      @NonNull RecyclerView rcvLoading,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.frAdsBottom = frAdsBottom;
    this.frBottom = frBottom;
    this.rcvLoading = rcvLoading;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardPrepareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout root rather than the
    // parent; a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_onboard_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardPrepareBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.frAdsBottom;
      FrameLayout frAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (frAdsBottom == null) {
        break missingId;
      }

      id = R.id.frBottom;
      FrameLayout frBottom = ViewBindings.findChildViewById(rootView, id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.rcv_loading;
      // The view under rcv_loading must be a RecyclerView, or the implicit cast throws
      // ClassCastException.
      RecyclerView rcvLoading = ViewBindings.findChildViewById(rootView, id);
      if (rcvLoading == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout.
      return new FragmentOnboardPrepareBinding((ConstraintLayout) rootView, frAdsBottom, frBottom, rcvLoading, tvSkip);
    }
    // With frBottom missing, for example, the lookups stop there and the message names
    // <package>:id/frBottom, even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
