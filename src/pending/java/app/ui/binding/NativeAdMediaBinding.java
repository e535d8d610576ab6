/*
 * Maps the media-focused native ad layout into ten slots, with the same IDs and order as the
 * compact and full ad layouts. The slot 9 FrameLayout is handed to AdContainerBaseBinding.
 * dirtyFlags moves from -1 to 1 in the constructor, before f0, and to 0 in a0. b0 reports whether
 * it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeAdMediaBinding extends AdContainerBaseBinding {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv_ad_media, 1);
    viewIds.put(R.id.ad_media, 2);
    viewIds.put(R.id.cv_ad_app_icon, 3);
    viewIds.put(R.id.ad_app_icon, 4);
    viewIds.put(R.id.iv_tag_ads, 5);
    viewIds.put(R.id.ad_headline, 6);
    viewIds.put(R.id.ad_body, 7);
    viewIds.put(R.id.ad_call_to_action, 8);
    viewIds.put(R.id.ad_options_view, 9);
  }

  public NativeAdMediaBinding(View rootView) {
    // Ten entries: index 0 and slots 1 to 9.
    this(rootView, k4.d_2.e0(rootView, 10, viewIds));
  }

  // The views are mapped before the base constructor, which needs the ad options container.
  private NativeAdMediaBinding(View rootView, Object[] components) {
    // The cast requires ad_options_view in slot 9 to be a FrameLayout.
    super(rootView, (FrameLayout) components[9]);
    // Each cast throws ClassCastException on a type mismatch. Both the media view and the app icon
    // sit inside their own CardView.
    ImageView adAppIcon = (ImageView) components[4];
    TextView adBody = (TextView) components[7];
    AppCompatButton adCallToAction = (AppCompatButton) components[8];
    TextView adHeadline = (TextView) components[6];
    MediaView adMedia = (MediaView) components[2];
    CardView cvAdAppIcon = (CardView) components[3];
    CardView cvAdMedia = (CardView) components[1];
    ImageView ivTagAds = (ImageView) components[5];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Written under the lock shared with a0 and b0.
      dirtyFlags = 1L;
    }
    f0();
  }

  @Override
  public final void a0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean b0() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
