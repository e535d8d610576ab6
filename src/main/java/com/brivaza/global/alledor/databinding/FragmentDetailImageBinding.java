/*
 * Abstract data-binding base for the detail-image layout. It declares nineteen final view fields,
 * set through the protected constructor, plus static factories that route through the data binding
 * library. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads that take one. These end in inflateInternal or
 * the base bind, keyed by this layout's id. This class itself performs no id lookups, so it does
 * not check for missing views.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base for fragment_detail_image. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentDetailImageBinding extends ViewDataBinding {
  /**
   * Each final field here is assigned exactly once, in the constructor, from the argument in the
   * same position.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clFail;

  @NonNull
  public final ConstraintLayout clWatermark;

  @NonNull
  public final MaterialCardView cvIc;

  /**
   * imgBack, imgShare, ivAds, ivEdit, ivFlagReport and premium share one type. A constructor call
   * that misorders them compiles but wires each view to the wrong field.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgFull;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFlagReport;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayoutCompat llReGenerate;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final AppCompatTextView tvPrompt;

  @NonNull
  public final AppCompatTextView tvRecreate;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStep;

  public android.widget.TextView tvCaption;

  public com.google.android.material.card.MaterialCardView layoutEditPrompt;

  /**
   * Protected, so only subclasses create instances. Parameters map positionally to fields in
   * declaration order.
   */
  protected FragmentDetailImageBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer,
      ConstraintLayout clFail,
      ConstraintLayout clWatermark,
      MaterialCardView cvIc,
      AppCompatImageView imgBack,
      ShapeableImageView imgFull,
      AppCompatImageView imgShare,
      AppCompatImageView ivAds,
      AppCompatImageView ivEdit,
      AppCompatImageView ivFlagReport,
      LinearLayout llFunction,
      LinearLayoutCompat llReGenerate,
      LinearLayoutCompat loadingLayout,
      AppCompatImageView premium,
      RelativeLayout rlSave,
      AppCompatTextView tvPrompt,
      AppCompatTextView tvRecreate,
      AppCompatTextView tvSave,
      AppCompatTextView tvStep) {
    // The third argument tells ViewDataBinding how many observable fields it tracks, here none.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.clFail = clFail;
    this.clWatermark = clWatermark;
    this.cvIc = cvIc;
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.imgShare = imgShare;
    this.ivAds = ivAds;
    this.ivEdit = ivEdit;
    this.ivFlagReport = ivFlagReport;
    this.llFunction = llFunction;
    this.llReGenerate = llReGenerate;
    this.loadingLayout = loadingLayout;
    this.premium = premium;
    this.rlSave = rlSave;
    this.tvPrompt = tvPrompt;
    this.tvRecreate = tvRecreate;
    this.tvSave = tvSave;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the library, which handles attaching itself. The type
    // argument fixes the return type to this class.
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chain is inflate(inflater), then inflate(inflater, component), then inflateInternal with a
    // null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Unlike the overload with a root, this one always uses a null parent and false.
    return ViewDataBinding.<FragmentDetailImageBinding>inflateInternal(inflater, R.layout.fragment_detail_image, null, false, component);
  }

  public static FragmentDetailImageBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind for fragment_detail_image and casts its result to this
    // type.
    return (FragmentDetailImageBinding)bind(component, view, R.layout.fragment_detail_image);
  }
}
