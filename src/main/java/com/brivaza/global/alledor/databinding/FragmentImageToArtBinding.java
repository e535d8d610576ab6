/*
 * Holds typed references to the views of R.layout.fragment_image_to_art for the data binding base
 * class. Only contentLayout is final and passed in through the constructor. adsContainer and the
 * other public fields, which include the back view, image picker views, prompt editor, character
 * counter, suggestion and style RecyclerViews and create button, are left for a subclass to
 * assign. The static inflate and bind overloads all forward to the base class with this layout id.
 * The ones lacking a component look up DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentImageToArtBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * A second FrameLayout, separate from contentLayout, that is not set by this constructor and
   * stays null until assigned.
   */
  public android.widget.FrameLayout adsContainer;

  public android.view.View imageToImageBack;

  public androidx.appcompat.widget.AppCompatTextView tvTitle;

  public android.view.View pickImage;

  public android.view.View selectedImageContainer;

  public android.view.View selectedImage;

  public android.view.View removeSelectedImage;

  public androidx.appcompat.widget.LinearLayoutCompat tutorialSurpriseMe;

  public androidx.core.widget.NestedScrollView layoutMain;

  public androidx.appcompat.widget.AppCompatImageView imgRemovePrompt;

  public androidx.appcompat.widget.AppCompatEditText edtPrompt;

  public androidx.appcompat.widget.AppCompatTextView tvNumberChar;

  public androidx.cardview.widget.CardView surpriseMeBtn;

  public androidx.recyclerview.widget.RecyclerView recyclerSuggest;

  public android.widget.LinearLayout tutorialStyle;

  public androidx.recyclerview.widget.RecyclerView recyclerviewStyle;

  public androidx.appcompat.widget.LinearLayoutCompat tvCreate;

  public FragmentImageToArtBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout contentLayout) {
    // Registers 0 observed local fields, so the base class watches no data for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static FragmentImageToArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_image_to_art under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentImageToArtBinding>inflateInternal(inflater, R.layout.fragment_image_to_art, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageToArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageToArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields detached views without container layout parameters.
    return ViewDataBinding.<FragmentImageToArtBinding>inflateInternal(inflater, R.layout.fragment_image_to_art, null, false, component);
  }

  public static FragmentImageToArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageToArtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves view against R.layout.fragment_image_to_art, and the cast expects a
    // binding for that layout.
    return (FragmentImageToArtBinding)bind(component, view, R.layout.fragment_image_to_art);
  }
}
