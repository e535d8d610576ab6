/*
 * Declares the data-binding class for fragment_ai_logo_saved, with the ad container, the image,
 * the back button and four share rows as public fields. The static inflate and bind overloads use
 * the default component when none is given and hand the layout id to ViewDataBinding, which builds
 * the generated subclass. The constructor only stores the views that the subclass found.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentAiLogoSavedBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final FrameLayout adContainer;
    public final ShapeableImageView ic;
    public final AppCompatImageView imgBack;
    public final LinearLayoutCompat llFace;
    public final LinearLayoutCompat llInsta;
    public final LinearLayoutCompat llShare;
    public final LinearLayoutCompat llTiktok;

    public FragmentAiLogoSavedBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer,
            ShapeableImageView ic, AppCompatImageView imgBack, LinearLayoutCompat llFace, LinearLayoutCompat llInsta,
            LinearLayoutCompat llShare, LinearLayoutCompat llTiktok) {
        // Zero is the count of observable local fields, so no field listeners are set up for this
        // layout.
        super((Object) bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.ic = ic;
        this.imgBack = imgBack;
        this.llFace = llFace;
        this.llInsta = llInsta;
        this.llShare = llShare;
        this.llTiktok = llTiktok;
    }

  @NonNull
  public static FragmentAiLogoSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, set through DataBindingUtil, and then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding built
    // for this layout id. It attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAiLogoSavedBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiLogoSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiLogoSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root comes back detached and gets no container layout
    // params.
    return ViewDataBinding.<FragmentAiLogoSavedBinding>inflateInternal(inflater, R.layout.fragment_ai_logo_saved, null, false, component);
  }

  public static FragmentAiLogoSavedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiLogoSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout's id.
    return (FragmentAiLogoSavedBinding)bind(component, view, R.layout.fragment_ai_logo_saved);
  }
}
