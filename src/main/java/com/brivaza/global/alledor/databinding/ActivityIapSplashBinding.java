/*
 * Gives typed access to the activity_iap_splash layout: a video player, a tools list, a title, two
 * plan views, the continue and close buttons, a top spacer, and the footer links. inflate creates
 * the tree and passes its root to bind. bind resolves eleven ids in field order. It builds the
 * binding only when all are present, and otherwise throws an exception naming the first absent id.
 * Unlike the other plan screens, the two plan views are held as plain View, and their ids use
 * underscores.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for activity_iap_splash: the root and the views its callers use, found by id.
 */
public final class ActivityIapSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btContinue;

  /**
   * Plain View, so the lookup accepts any view class under iap_weekly, and callers get no typed
   * access to its children.
   */
  @NonNull
  public final View iapWeekly;

  /**
   * Also plain View, read from iap_yearly.
   */
  @NonNull
  public final View iapYearly;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * A media3 PlayerView. This binding only locates it and does not attach a player.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Read from the id rcv_tools.
   */
  @NonNull
  public final RecyclerView rcvTools;

  @NonNull
  public final TextView tvAppPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View read from view_space_top, the last of the eleven lookups.
   */
  @NonNull
  public final View viewSpaceTop;

  public ActivityIapSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue,
      @NonNull View iapWeekly,
      @NonNull View iapYearly,
      @NonNull AppCompatImageButton ibClose,
      @NonNull PlayerView playerView,
      @NonNull RecyclerView rcvTools,
      @NonNull TextView tvAppPrivacy,
      @NonNull TextView tvRestore,
      @NonNull TextView tvTermOfUse,
      @NonNull TextView tvTitle,
      @NonNull View viewSpaceTop) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.iapWeekly = iapWeekly;
    this.iapYearly = iapYearly;
    this.ibClose = ibClose;
    this.playerView = playerView;
    this.rcvTools = rcvTools;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvRestore = tvRestore;
    this.tvTermOfUse = tvTermOfUse;
    this.tvTitle = tvTitle;
    this.viewSpaceTop = viewSpaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_iap_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapSplashBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Eleven lookups run in order. For example, if playerView is missing, the four before it
    // succeed, id is left at R.id.playerView, and rcv_tools and the later ids are never searched.
    missingId: {
      id = R.id.bt_continue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iap_weekly;
      View iapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iapWeekly == null) {
        break missingId;
      }

      id = R.id.iap_yearly;
      View iapYearly = ViewBindings.findChildViewById(rootView, id);
      if (iapYearly == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The generic result is cast to PlayerView, so another view class under this id throws
      // ClassCastException instead of breaking out.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rcv_tools;
      RecyclerView rcvTools = ViewBindings.findChildViewById(rootView, id);
      if (rcvTools == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      TextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_term_of_use;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_space_top;
      View viewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceTop == null) {
        break missingId;
      }

      // Arguments are positional. iapWeekly, iapYearly and viewSpaceTop share the type View, as do
      // the four TextView values, so a reorder compiles unnoticed.
      return new ActivityIapSplashBinding((ConstraintLayout) rootView, btContinue, iapWeekly, iapYearly, ibClose, playerView, rcvTools, tvAppPrivacy, tvRestore, tvTermOfUse, tvTitle, viewSpaceTop);
    }
    // Reached only after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
