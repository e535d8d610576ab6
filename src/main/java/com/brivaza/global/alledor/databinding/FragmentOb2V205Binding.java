/*
 * Gives callers typed, non-null references to the root and five child views of fragment_ob2_v205.
 * A caller either calls inflate, which inflates the layout and hands its root to bind, or calls
 * bind on a tree inflated elsewhere. bind resolves each id in a fixed order and then either builds
 * the object or throws, so a binding that is returned never holds a null view.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_ob2_v205: the root and the views its callers use, found by id.
 */
public final class FragmentOb2V205Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVideoFirstFrame;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final PlayerView pvVideoContent;

  @NonNull
  public final TextView tvContinue;

  /**
   * Stores the references without checking them, since the NonNull annotations are not enforced at
   * runtime; only bind guarantees that every field is set.
   */
  public FragmentOb2V205Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight,
      @NonNull ImageView ivVideoFirstFrame,
      @NonNull LinearLayout llContinue,
      @NonNull PlayerView pvVideoContent,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivVideoFirstFrame = ivVideoFirstFrame;
    this.llContinue = llContinue;
    this.pvVideoContent = pvVideoContent;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOb2V205Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOb2V205Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so that the result is the layout root, not the parent,
    // while a given parent still supplies the root's layout params. Passing true with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_ob2_v205, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOb2V205Binding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_right;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivVideoFirstFrame;
      ImageView ivVideoFirstFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFirstFrame == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.pvVideoContent;
      PlayerView pvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (pvVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new FragmentOb2V205Binding((ConstraintLayout) rootView, ivRight, ivVideoFirstFrame, llContinue, pvVideoContent, tvContinue);
    }
    // id still holds the lookup that failed. With iv_right absent, for example, the message ends
    // in the resource name <package>:id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
