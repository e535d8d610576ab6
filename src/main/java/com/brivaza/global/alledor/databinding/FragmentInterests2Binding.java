/*
 * Holds typed references to the views of the fragment_interests_2 layout: an ads container, a next
 * button, a blur image, a title and eight ConstraintLayout tiles. The static inflate and bind
 * methods reach the layout through ViewDataBinding, which builds the concrete subclass and passes
 * each view to the constructor. Callers then use the public fields instead of looking views up by
 * id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * The plain overloads call the deprecated ones that take an explicit component, so the warning is
 * silenced for the whole class.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentInterests2Binding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView imvBlur;

  @NonNull
  public final ConstraintLayout layoutAnime;

  @NonNull
  public final ConstraintLayout layoutBarbie;

  @NonNull
  public final ConstraintLayout layoutCartoon;

  @NonNull
  public final ConstraintLayout layoutDeadpool;

  @NonNull
  public final ConstraintLayout layoutDisney;

  @NonNull
  public final ConstraintLayout layoutFest;

  @NonNull
  public final ConstraintLayout layoutGnomeCat;

  @NonNull
  public final ConstraintLayout layoutLego;

  @NonNull
  public final ConstraintLayout layoutPaw;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Receives each view already found in the inflated tree and keeps it in a final field. The first
   * three arguments go to ViewDataBinding, where _localFieldCount is the number of observed fields
   * this binding tracks.
   */
  public FragmentInterests2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, AppCompatImageView btnNext, AppCompatImageView imvBlur,
      ConstraintLayout layoutAnime, ConstraintLayout layoutBarbie, ConstraintLayout layoutCartoon,
      ConstraintLayout layoutDeadpool, ConstraintLayout layoutDisney, ConstraintLayout layoutFest,
      ConstraintLayout layoutGnomeCat, ConstraintLayout layoutLego, ConstraintLayout layoutPaw,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnNext = btnNext;
    this.imvBlur = imvBlur;
    this.layoutAnime = layoutAnime;
    this.layoutBarbie = layoutBarbie;
    this.layoutCartoon = layoutCartoon;
    this.layoutDeadpool = layoutDeadpool;
    this.layoutDisney = layoutDisney;
    this.layoutFest = layoutFest;
    this.layoutGnomeCat = layoutGnomeCat;
    this.layoutLego = layoutLego;
    this.layoutPaw = layoutPaw;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInterests2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterests2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterests2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_interests_2 and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentInterests2Binding>inflateInternal(inflater, R.layout.fragment_interests_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInterests2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterests2Binding>inflateInternal(inflater, R.layout.fragment_interests_2, null, false, component);
  }

  public static FragmentInterests2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated from fragment_interests_2 rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterests2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_interests_2.
    return (FragmentInterests2Binding)bind(component, view, R.layout.fragment_interests_2);
  }
}
