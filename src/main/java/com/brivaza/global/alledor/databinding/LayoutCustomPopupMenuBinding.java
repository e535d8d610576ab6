package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutCustomPopupMenuBinding implements ViewBinding {
  /**
   * Always returns null, so callers get no view to attach or show.
   */
  @Override
  public final View getRoot() {
    return null;
  }
}
