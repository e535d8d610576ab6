/*
 * Inflates or wraps fragment_history and exposes its root ConstraintLayout with two RecyclerViews
 * and three text views. Both inflate overloads end in bind. bind finds each id among the root's
 * descendants in a fixed order and returns a holder of final references, or throws a
 * NullPointerException naming the first id it could not find. The holder has no setters, so
 * callers change the views, not the binding.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_history: the root and the views its callers use, found by id.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHistoryVideo;

  @NonNull
  public final AppCompatTextView tvImageTab;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvVideoTab;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerHistoryVideo,
      @NonNull AppCompatTextView tvImageTab,
      @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvVideoTab) {
    this.rootView = rootView;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHistoryVideo = recyclerHistoryVideo;
    this.tvImageTab = tvImageTab;
    this.tvNoData = tvNoData;
    this.tvVideoTab = tvVideoTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is always false. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // The id is recorded before each lookup, so after a break it names the failed one. If
      // recycler_history_video and tv_no_data were both absent, the message would name
      // recycler_history_video, the earlier of the two.
      id = R.id.recycler_history;
      // findChildViewById returns the found view under the declared type. A view of another class
      // with this id fails at the assignment with ClassCastException, not at the null check.
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_history_video;
      RecyclerView recyclerHistoryVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryVideo == null) {
        break missingId;
      }

      id = R.id.tv_image_tab;
      AppCompatTextView tvImageTab = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTab == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_video_tab;
      AppCompatTextView tvVideoTab = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTab == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root itself must be a ConstraintLayout
      // for this cast to hold.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, recyclerHistory, recyclerHistoryVideo, tvImageTab, tvNoData, tvVideoTab);
    }
    // getResourceName gives the id's package:type/name string, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
