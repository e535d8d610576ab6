/*
 * Maps the saved-video layout to typed fields: a ConstraintLayout root and ten required children,
 * including a PlayerView, a RecyclerView and four LinearLayoutCompat rows. Either inflate overload
 * builds the tree and then calls bind on its root, so every path to an instance passes the same
 * checks. bind looks up the ten ids in order, constructing the binding after the last succeeds. It
 * throws, naming the first absent id, as soon as any lookup fails. Nothing is cached between
 * calls; each bind repeats the full search.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

/**
 * View binding for fragment_saved_video: the root and the views its callers use, found by id.
 */
public final class FragmentSavedVideoBinding implements ViewBinding {
  /**
   * Private so that access goes through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBottom;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatImageButton ibReport;

  /**
   * llFace, llInsta, llShare and llTiktok share one type and are told apart only by their ids,
   * which bind resolves one by one.
   */
  @NonNull
  public final LinearLayoutCompat llFace;

  @NonNull
  public final LinearLayoutCompat llInsta;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llTiktok;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final PlayerView videoResponse;

  /**
   * Copies each reference into its field; it does no lookups, so only instances from bind are
   * known to have all ten children present.
   */
  public FragmentSavedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsBottom,
      @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatImageButton ibReport,
      @NonNull LinearLayoutCompat llFace,
      @NonNull LinearLayoutCompat llInsta,
      @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat llTiktok,
      @NonNull RecyclerView rvStyle,
      @NonNull TextView tvMore,
      @NonNull PlayerView videoResponse) {
    this.rootView = rootView;
    this.flAdsBottom = flAdsBottom;
    this.ibClose = ibClose;
    this.ibReport = ibReport;
    this.llFace = llFace;
    this.llInsta = llInsta;
    this.llShare = llShare;
    this.llTiktok = llTiktok;
    this.rvStyle = rvStyle;
    this.tvMore = tvMore;
    this.videoResponse = videoResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, the inflater uses parent only for layout params, and the addView below
    // attaches the root on request. That step dereferences parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedVideoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each id is recorded before its lookup, so on a break id names the failure. For example, if
    // ll_share is missing, the search stops there and ll_tiktok, rv_style, tv_more and
    // video_response are not looked up. A view of an incompatible class under a listed id throws
    // ClassCastException on assignment, not the missing-view error.
    missingId: {
      id = R.id.fl_ads_bottom;
      FrameLayout flAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBottom == null) {
        break missingId;
      }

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

      id = R.id.ll_face;
      LinearLayoutCompat llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_insta;
      LinearLayoutCompat llInsta = ViewBindings.findChildViewById(rootView, id);
      if (llInsta == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_tiktok;
      LinearLayoutCompat llTiktok = ViewBindings.findChildViewById(rootView, id);
      if (llTiktok == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.video_response;
      PlayerView videoResponse = ViewBindings.findChildViewById(rootView, id);
      if (videoResponse == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSavedVideoBinding((ConstraintLayout) rootView, flAdsBottom, ibClose, ibReport, llFace, llInsta, llShare, llTiktok, rvStyle, tvMore, videoResponse);
    }
    // getResourceName gives the package-qualified name, so a missing rv_style produces a message
    // ending in id/rv_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
