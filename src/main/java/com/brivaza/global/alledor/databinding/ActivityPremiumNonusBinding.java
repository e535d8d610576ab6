package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the Nonus premium layout. The local field count is passed straight through
 * to ViewDataBinding.
 */
public abstract class ActivityPremiumNonusBinding extends ViewDataBinding {
  public ActivityPremiumNonusBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
}
