/*
 * Holds references to the root ConstraintLayout and nine child views of fragment_new_saved_image:
 * two image buttons, an image view, four linear layouts, a RecyclerView and a TextView. inflate
 * builds a new tree and passes it to bind, and bind can also wrap an existing tree. bind looks the
 * views up in the constructor's parameter order and throws for the first one it does not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_new_saved_image: the root and the views its callers use, found by id.
 */
public final class FragmentNewSavedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibReport;

  @NonNull
  public final AppCompatImageView ivImageSaved;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llInsta;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvMore;

  /**
   * Stores each view as given; no lookup or null check happens here.
   */
  public FragmentNewSavedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageButton ibReport,
      @NonNull AppCompatImageView ivImageSaved,
      @NonNull LinearLayout llFace,
      @NonNull LinearLayout llInsta,
      @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTiktok,
      @NonNull RecyclerView rvStyle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibReport = ibReport;
    this.ivImageSaved = ivImageSaved;
    this.llFace = llFace;
    this.llInsta = llInsta;
    this.llShare = llShare;
    this.llTiktok = llTiktok;
    this.rvStyle = rvStyle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type in place of the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentNewSavedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSavedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the new root for bind; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_saved_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSavedImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If ll_share is
    // missing, ib_close through ll_insta are found, id ends at R.id.ll_share, and ll_tiktok,
    // rv_style and tv_more are not searched.
    missingId: {
      id = R.id.ib_close;
      // The view class is taken from the variable type, so a different class under ib_close throws
      // ClassCastException rather than reaching the missing-view path.
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_report;
      AppCompatImageButton ibReport = ViewBindings.findChildViewById(rootView, id);
      if (ibReport == null) {
        break missingId;
      }

      id = R.id.iv_image_saved;
      AppCompatImageView ivImageSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSaved == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_insta;
      LinearLayout llInsta = ViewBindings.findChildViewById(rootView, id);
      if (llInsta == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tiktok;
      LinearLayout llTiktok = ViewBindings.findChildViewById(rootView, id);
      if (llTiktok == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentNewSavedImageBinding((ConstraintLayout) rootView, ibClose, ibReport, ivImageSaved, llFace, llInsta, llShare, llTiktok, rvStyle, tvMore);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
