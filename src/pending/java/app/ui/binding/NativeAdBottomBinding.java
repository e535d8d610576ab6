/*
 * Maps the bottom-background native ad layout into ten slots and tracks pending bindings in
 * dirtyFlags. Before the other slots are cast, the ad options container and the bottom background
 * are passed to ViewPairBindingBase. The constructor clears the tag on the slot-0
 * ConstraintLayout, calls g0, sets the flag to 1 and then calls f0. a0 resets the flag and b0
 * reports whether it is non-zero.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdBottomBinding extends ViewPairBindingBase {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv_ad_media, 1);
    viewIds.put(R.id.ad_media, 2);
    viewIds.put(R.id.background_bottom, 3);
    viewIds.put(R.id.ad_app_icon, 4);
    viewIds.put(R.id.iv_tag_ads, 5);
    viewIds.put(R.id.ad_headline, 6);
    viewIds.put(R.id.ad_body, 7);
    viewIds.put(R.id.ad_call_to_action, 8);
    viewIds.put(R.id.ad_options_view, 9);
  }

  public NativeAdBottomBinding(View rootView) {
    // The count 10 covers index 0 plus the nine slots in viewIds.
    this(rootView, k4.d_2.e0(rootView, 10, viewIds));
  }

  // The views are mapped before the base constructor, which needs two of them.
  private NativeAdBottomBinding(View rootView, Object[] components) {
    // Slot 9 is cast to FrameLayout, so the (View, FrameLayout, View) constructor is chosen as the
    // more specific one. ad_options_view becomes viewSeparator2 and background_bottom becomes
    // viewSeparator.
    super(rootView, (FrameLayout) components[9], (View) components[3]);
    // If a slot holds a different view type, these casts throw ClassCastException.
    ShapeableImageView adAppIcon = (ShapeableImageView) components[4];
    TextView adBody = (TextView) components[7];
    AppCompatButton adCallToAction = (AppCompatButton) components[8];
    TextView adHeadline = (TextView) components[6];
    MediaView adMedia = (MediaView) components[2];
    CardView cvAdMedia = (CardView) components[1];
    ImageView ivTagAds = (ImageView) components[5];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Set under the lock that a0 and b0 also take.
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
