/*
 * Declares the views of the fragment_language layout as public final fields on a ViewDataBinding,
 * with static inflate and bind methods that return an instance. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. Those overloads delegate to ViewDataBinding, which inflates or binds
 * R.layout.fragment_language and returns the binding object for that layout. The class is
 * abstract, so it is never constructed directly; only a subclass reaches the protected
 * constructor, passing in the views it found.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

/**
 * Data-binding base for fragment_language. Its fields are the views its Impl hands up, named after their ids.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView imgDone;

  /**
   * Each layout* field here has an rb* RadioButton field with the same suffix further down.
   */
  @NonNull
  public final LinearLayoutCompat layoutBangladesh;

  @NonNull
  public final LinearLayoutCompat layoutBelgium;

  @NonNull
  public final LinearLayoutCompat layoutBrazin;

  @NonNull
  public final LinearLayoutCompat layoutEnglish;

  @NonNull
  public final LinearLayoutCompat layoutFrance;

  @NonNull
  public final LinearLayoutCompat layoutGerman;

  @NonNull
  public final LinearLayoutCompat layoutHindi;

  @NonNull
  public final LinearLayoutCompat layoutIndo;

  @NonNull
  public final LinearLayoutCompat layoutItaly;

  @NonNull
  public final LinearLayoutCompat layoutPakistan;

  @NonNull
  public final LinearLayoutCompat layoutPhilippines;

  @NonNull
  public final LinearLayoutCompat layoutPortu;

  @NonNull
  public final LinearLayoutCompat layoutSpanish;

  @NonNull
  public final LinearLayoutCompat layoutUae;

  @NonNull
  public final RadioButton rbBangladesh;

  @NonNull
  public final RadioButton rbBelgium;

  @NonNull
  public final RadioButton rbBrazin;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFrance;

  @NonNull
  public final RadioButton rbGerman;

  @NonNull
  public final RadioButton rbHindi;

  @NonNull
  public final RadioButton rbIndo;

  @NonNull
  public final RadioButton rbItaly;

  @NonNull
  public final RadioButton rbPakistan;

  @NonNull
  public final RadioButton rbPhilippines;

  @NonNull
  public final RadioButton rbPortu;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final RadioButton rbUae;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The tv* suffixes do not all match the layout* and rb* suffixes; for example, tvEng stands
   * beside layoutEnglish and rbEnglish, so code that pairs them by name has to map some of them by
   * hand.
   */
  @NonNull
  public final AppCompatTextView tvBangladesh;

  @NonNull
  public final AppCompatTextView tvBelgium;

  @NonNull
  public final AppCompatTextView tvEng;

  @NonNull
  public final AppCompatTextView tvFrace;

  @NonNull
  public final AppCompatTextView tvGer;

  @NonNull
  public final AppCompatTextView tvHin;

  @NonNull
  public final AppCompatTextView tvIndo;

  @NonNull
  public final AppCompatTextView tvItaly;

  @NonNull
  public final AppCompatTextView tvPakistan;

  @NonNull
  public final AppCompatTextView tvPhilippines;

  @NonNull
  public final AppCompatTextView tvPorBr;

  @NonNull
  public final AppCompatTextView tvPort;

  @NonNull
  public final AppCompatTextView tvSpa;

  @NonNull
  public final AppCompatTextView tvUae;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer,
      LinearLayoutCompat content,
      AppCompatImageView imgDone,
      LinearLayoutCompat layoutBangladesh,
      LinearLayoutCompat layoutBelgium,
      LinearLayoutCompat layoutBrazin,
      LinearLayoutCompat layoutEnglish,
      LinearLayoutCompat layoutFrance,
      LinearLayoutCompat layoutGerman,
      LinearLayoutCompat layoutHindi,
      LinearLayoutCompat layoutIndo,
      LinearLayoutCompat layoutItaly,
      LinearLayoutCompat layoutPakistan,
      LinearLayoutCompat layoutPhilippines,
      LinearLayoutCompat layoutPortu,
      LinearLayoutCompat layoutSpanish,
      LinearLayoutCompat layoutUae,
      RadioButton rbBangladesh,
      RadioButton rbBelgium,
      RadioButton rbBrazin,
      RadioButton rbEnglish,
      RadioButton rbFrance,
      RadioButton rbGerman,
      RadioButton rbHindi,
      RadioButton rbIndo,
      RadioButton rbItaly,
      RadioButton rbPakistan,
      RadioButton rbPhilippines,
      RadioButton rbPortu,
      RadioButton rbSpanish,
      RadioButton rbUae,
      ConstraintLayout toolbar,
      AppCompatTextView tvBangladesh,
      AppCompatTextView tvBelgium,
      AppCompatTextView tvEng,
      AppCompatTextView tvFrace,
      AppCompatTextView tvGer,
      AppCompatTextView tvHin,
      AppCompatTextView tvIndo,
      AppCompatTextView tvItaly,
      AppCompatTextView tvPakistan,
      AppCompatTextView tvPhilippines,
      AppCompatTextView tvPorBr,
      AppCompatTextView tvPort,
      AppCompatTextView tvSpa,
      AppCompatTextView tvUae) {
    // Java requires the super call first; it hands the component, the root view and the local
    // field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.content = content;
    this.imgDone = imgDone;
    this.layoutBangladesh = layoutBangladesh;
    this.layoutBelgium = layoutBelgium;
    this.layoutBrazin = layoutBrazin;
    this.layoutEnglish = layoutEnglish;
    this.layoutFrance = layoutFrance;
    this.layoutGerman = layoutGerman;
    this.layoutHindi = layoutHindi;
    this.layoutIndo = layoutIndo;
    this.layoutItaly = layoutItaly;
    this.layoutPakistan = layoutPakistan;
    this.layoutPhilippines = layoutPhilippines;
    this.layoutPortu = layoutPortu;
    this.layoutSpanish = layoutSpanish;
    this.layoutUae = layoutUae;
    this.rbBangladesh = rbBangladesh;
    this.rbBelgium = rbBelgium;
    this.rbBrazin = rbBrazin;
    this.rbEnglish = rbEnglish;
    this.rbFrance = rbFrance;
    this.rbGerman = rbGerman;
    this.rbHindi = rbHindi;
    this.rbIndo = rbIndo;
    this.rbItaly = rbItaly;
    this.rbPakistan = rbPakistan;
    this.rbPhilippines = rbPhilippines;
    this.rbPortu = rbPortu;
    this.rbSpanish = rbSpanish;
    this.rbUae = rbUae;
    this.toolbar = toolbar;
    this.tvBangladesh = tvBangladesh;
    this.tvBelgium = tvBelgium;
    this.tvEng = tvEng;
    this.tvFrace = tvFrace;
    this.tvGer = tvGer;
    this.tvHin = tvHin;
    this.tvIndo = tvIndo;
    this.tvItaly = tvItaly;
    this.tvPakistan = tvPakistan;
    this.tvPhilippines = tvPhilippines;
    this.tvPorBr = tvPorBr;
    this.tvPort = tvPort;
    this.tvSpa = tvSpa;
    this.tvUae = tvUae;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes beside it, this overload leaves attaching to inflateInternal,
    // which passes attachToRoot on to the inflater.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so this matches inflate(inflater, null, false) with an
    // explicit component.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // Delegates with the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the layout id, so the result is
    // cast down to this class.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
