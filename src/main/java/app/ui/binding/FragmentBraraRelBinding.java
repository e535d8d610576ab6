/*
 * Inflates the fragment_img_to_video layout and holds the root plus ten of its child views as
 * final fields. The static inflate method looks up sixteen ids in a fixed order. It stops at the
 * first id that is absent and throws, naming that id by its resource name. Six of the views it
 * looks up must be present but are not kept.
 */
package app.ui.binding;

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

import com.alledor.aigenerator.aifilter.aieditor.R;

/**
 * Each view is found once in inflate, so callers read these fields instead of searching the tree
 * again; the references never change after construction.
 */
public final class FragmentBraraRelBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; inflate casts it, so a layout whose top element is not a
   * ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btPickFolder;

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
  public final RecyclerView rvMedia;

  public FragmentBraraRelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btPickFolder, @NonNull ConstraintLayout clDemo,
      @NonNull ConstraintLayout clListMedia, @NonNull FrameLayout flAdsBottom,
      @NonNull FrameLayout frFolder, @NonNull AppCompatImageButton ibBack,
      @NonNull AppCompatImageButton ibTick, @NonNull LinearLayoutCompat llAddImage,
      @NonNull LinearLayoutCompat llCamera, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.btPickFolder = btPickFolder;
    this.clDemo = clDemo;
    this.clListMedia = clListMedia;
    this.flAdsBottom = flAdsBottom;
    this.frFolder = frFolder;
    this.ibBack = ibBack;
    this.ibTick = ibTick;
    this.llAddImage = llAddImage;
    this.llCamera = llCamera;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a fresh tree, so two calls give two independent bindings over separate
   * views.
   */
  @NonNull
  public static FragmentBraraRelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent; whoever uses the binding must place getRoot() in a container.
    View root = inflater.inflate(R.layout.fragment_img_to_video, null, false);
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed, which the exception message below needs.
    int id;
    missingId: {
      // Every step assigns id before the lookup; a null result breaks out of the block, while a
      // view of the wrong type throws ClassCastException at the cast.
      id = R.id.bt_pick_folder;
      LinearLayoutCompat btPickFolder = (LinearLayoutCompat)ViewBindings.findChildViewById(root, id);
      if (btPickFolder == null) {
        break missingId;
      }

      // Like cl_body, iv_pop, rv_folder, tv_title and view_empty, this view must exist for inflate
      // to succeed but is not passed to the constructor.
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_demo;
      ConstraintLayout clDemo = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
      if (clDemo == null) {
        break missingId;
      }

      id = R.id.cl_list_media;
      ConstraintLayout clListMedia = (ConstraintLayout)ViewBindings.findChildViewById(root, id);
      if (clListMedia == null) {
        break missingId;
      }

      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = (FrameLayout)ViewBindings.findChildViewById(root, id);
      if (flAdsBottom == null) {
        break missingId;
      }

      id = R.id.fr_folder;
      FrameLayout frFolder = (FrameLayout)ViewBindings.findChildViewById(root, id);
      if (frFolder == null) {
        break missingId;
      }

      id = R.id.ib_back;
      AppCompatImageButton ibBack = (AppCompatImageButton)ViewBindings.findChildViewById(root, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_tick;
      AppCompatImageButton ibTick = (AppCompatImageButton)ViewBindings.findChildViewById(root, id);
      if (ibTick == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      AppCompatImageView ivPop = (AppCompatImageView)ViewBindings.findChildViewById(root, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayoutCompat llAddImage = (LinearLayoutCompat)ViewBindings.findChildViewById(root, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayoutCompat llCamera = (LinearLayoutCompat)ViewBindings.findChildViewById(root, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = (RecyclerView)ViewBindings.findChildViewById(root, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = (RecyclerView)ViewBindings.findChildViewById(root, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayoutCompat viewEmpty = (LinearLayoutCompat)ViewBindings.findChildViewById(root, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new FragmentBraraRelBinding((ConstraintLayout) root, btPickFolder, clDemo,
          clListMedia, flAdsBottom, frFolder, ibBack, ibTick, llAddImage, llCamera, rvMedia);
    }
    // Reachable only through a break, so id names the first missing view; if every view up to
    // ib_back exists but ib_tick does not, the message ends with ib_tick's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
