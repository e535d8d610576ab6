package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the Us premium layout. The local field count is passed straight through to
 * ViewDataBinding.
 */
public abstract class ActivityPremiumUsBinding extends ViewDataBinding {
  public ActivityPremiumUsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }
}
