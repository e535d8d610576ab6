/*
 * Gives callers typed, non-null references to the root of fragment_ob_welcome, its PlayerView and
 * its start text view. inflate inflates the layout and passes the root to bind, which looks up
 * both ids in order and throws at the first one it cannot find.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_ob_welcome: the root and the views its callers use, found by id.
 */
public final class FragmentObWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView tvLetStart;

  /**
   * Takes the references as given; nothing checks them for null, so bind is the path that
   * guarantees both are set.
   */
  public FragmentObWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView playerView,
      @NonNull AppCompatTextView tvLetStart) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvLetStart = tvLetStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, so the method returns the layout root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ob_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObWelcomeBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.player_view;
      // The layout must hold a media3 PlayerView under player_view, or the implicit cast throws
      // ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_let_start;
      AppCompatTextView tvLetStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLetStart == null) {
        break missingId;
      }

      return new FragmentObWelcomeBinding((ConstraintLayout) rootView, playerView, tvLetStart);
    }
    // id still holds the failed lookup, so a missing tv_let_start is reported as
    // <package>:id/tv_let_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
