/*
 * Typed entry point for the item_profile_pack_image data-binding layout. It holds the root card
 * and an image field that the implementation subclass assigns after construction. The inflate and
 * bind overloads route through ViewDataBinding with this layout's id. The overloads without a
 * component supply DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;

public abstract class ItemProfilePackImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the library mapped as the root.
   */
  public final MaterialCardView imageCard;

  /**
   * Not final and not set in this class's constructor: it stays null until a subclass assigns it,
   * as the implementation does right after its super call.
   */
  public androidx.appcompat.widget.AppCompatImageView imgHistoryItem;

  public ItemProfilePackImageBinding(DataBindingComponent _bindingComponent,
      View _root, MaterialCardView imageCard) {
    // Zero local fields means no observable object is watched, so only invalidateAll marks this
    // binding dirty.
    super((Object) _bindingComponent, _root, 0);
    this.imageCard = imageCard;
  }

  @NonNull
  public static ItemProfilePackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_profile_pack_image and returns the binding the library builds
    // for that layout id.
    return ViewDataBinding.<ItemProfilePackImageBinding>inflateInternal(inflater, R.layout.item_profile_pack_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProfilePackImageBinding>inflateInternal(inflater, R.layout.item_profile_pack_image, null, false, component);
  }

  public static ItemProfilePackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding built for the view is not this type.
    return (ItemProfilePackImageBinding)bind(component, view, R.layout.item_profile_pack_image);
  }
}
