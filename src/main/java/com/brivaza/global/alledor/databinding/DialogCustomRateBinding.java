/*
 * Binds the dialog_custom_rate layout to a final object holding its ConstraintLayout root, two
 * text buttons, a feedback text field and five star images, each looked up by id. Both inflate
 * overloads funnel into bind, which checks each id in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the absent view. Every call builds a new
 * instance; nothing is cached or shared between bindings.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for dialog_custom_rate: the root and the views its callers use, found by id.
 */
public final class DialogCustomRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText edtFeedback;

  /**
   * star1 through star5 are separate fields rather than a list, so code that treats them as a
   * rating row must address each one by name.
   */
  @NonNull
  public final AppCompatImageView star1;

  @NonNull
  public final AppCompatImageView star2;

  @NonNull
  public final AppCompatImageView star3;

  @NonNull
  public final AppCompatImageView star4;

  @NonNull
  public final AppCompatImageView star5;

  public DialogCustomRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose,
      @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatEditText edtFeedback,
      @NonNull AppCompatImageView star1,
      @NonNull AppCompatImageView star2,
      @NonNull AppCompatImageView star3,
      @NonNull AppCompatImageView star4,
      @NonNull AppCompatImageView star5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.edtFeedback = edtFeedback;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  /**
   * Returns the root captured at construction, the same ConstraintLayout passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is needed here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false but with parent still passed lets the root take parent's layout
    // params before the optional manual addView. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_custom_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRateBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // id always holds the id of the most recent lookup, so when a check breaks out of this block,
    // the code after it names the missing view. For example, if btn_close and btn_submit are found
    // but edt_feedback is not, id is R.id.edt_feedback when the message is built.
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      AppCompatEditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.star1;
      AppCompatImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      AppCompatImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      AppCompatImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      AppCompatImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      AppCompatImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException.
      return new DialogCustomRateBinding((ConstraintLayout) rootView, btnClose, btnSubmit, edtFeedback, star1, star2, star3, star4, star5);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
