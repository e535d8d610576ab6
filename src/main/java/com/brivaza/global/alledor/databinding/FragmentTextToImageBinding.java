/*
 * Wraps the fragment_text_to_image layout in a typed holder. Either inflate call inflates the
 * layout and passes its root to bind. bind looks up sixteen child views by id in a fixed order and
 * builds the holder only once all of them are found. The fields are final and set once in the
 * constructor, so a holder always points at the views that existed when bind ran. getRoot hands
 * back the root for a fragment or parent to display.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_text_to_image: the root and the views its callers use, found by id.
 */
public final class FragmentTextToImageBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top view has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtPrompt;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final AppCompatImageView imgRemovePrompt;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ConstraintLayout layoutEnterPrompt;

  @NonNull
  public final View lineCoin;

  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final RecyclerView recyclerviewStyle;

  @NonNull
  public final CardView surpriseMeBtn;

  @NonNull
  public final TextView tvCoinGenerate;

  @NonNull
  public final LinearLayoutCompat tvCreate;

  @NonNull
  public final AppCompatTextView tvGenerate;

  @NonNull
  public final AppCompatTextView tvNumberChar;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  public FragmentTextToImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPrompt,
      @NonNull FrameLayout frAds,
      @NonNull AppCompatImageView imgRemovePrompt,
      @NonNull ImageView ivAds,
      @NonNull ImageView ivCoin,
      @NonNull ConstraintLayout layoutEnterPrompt,
      @NonNull View lineCoin,
      @NonNull NestedScrollView llContent,
      @NonNull RecyclerView recyclerSuggest,
      @NonNull RecyclerView recyclerviewStyle,
      @NonNull CardView surpriseMeBtn,
      @NonNull TextView tvCoinGenerate,
      @NonNull LinearLayoutCompat tvCreate,
      @NonNull AppCompatTextView tvGenerate,
      @NonNull AppCompatTextView tvNumberChar,
      @NonNull AppCompatTextView tvSeeAll) {
    this.rootView = rootView;
    this.edtPrompt = edtPrompt;
    this.frAds = frAds;
    this.imgRemovePrompt = imgRemovePrompt;
    this.ivAds = ivAds;
    this.ivCoin = ivCoin;
    this.layoutEnterPrompt = layoutEnterPrompt;
    this.lineCoin = lineCoin;
    this.llContent = llContent;
    this.recyclerSuggest = recyclerSuggest;
    this.recyclerviewStyle = recyclerviewStyle;
    this.surpriseMeBtn = surpriseMeBtn;
    this.tvCoinGenerate = tvCoinGenerate;
    this.tvCreate = tvCreate;
    this.tvGenerate = tvGenerate;
    this.tvNumberChar = tvNumberChar;
    this.tvSeeAll = tvSeeAll;
  }

  /**
   * Returns the same root instance that bind received, so callers display this view instead of
   * inflating the layout again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no layout params from a parent until
   * something adds it.
   */
  @NonNull
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get its layout params but never lets the inflater attach. Attaching
   * is done by addView, which needs a non-null parent when attachToParent is true; otherwise the
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentTextToImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false here makes the inflater return the layout's own root instead of the parent, which is
    // the view bind needs to search.
    View root = inflater.inflate(R.layout.fragment_text_to_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView. The labeled block lets any failed lookup jump past
   * the constructor call straight to the error path.
   */
  @NonNull
  public static FragmentTextToImageBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. For example, if edt_prompt exists but frAds does not, the block exits with id equal
      // to R.id.frAds.
      id = R.id.edt_prompt;
      AppCompatEditText edtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (edtPrompt == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_remove_prompt;
      AppCompatImageView imgRemovePrompt = ViewBindings.findChildViewById(rootView, id);
      if (imgRemovePrompt == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.layout_enter_prompt;
      ConstraintLayout layoutEnterPrompt = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPrompt == null) {
        break missingId;
      }

      id = R.id.line_coin;
      View lineCoin = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      id = R.id.recyclerview_style;
      RecyclerView recyclerviewStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewStyle == null) {
        break missingId;
      }

      id = R.id.surprise_me_btn;
      CardView surpriseMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (surpriseMeBtn == null) {
        break missingId;
      }

      id = R.id.tv_coin_generate;
      TextView tvCoinGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinGenerate == null) {
        break missingId;
      }

      id = R.id.tv_create;
      LinearLayoutCompat tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_number_char;
      AppCompatTextView tvNumberChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChar == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new FragmentTextToImageBinding((ConstraintLayout) rootView, edtPrompt, frAds, imgRemovePrompt, ivAds, ivCoin, layoutEnterPrompt, lineCoin, llContent, recyclerSuggest, recyclerviewStyle, surpriseMeBtn, tvCoinGenerate, tvCreate, tvGenerate, tvNumberChar, tvSeeAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
