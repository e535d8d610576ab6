/*
 * Binds layout_ai_tool: a LinearLayout root holding four LinearLayout children. Unlike the
 * labeled-block style used by the other bindings, bind asks the required helper for each child in
 * turn. The helper throws at once when a child is absent, so the first missing id in the order
 * llAiLogo, llAiT2m, llAiSignature, llAiEnhance is the one reported.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * View binding of layout layout_ai_tool.
 */
public final class LayoutAiToolBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout llAiLogo;
  public final LinearLayout llAiT2m;
  public final LinearLayout llAiSignature;
  public final LinearLayout llAiEnhance;

  public LayoutAiToolBinding(LinearLayout rootView, LinearLayout llAiLogo, LinearLayout llAiT2m, LinearLayout llAiSignature, LinearLayout llAiEnhance) {
    this.rootView = rootView;
    this.llAiLogo = llAiLogo;
    this.llAiT2m = llAiT2m;
    this.llAiSignature = llAiSignature;
    this.llAiEnhance = llAiEnhance;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutAiToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAiToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attach is false only gives the view parent-based layout params. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ai_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the required calls decides which id is named when several are missing. The final
   * cast needs the root to be a LinearLayout.
   */
  public static LayoutAiToolBinding bind(View rootView) {
    LinearLayout llAiLogo = required(rootView, R.id.llAiLogo);
    LinearLayout llAiT2m = required(rootView, R.id.llAiT2m);
    LinearLayout llAiSignature = required(rootView, R.id.llAiSignature);
    LinearLayout llAiEnhance = required(rootView, R.id.llAiEnhance);
    return new LayoutAiToolBinding((LinearLayout) rootView, llAiLogo, llAiT2m, llAiSignature, llAiEnhance);
  }

  /**
   * V is taken from the type of the caller's variable. A view with a matching id but a different
   * class therefore fails with a ClassCastException at that assignment, not here.
   */
  private static <V extends View> V required(View rootView, int id) {
    V view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
