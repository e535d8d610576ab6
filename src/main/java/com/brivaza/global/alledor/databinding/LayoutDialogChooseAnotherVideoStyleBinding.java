/*
 * Wraps the layout_dialog_choose_another_video_style view tree so callers reach its close button,
 * two image views and a linear layout through typed fields instead of their own id lookups. Both
 * inflate overloads build the tree and hand it to bind, and bind can also be called on a tree the
 * caller already holds. bind resolves four ids in a fixed order and either returns an instance
 * with every field set or throws, so a binding built through bind never carries a null view.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for layout_dialog_choose_another_video_style: the root and the views its callers use, found by id.
 */
public final class LayoutDialogChooseAnotherVideoStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final AppCompatImageView ivTv;

  @NonNull
  public final LinearLayout llReGenerate;

  public LayoutDialogChooseAnotherVideoStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivStyle,
      @NonNull AppCompatImageView ivTv,
      @NonNull LinearLayout llReGenerate) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivStyle = ivStyle;
    this.ivTv = ivTv;
    this.llReGenerate = llReGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseAnotherVideoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not generated from any parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseAnotherVideoStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_choose_another_video_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseAnotherVideoStyleBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // If iv_style and iv_tv were both absent, the break at iv_style leaves id set to that lookup,
    // so only iv_style is named.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      AppCompatImageView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.ll_re_generate;
      LinearLayout llReGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llReGenerate == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the root itself to be
      // a ConstraintLayout.
      return new LayoutDialogChooseAnotherVideoStyleBinding((ConstraintLayout) rootView, ibClose, ivStyle, ivTv, llReGenerate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
