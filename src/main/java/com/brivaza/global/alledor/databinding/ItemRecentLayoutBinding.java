package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no view fields; getRoot gives null, so callers must supply their own root view.
 */
public final class ItemRecentLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
