package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding class for the horizontal Iap activity layout.
 */
public final class ActivityIapHorizontalBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
