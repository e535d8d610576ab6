/*
 * Typed entry point for the item_number_frame_layout data-binding layout. It holds the root
 * ConstraintLayout and routes every inflate and bind overload through ViewDataBinding with this
 * layout's id. The overloads without a component substitute DataBindingUtil's default component
 * and then call the deprecated variants that take one.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public abstract class ItemNumberFrameLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ItemNumberFrameLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, ConstraintLayout rootLayout) {
    // A local field count of 0 means the binding tracks no observable objects, so onFieldChange in
    // the subclass never has a field to report.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemNumberFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set process-wide, or null if none was,
    // and that value is passed along unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // library creates for that layout id, typed as this class.
    return ViewDataBinding.<ItemNumberFrameLayoutBinding>inflateInternal(inflater, R.layout.item_number_frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberFrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberFrameLayoutBinding>inflateInternal(inflater, R.layout.item_number_frame_layout, null, false, component);
  }

  public static ItemNumberFrameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberFrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind maps the existing view to the binding for this layout id. The cast throws
    // ClassCastException if the library returns another type.
    return (ItemNumberFrameLayoutBinding)bind(component, view, R.layout.item_number_frame_layout);
  }
}
