/*
 * Maps the full-size native ad layout into ten slots, from the media card to the ad options
 * container. Only the FrameLayout in slot 9 goes to AdContainerBaseBinding's constructor. A dirty
 * flag under the object's lock reads -1, then 1 after construction and 0 after a0. b0 returns true
 * while it is non-zero.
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

public final class NativeAdFullBinding extends AdContainerBaseBinding {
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

  public NativeAdFullBinding(View rootView) {
    // The count 10 leaves index 0 for the ConstraintLayout and covers slots 1 to 9.
    this(rootView, k4.d_2.e0(rootView, 10, viewIds));
  }

  // The views are mapped before the base constructor, which needs the ad options container.
  private NativeAdFullBinding(View rootView, Object[] components) {
    // ad_options_view sits in slot 9, and the cast needs it to be a FrameLayout.
    super(rootView, (FrameLayout) components[9]);
    // These casts throw ClassCastException if a slot's view has another type. Slot 4's icon is an
    // ImageView inside the slot 3 CardView.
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
      // Taken under the lock shared with a0 and b0.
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
