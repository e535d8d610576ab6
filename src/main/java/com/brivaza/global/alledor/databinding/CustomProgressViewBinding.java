package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views, and getRoot returns null, so callers get no root from it.
 */
public final class CustomProgressViewBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
