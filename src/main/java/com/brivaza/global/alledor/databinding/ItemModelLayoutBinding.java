/*
 * Holds the ConstraintLayout root of item_model_layout plus a CardView, an image view and a text
 * view. inflate builds the root and can attach it. bind then looks up each child by id in a fixed
 * order and returns a binding only when all three are found; otherwise it throws a
 * NullPointerException naming the id that was not found.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for item_model_layout: the root and the views its callers use, found by id.
 */
public final class ItemModelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHomeItem;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatTextView textItem;

  public ItemModelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHomeItem,
      @NonNull AppCompatImageView imgItem,
      @NonNull AppCompatTextView textItem) {
    this.rootView = rootView;
    this.cardViewHomeItem = cardViewHomeItem;
    this.imgItem = imgItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelLayoutBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out to the exception code, and reaching the
    // return means all three views were found.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example,
      // if the card view is found but img_item is not, id is img_item when the block exits.
      id = R.id.card_view_home_item;
      CardView cardViewHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHomeItem == null) {
        break missingId;
      }

      id = R.id.img_item;
      AppCompatImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.text_item;
      AppCompatTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemModelLayoutBinding((ConstraintLayout) rootView, cardViewHomeItem, imgItem, textItem);
    }
    // getResourceName gives the full package:type/entry name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
