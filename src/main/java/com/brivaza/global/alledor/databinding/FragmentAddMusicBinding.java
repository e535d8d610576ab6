/*
 * Holds typed references to the views of R.layout.fragment_add_music, built on the data binding
 * base class. The static inflate and bind overloads all resolve to inflateInternal or the base
 * bind with that layout id, and they supply the default binding component when the caller gives
 * none. Only adsContainer is final and set by this constructor. The image, text, layout,
 * RecyclerView and Lottie animation fields stay null until a subclass constructor assigns them, so
 * code here must not read them before construction finishes.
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

public abstract class FragmentAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  public androidx.appcompat.widget.AppCompatImageView imgBack;

  public android.view.View layout1;

  public android.widget.TextView tvMusicLocal;

  public android.widget.TextView tvMusicSuggest;

  public android.view.View layoutMusicLocal;

  public android.view.View layoutFolder;

  public androidx.recyclerview.widget.RecyclerView recyclerSuggestMusic;

  public com.airbnb.lottie.LottieAnimationView loading;

  public FragmentAddMusicBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    // Passes 0 observed local fields, so this binding never registers listeners on observable
    // data.
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_music under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, null, false, component);
  }

  public static FragmentAddMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.fragment_add_music, the layout id given
    // to the base bind.
    return (FragmentAddMusicBinding)bind(component, view, R.layout.fragment_add_music);
  }
}
