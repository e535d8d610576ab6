/*
 * Holds typed references to the views of fragment_interests: an ads container, a next button, a
 * title, a ScrollView and twelve interest rows. Each row is its own ItemInterestBinding, not a
 * plain view, so the views inside a row are reached through that row's fields. The static inflate
 * and bind methods go through ViewDataBinding, which creates the concrete binding and passes every
 * view and row binding into the constructor.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * The overloads without a component call the deprecated ones that take one, so the class silences
 * that warning.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentInterestsBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final AppCompatImageView btnNext;

  /**
   * This row and the other ItemInterestBinding fields are separate binding objects, one for each
   * included row. They are created together with this binding, and their root views sit inside
   * this layout.
   */
  @NonNull
  public final ItemInterestBinding layoutCeleb;

  @NonNull
  public final ItemInterestBinding layoutFashion;

  @NonNull
  public final ItemInterestBinding layoutFitness;

  @NonNull
  public final ItemInterestBinding layoutGame;

  @NonNull
  public final ItemInterestBinding layoutInfluence;

  /**
   * layoutItems is the ScrollView inside the layout, distinct from the row bindings whose names
   * also start with layout.
   */
  @NonNull
  public final ScrollView layoutItems;

  @NonNull
  public final ItemInterestBinding layoutMovie;

  @NonNull
  public final ItemInterestBinding layoutPlace;

  @NonNull
  public final ItemInterestBinding layoutPodcasts;

  @NonNull
  public final ItemInterestBinding layoutProduct;

  @NonNull
  public final ItemInterestBinding layoutTV;

  @NonNull
  public final ItemInterestBinding layoutTraining;

  @NonNull
  public final ItemInterestBinding layoutTraveling;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view and row binding in its matching final field. _localFieldCount is handed to
   * ViewDataBinding as the number of observed fields to track.
   */
  public FragmentInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer, AppCompatImageView btnNext, ItemInterestBinding layoutCeleb,
      ItemInterestBinding layoutFashion, ItemInterestBinding layoutFitness,
      ItemInterestBinding layoutGame, ItemInterestBinding layoutInfluence, ScrollView layoutItems,
      ItemInterestBinding layoutMovie, ItemInterestBinding layoutPlace,
      ItemInterestBinding layoutPodcasts, ItemInterestBinding layoutProduct,
      ItemInterestBinding layoutTV, ItemInterestBinding layoutTraining,
      ItemInterestBinding layoutTraveling, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnNext = btnNext;
    this.layoutCeleb = layoutCeleb;
    this.layoutFashion = layoutFashion;
    this.layoutFitness = layoutFitness;
    this.layoutGame = layoutGame;
    this.layoutInfluence = layoutInfluence;
    this.layoutItems = layoutItems;
    this.layoutMovie = layoutMovie;
    this.layoutPlace = layoutPlace;
    this.layoutPodcasts = layoutPodcasts;
    this.layoutProduct = layoutProduct;
    this.layoutTV = layoutTV;
    this.layoutTraining = layoutTraining;
    this.layoutTraveling = layoutTraveling;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_interests and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<FragmentInterestsBinding>inflateInternal(inflater, R.layout.fragment_interests, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no container takes part.
    return ViewDataBinding.<FragmentInterestsBinding>inflateInternal(inflater, R.layout.fragment_interests, null, false, component);
  }

  public static FragmentInterestsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_interests.
    return (FragmentInterestsBinding)bind(component, view, R.layout.fragment_interests);
  }
}
