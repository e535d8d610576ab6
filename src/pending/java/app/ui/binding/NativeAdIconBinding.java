/*
 * Maps an icon-style native ad layout into nine slots. It has no separate app-icon card, so every
 * slot after ad_media is one lower than in the ten-slot ad layouts. The ad options FrameLayout in
 * slot 8 goes to AdContainerBaseBinding. dirtyFlags is set to 1 before f0 and cleared by a0, and
 * b0 tests it.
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

public final class NativeAdIconBinding extends AdContainerBaseBinding {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cv_ad_media, 1);
    viewIds.put(R.id.ad_media, 2);
    viewIds.put(R.id.ad_app_icon, 3);
    viewIds.put(R.id.iv_tag_ads, 4);
    viewIds.put(R.id.ad_headline, 5);
    viewIds.put(R.id.ad_body, 6);
    viewIds.put(R.id.ad_call_to_action, 7);
    viewIds.put(R.id.ad_options_view, 8);
  }

  public NativeAdIconBinding(View rootView) {
    // Nine entries: index 0 plus slots 1 to 8. Adding a slot to viewIds means raising this count
    // to match.
    this(rootView, k4.d_2.e0(rootView, 9, viewIds));
  }

  // The views are mapped before the base constructor, which needs the ad options container.
  private NativeAdIconBinding(View rootView, Object[] components) {
    // Here the ad options container is slot 8, not 9, because the layout has one fewer card.
    super(rootView, (FrameLayout) components[8]);
    // The app icon is a ShapeableImageView in slot 3. A different type there throws
    // ClassCastException.
    ShapeableImageView adAppIcon = (ShapeableImageView) components[3];
    TextView adBody = (TextView) components[6];
    AppCompatButton adCallToAction = (AppCompatButton) components[7];
    TextView adHeadline = (TextView) components[5];
    MediaView adMedia = (MediaView) components[2];
    CardView cvAdMedia = (CardView) components[1];
    ImageView ivTagAds = (ImageView) components[4];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Set under the same lock that a0 and b0 use.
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
