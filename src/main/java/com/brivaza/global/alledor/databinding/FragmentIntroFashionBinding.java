/*
 * Binds fragment_intro_fashion to two fields, a back image button and a LinearLayout, with a
 * ConstraintLayout root. inflate produces the view and hands it to bind, which throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_intro_fashion: the root and the views its callers use, found by id.
 */
public final class FragmentIntroFashionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayout llGenerate;

  /**
   * Keeps the references as given; the annotations do not check for null at runtime.
   */
  public FragmentIntroFashionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBack,
      @NonNull LinearLayout llGenerate) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llGenerate = llGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFashionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root itself; a true attachToParent needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_intro_fashion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFashionBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      // ll_generate is looked up as a plain LinearLayout here, unlike the LinearLayoutCompat used
      // for the same id in the expand binding.
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      return new FragmentIntroFashionBinding((ConstraintLayout) rootView, ibBack, llGenerate);
    }
    // id holds R.id.ib_back or R.id.ll_generate, whichever lookup failed, and getResourceName
    // expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
