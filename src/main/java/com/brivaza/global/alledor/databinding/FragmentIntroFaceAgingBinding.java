/*
 * Binds fragment_intro_face_aging: a back button, a LinearLayout and a Media3 PlayerView under a
 * ConstraintLayout root. bind finds the three by id and throws on the first one missing; the
 * inflate methods inflate the layout and then call bind.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_intro_face_aging: the root and the views its callers use, found by id.
 */
public final class FragmentIntroFaceAgingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayout llGenerate;

  /**
   * A Media3 PlayerView; the binding only holds the reference, and connecting a player to it is
   * left to the caller.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Unchecked assignment; bind calls this only after every lookup has succeeded.
   */
  public FragmentIntroFaceAgingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibBack,
      @NonNull LinearLayout llGenerate,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llGenerate = llGenerate;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFaceAgingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFaceAgingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached with attachToRoot false, with parent used only for layout params;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_face_aging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFaceAgingBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Lookup order is ib_back, ll_generate, player_view, which decides the name the exception
      // reports when more than one is absent.
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_generate;
      LinearLayout llGenerate = ViewBindings.findChildViewById(rootView, id);
      if (llGenerate == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new FragmentIntroFaceAgingBinding((ConstraintLayout) rootView, ibBack, llGenerate, playerView);
    }
    // If only player_view is missing, the first two lookups pass, id becomes R.id.player_view, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
