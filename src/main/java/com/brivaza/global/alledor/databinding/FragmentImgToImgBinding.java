/*
 * Gives typed access to the views of fragment_img_to_img. inflate builds the tree with no parent
 * and checks sixteen ids in a fixed order. It passes fourteen of the found views and the cast root
 * to a constructor that only stores them. getRoot hands back that root. If any id is absent, the
 * lookups stop there and the id's resource name goes into a NullPointerException. cl_app_bar and
 * iv_pop are required to exist but are not kept.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class FragmentImgToImgBinding implements ViewBinding {

  /**
   * Filled from the inflated tree's top view, which inflate casts to ConstraintLayout; any other
   * top element throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat btPickFolder;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clDemo;

  @NonNull
  public final ConstraintLayout clListMedia;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final FrameLayout frFolder;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageButton ibTick;

  @NonNull
  public final LinearLayoutCompat llAddImage;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewEmpty;

  public FragmentImgToImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btPickFolder, @NonNull ConstraintLayout clBody,
      @NonNull ConstraintLayout clDemo,
      @NonNull ConstraintLayout clListMedia, @NonNull FrameLayout flAdsBottom,
      @NonNull FrameLayout frFolder, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageButton ibTick, @NonNull LinearLayoutCompat llAddImage,
      @NonNull LinearLayoutCompat llCamera, @NonNull RecyclerView rvFolder,
      @NonNull RecyclerView rvMedia, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewEmpty) {
    this.rootLayout = rootView;
    this.btPickFolder = btPickFolder;
    this.clBody = clBody;
    this.clDemo = clDemo;
    this.clListMedia = clListMedia;
    this.flAdsBottom = flAdsBottom;
    this.frFolder = frFolder;
    this.ibBack = ibBack;
    this.ibTick = ibTick;
    this.llAddImage = llAddImage;
    this.llCamera = llCamera;
    this.rvFolder = rvFolder;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentImgToImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller is responsible for adding
    // getRoot() to a container.
    View rootView = inflater.inflate(R.layout.fragment_img_to_img, null, false);
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    // Each failed lookup breaks out with id left at the id just tried. If cl_body is the first
    // absent view, for instance, the message names cl_body and none of the later ids are looked
    // up.
    missingId: {
      id = R.id.bt_pick_folder;
      LinearLayoutCompat btPickFolder = ViewBindings.findChildViewById(rootView, id);
      if (btPickFolder == null) {
        break missingId;
      }

      id = R.id.cl_app_bar;
      // Only its presence matters; the reference is discarded once the check passes.
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_demo;
      ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.cl_list_media;
      ConstraintLayout clListMedia = ViewBindings.findChildViewById(rootView, id);
      if (clListMedia == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.fr_folder;
      FrameLayout frFolder = ViewBindings.findChildViewById(rootView, id);
      if (frFolder == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_tick;
      AppCompatImageButton ibTick = ViewBindings.findChildViewById(rootView, id);
      if (ibTick == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      // iv_pop is likewise required but never handed to the constructor.
      AppCompatImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayoutCompat llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayoutCompat viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, and the root cast here is the value getRoot later
      // returns.
      return new FragmentImgToImgBinding((ConstraintLayout) rootView, btPickFolder, clBody, clDemo,
          clListMedia, flAdsBottom, frFolder, ibBack, ibTick, llAddImage, llCamera, rvFolder,
          rvMedia, tvTitle, viewEmpty);
    }
    // The full resource name, such as package:id/entry, makes the failing view identifiable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers need no throws clause
    // but also get no compile-time warning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
