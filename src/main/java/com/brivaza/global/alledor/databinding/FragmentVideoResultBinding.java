/*
 * Declares the typed view handles for the video result layout and the static factories that
 * inflate or bind it. View fields are public and mutable for a subclass to assign, while
 * adsContainer and progressBar are final and set once by the constructor. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited static bind, with
 * R.layout.fragment_video_result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class FragmentVideoResultBinding extends ViewDataBinding {

  /**
   * Not final, so the implementation class can fill these after super returns; until it does they
   * are null.
   */
  public androidx.appcompat.widget.AppCompatImageView imgBack;

  public androidx.appcompat.widget.AppCompatImageView premium;

  public androidx.appcompat.widget.AppCompatImageView imgShare;

  public android.widget.ImageView ivReport;

  public com.google.android.exoplayer2.ui.PlayerView videoView;

  public android.widget.ImageView imgMore;

  public androidx.appcompat.widget.AppCompatTextView tvPrompt;

  public android.widget.TextView tvEditVideo;

  public android.widget.TextView tvSaveVideo;

  public android.view.View icAd;

    @NonNull
     public final android.widget.FrameLayout adsContainer;

    @NonNull
    public final android.widget.FrameLayout progressBar;

    /**
     * Passes 0 as the local field count, so the base tracks no observable fields for this layout.
     */
    public FragmentVideoResultBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.FrameLayout adsContainer
        , android.widget.FrameLayout progressBar
        ) {
        super((Object) _bindingComponent, _root, 0);
        this.adsContainer = adsContainer;
        this.progressBar = progressBar;
    }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null when none has been set.
   */
  @NonNull
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflater still uses root for layout parameters; with true the
    // new view is added to root.
    return ViewDataBinding.<FragmentVideoResultBinding>inflateInternal(inflater, R.layout.fragment_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller gets a detached root to place itself.
    return ViewDataBinding.<FragmentVideoResultBinding>inflateInternal(inflater, R.layout.fragment_video_result, null, false, component);
  }

  public static FragmentVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int), which builds the binding for
    // R.layout.fragment_video_result from the given view.
    return (FragmentVideoResultBinding)bind(component, view, R.layout.fragment_video_result);
  }
}
