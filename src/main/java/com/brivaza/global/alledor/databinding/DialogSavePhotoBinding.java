/*
 * Declares the binding for the save-photo dialog, exposing its ad container, close image and two
 * text buttons as final fields. Static inflate overloads inflate R.layout.dialog_save_photo, and
 * bind wraps a view that is already inflated. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones, which delegate to
 * ViewDataBinding. A subclass passes the four views, by position, to the constructor.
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

public abstract class DialogSavePhotoBinding extends ViewDataBinding {
    /**
     * No observable fields are tracked, which matches the 0 given to super.
     */
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    /**
     * The close control is an ImageView, while the other two buttons are text views.
     */
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnLoseIt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSave;

    /**
     * Arguments are stored in the order listed: ad container, close, lose-it, save. A subclass has
     * to keep that order.
     */
    public DialogSavePhotoBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.FrameLayout adContainer
        , android.widget.ImageView btnClose
        , androidx.appcompat.widget.AppCompatTextView btnLoseIt
        , androidx.appcompat.widget.AppCompatTextView btnSave
        ) {
        super((Object) _bindingComponent, _root, 0
            );
        this.adContainer = adContainer;
        this.btnClose = btnClose;
        this.btnLoseIt = btnLoseIt;
        this.btnSave = btnSave;
    }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot controls whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for dialog_save_photo, which is this type.
    return ViewDataBinding.<DialogSavePhotoBinding>inflateInternal(inflater, R.layout.dialog_save_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSavePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the root where it is needed.
    return ViewDataBinding.<DialogSavePhotoBinding>inflateInternal(inflater, R.layout.dialog_save_photo, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_save_photo layout.
   */
  public static DialogSavePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSavePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to DialogSavePhotoBinding.
    return (DialogSavePhotoBinding)bind(component, view, R.layout.dialog_save_photo);
  }
}
