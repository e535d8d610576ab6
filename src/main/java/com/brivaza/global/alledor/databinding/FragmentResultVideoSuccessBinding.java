/*
 * Holds typed references into the video success layout: a ConstraintLayout root plus eight
 * children, among them a media3 PlayerView and a RecyclerView. Callers get an instance from
 * inflate, which creates the root and passes it to bind, or call bind on a root they already have.
 * bind checks each required id in a fixed sequence and fails fast with the first id it cannot
 * find. The object stores references only and has no state of its own beyond them.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.media3.ui.PlayerView;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_result_video_success: the root and the views its callers use, found by id.
 */
public final class FragmentResultVideoSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; private so that callers use that method and receive the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibReport;

  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * A separate FrameLayout alongside videoResponse; both are looked up independently, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final PlayerView videoResponse;

  /**
   * Assigns the given references without validation; instances from bind never carry nulls.
   */
  public FragmentResultVideoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageButton ibReport,
      @NonNull AppCompatImageButton ibShare,
      @NonNull LinearLayout llDownload,
      @NonNull AppCompatTextView tvMore,
      @NonNull FrameLayout videoContainer,
      @NonNull RecyclerView rvStyle,
      @NonNull PlayerView videoResponse) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibReport = ibReport;
    this.ibShare = ibShare;
    this.llDownload = llDownload;
    this.tvMore = tvMore;
    this.videoContainer = videoContainer;
    this.rvStyle = rvStyle;
    this.videoResponse = videoResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultVideoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultVideoSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_result_video_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultVideoSuccessBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw, with id still set to the id just tried. For example, a missing ll_download stops the
    // search before tv_more, video_container, rv_style and video_response.
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_report;
      AppCompatImageButton ibReport = ViewBindings.findChildViewById(rootView, id);
      if (ibReport == null) {
        break missingId;
      }

      id = R.id.ib_share;
      AppCompatImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      // The PlayerView lookup comes last, so it is reached only when the seven earlier ids have
      // all been found.
      id = R.id.video_response;
      PlayerView videoResponse = ViewBindings.findChildViewById(rootView, id);
      if (videoResponse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, regardless of whether the
      // children were found.
      return new FragmentResultVideoSuccessBinding((ConstraintLayout) rootView, ibClose, ibReport, ibShare, llDownload, tvMore, videoContainer, rvStyle, videoResponse);
    }
    // Builds the message from the full resource name, so a missing video_response reads with
    // id/video_response at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
