/*
 * Gives typed access to an inflated dialog_tooltip_home layout: a ConstraintLayout root holding a
 * close button and three texts. inflate creates the tree and bind resolves the four views by id.
 * bind returns a binding only when all are present and otherwise throws with the first missing id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_tooltip_home: the root and the views its callers use, found by id.
 */
public final class DialogTooltipHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Bound to tv_description1, a separate id from tv_description; the layout needs both for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * Public, so callers may bypass bind; the id checks then do not run.
   */
  public DialogTooltipHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDescription1,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTooltipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTooltipHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching is manual and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tooltip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTooltipHomeBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Assigning id first keeps it pointing at the current lookup, so a break leaves the failing
      // id for the message below.
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      AppCompatTextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogTooltipHomeBinding((ConstraintLayout) rootView, ibClose, tvDescription, tvDescription1, tvOk);
    }
    // Example: with tv_ok absent, id is R.id.tv_ok and the exception message ends with its
    // resource name, id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
