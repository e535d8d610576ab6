/*
 * Binds the dialog_figure_required layout to a final object holding its ConstraintLayout root, two
 * action texts, a close button and a style image, each found by id. The inflate overloads end in
 * bind, which looks up the four ids in a fixed order. bind then either builds the binding or
 * throws a NullPointerException naming the absent view. A new instance is returned on every call.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_figure_required: the root and the views its callers use, found by id.
 */
public final class DialogFigureRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btCreateImg;

  @NonNull
  public final AppCompatTextView btCreateVideo;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivStyle;

  public DialogFigureRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btCreateImg,
      @NonNull AppCompatTextView btCreateVideo,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageView ivStyle) {
    this.rootView = rootView;
    this.btCreateImg = btCreateImg;
    this.btCreateVideo = btCreateVideo;
    this.ibClose = ibClose;
    this.ivStyle = ivStyle;
  }

  /**
   * Returns the root ConstraintLayout captured when the binding was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFigureRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFigureRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the root takes parent's layout params, then adds it only if
    // asked; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_figure_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFigureRequiredBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id is updated before every search, so after a break it names the missing view. For example,
    // if bt_create_img is found but bt_create_video is not, id equals R.id.bt_create_video.
    missingId: {
      id = R.id.bt_create_img;
      AppCompatTextView btCreateImg = ViewBindings.findChildViewById(rootView, id);
      if (btCreateImg == null) {
        break missingId;
      }

      id = R.id.bt_create_video;
      AppCompatTextView btCreateVideo = ViewBindings.findChildViewById(rootView, id);
      if (btCreateVideo == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new DialogFigureRequiredBinding((ConstraintLayout) rootView, btCreateImg, btCreateVideo, ibClose, ivStyle);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
