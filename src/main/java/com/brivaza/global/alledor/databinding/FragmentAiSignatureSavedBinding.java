/*
 * Declares the data-binding class for fragment_ai_signature_saved, with the same seven public
 * views as the logo screen: ad container, image, back button and four share rows. The inflate and
 * bind overloads fall back to the default component and pass this layout's id to ViewDataBinding,
 * which creates the generated subclass. The constructor only keeps the views that the subclass
 * hands in.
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

public abstract class FragmentAiSignatureSavedBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final FrameLayout adContainer;
    public final ShapeableImageView ic;
    public final AppCompatImageView imgBack;
    public final LinearLayoutCompat llFace;
    public final LinearLayoutCompat llInsta;
    public final LinearLayoutCompat llShare;
    public final LinearLayoutCompat llTiktok;

    public FragmentAiSignatureSavedBinding(DataBindingComponent bindingComponent, View root, FrameLayout adContainer,
            ShapeableImageView ic, AppCompatImageView imgBack, LinearLayoutCompat llFace, LinearLayoutCompat llInsta,
            LinearLayoutCompat llShare, LinearLayoutCompat llTiktok) {
        // Zero observable local fields are declared, so the base class registers no field
        // listeners.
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
  public static FragmentAiSignatureSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSignatureSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout through inflateInternal and returns the matching
    // binding. The view is added to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentAiSignatureSavedBinding>inflateInternal(inflater, R.layout.fragment_ai_signature_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiSignatureSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiSignatureSavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the result is detached and the caller must add it.
    return ViewDataBinding.<FragmentAiSignatureSavedBinding>inflateInternal(inflater, R.layout.fragment_ai_signature_saved, null, false, component);
  }

  public static FragmentAiSignatureSavedBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiSignatureSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses this layout's id.
    return (FragmentAiSignatureSavedBinding)bind(component, view, R.layout.fragment_ai_signature_saved);
  }
}
