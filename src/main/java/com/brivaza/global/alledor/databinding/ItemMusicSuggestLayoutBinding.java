/*
 * Exposes only the ad FrameLayout of item_music_suggest_layout and offers inflate and bind entry
 * points for that layout. The constructor stores that one view; the layout's other views are not
 * kept as fields. Inflate overloads default the component and end in inflateInternal with this
 * layout id. bind returns the binding for an already inflated view of that layout.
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

public abstract class ItemMusicSuggestLayoutBinding extends ViewDataBinding {
  /**
   * Set from slot 5, the view with id ads_container_music_suggest.
   */
  public final FrameLayout adsContainer;

  public ItemMusicSuggestLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adsContainer) {
    // 0 local fields: nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.adsContainer = adsContainer;
  }

  @NonNull
  public static ItemMusicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicSuggestLayoutBinding>inflateInternal(inflater, R.layout.item_music_suggest_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root's XML layout params are ignored.
    return ViewDataBinding.<ItemMusicSuggestLayoutBinding>inflateInternal(inflater, R.layout.item_music_suggest_layout, null, false, component);
  }

  public static ItemMusicSuggestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicSuggestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicSuggestLayoutBinding)bind(component, view, R.layout.item_music_suggest_layout);
  }
}
