/*
 * Holds the banner-slider item's ConstraintLayout root and its ad FrameLayout. The constructor
 * stores views the caller already has. inflate builds the layout itself and throws a
 * NullPointerException naming the first required child it cannot find. getRoot returns the stored
 * root whatever variant holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.brivaza.global.alledor.databinding.LayoutCustomNativeAds221Binding;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdsBannerSliderBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  public final ConstraintLayout rootView;

  public final FrameLayout flAds;

  public AdsBannerSliderBinding(ConstraintLayout rootView, FrameLayout flAds, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.flAds = flAds;
  }

  @Override
  public final View getRoot() {
    // Both the 0 case and the default return rootView, so no variant value changes the result.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Inflates without attaching to parent, then looks up fl_ads, layoutAds and shimmerLayout in
   * that order. id is overwritten before each lookup, so breaking out of the labelled block
   * reports the first absent child. For example, if fl_ads is found but layoutAds is not, the
   * message names layoutAds and the shimmer lookup never runs.
   */
  public static AdsBannerSliderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.layout_item_ads_banner_slider, parent, false);
    int id;
    missingId: {
      id = R.id.fl_ads;
      FrameLayout flAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      View layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }
      // Binds the included native ad layout.
      LayoutCustomNativeAds221Binding viewLayoutAds =
          LayoutCustomNativeAds221Binding.bind(layoutAds);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException. The binding keeps flAds and the root, with variant 1.
      return new AdsBannerSliderBinding((ConstraintLayout) rootView, flAds, 1);
    }
    // Reached only through a break, this turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
