package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one MaterialCardView reference and registers zero local observable fields, so
 * onFieldChange never has work.
 */
public abstract class ItemProfilePackImageBinding extends ViewDataBinding {
  public final MaterialCardView imageCard;

  public ItemProfilePackImageBinding(DataBindingComponent _bindingComponent,
      View _root, MaterialCardView imageCard) {
    super((Object) _bindingComponent, _root, 0);
    this.imageCard = imageCard;
  }
}
