/*
 * Binds the dialog_survey_8 layout to typed fields. inflate turns the layout into views and hands
 * the root to bind, which looks up each required child by id and builds the binding only when all
 * eight are found. The binding holds no other state: its fields point into that one inflated tree,
 * and getRoot returns the tree's ConstraintLayout so a dialog can use it as its content.
 */
package com.brinedor.proxads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinedor.proxads.R;

/**
 * View binding for dialog_survey_8: the root and the views its callers use, found by id.
 */
public final class DialogSurvey8Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the fields below are the children found by bind, in constructor order. Each is
   * non-null because bind throws before constructing when any one is missing.
   */
  @NonNull
  public final AppCompatEditText otherField;

  @NonNull
  public final AppCompatTextView question1;

  @NonNull
  public final AppCompatTextView question2;

  @NonNull
  public final RadioButton radioBtnGood;

  @NonNull
  public final RadioButton radioBtnGreat;

  @NonNull
  public final RadioButton radioBtnOkay;

  @NonNull
  public final RadioButton radioBtnOther;

  @NonNull
  public final RadioGroup radioGroup;

  public DialogSurvey8Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText otherField,
      @NonNull AppCompatTextView question1,
      @NonNull AppCompatTextView question2,
      @NonNull RadioButton radioBtnGood,
      @NonNull RadioButton radioBtnGreat,
      @NonNull RadioButton radioBtnOkay,
      @NonNull RadioButton radioBtnOther,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.otherField = otherField;
    this.question1 = question1;
    this.question2 = question2;
    this.radioBtnGood = radioBtnGood;
    this.radioBtnGreat = radioBtnGreat;
    this.radioBtnOkay = radioBtnOkay;
    this.radioBtnOther = radioBtnOther;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurvey8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurvey8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The last argument is false even when attaching, because with true the inflater would return
    // the parent instead of the layout's root. Attaching is done by hand below, so root stays the
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.dialog_survey_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurvey8Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found, and control drops to the code after the block.
    missingId: {
      id = R.id.other_field;
      // findChildViewById searches the descendants of rootView, so a view nested inside another
      // container of the layout is still found.
      AppCompatEditText otherField = ViewBindings.findChildViewById(rootView, id);
      if (otherField == null) {
        break missingId;
      }

      id = R.id.question1;
      AppCompatTextView question1 = ViewBindings.findChildViewById(rootView, id);
      if (question1 == null) {
        break missingId;
      }

      id = R.id.question2;
      AppCompatTextView question2 = ViewBindings.findChildViewById(rootView, id);
      if (question2 == null) {
        break missingId;
      }

      id = R.id.radio_btn_good;
      RadioButton radioBtnGood = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGood == null) {
        break missingId;
      }

      id = R.id.radio_btn_great;
      RadioButton radioBtnGreat = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGreat == null) {
        break missingId;
      }

      id = R.id.radio_btn_okay;
      RadioButton radioBtnOkay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOkay == null) {
        break missingId;
      }

      id = R.id.radio_btn_other;
      RadioButton radioBtnOther = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOther == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new DialogSurvey8Binding((ConstraintLayout) rootView, otherField, question1, question2, radioBtnGood, radioBtnGreat, radioBtnOkay, radioBtnOther, radioGroup);
    }
    // getResourceName gives the full package:type/name form, e.g. a missing radio group yields a
    // name ending in id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
