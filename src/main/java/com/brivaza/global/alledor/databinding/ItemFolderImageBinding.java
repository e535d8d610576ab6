/*
 * Declares the thumbnail and name text of a folder image item and the factories that inflate or
 * bind R.layout.item_folder_image. Both views are final, received through the constructor and set
 * once. DEFAULT_VALUE is a public constant. Factories without a component argument use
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

public abstract class ItemFolderImageBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant: users read 0 at run time
     * rather than copying it in.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
     public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    @NonNull
     public final androidx.appcompat.widget.AppCompatTextView nameText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both parameters share a package but differ in type, so a swapped argument fails to compile
     * instead of storing the wrong view.
     */
    public ItemFolderImageBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView nameText
        ) {
        // Local field count fixed at 0: no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.nameText = nameText;
    }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_folder_image; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFolderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root comes back detached for the caller.
    return ViewDataBinding.<ItemFolderImageBinding>inflateInternal(inflater, R.layout.item_folder_image, null, false, component);
  }

  public static ItemFolderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFolderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static bind(Object, View, int) with R.layout.item_folder_image.
    return (ItemFolderImageBinding)bind(component, view, R.layout.item_folder_image);
  }
}
