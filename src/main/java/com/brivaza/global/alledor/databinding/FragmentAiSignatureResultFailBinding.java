/*
 * Gives typed access to the two required views of the fail-result layout, a close button and a
 * regenerate text view, so callers avoid repeated id lookups. Every inflate overload ends in bind,
 * which looks up each view once and then either builds a holder or throws. A holder therefore
 * exists only when both views were found. The constructor is private and the fields are final, so
 * bind is the only way to get an instance, and its contents never change.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * Holds the views of fragment_ai_signature_result_fail.
 */
public final class FragmentAiSignatureResultFailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView btnReGen;

  private FragmentAiSignatureResultFailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibClose, @NonNull AppCompatTextView btnReGen) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.btnReGen = btnReGen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiSignatureResultFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into layout
    // parameters until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiSignatureResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ai_signature_result_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiSignatureResultFailBinding bind(@NonNull View rootView) {
    // The first view missing from the layout is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the id that came back null. For
    // example, a layout with ib_close but no btn_re_gen passes the first check, exits at the
    // second, and the message names btn_re_gen.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.btn_re_gen;
      AppCompatTextView btnReGen = ViewBindings.findChildViewById(rootView, id);
      if (btnReGen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentAiSignatureResultFailBinding((ConstraintLayout) rootView, ibClose, btnReGen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
