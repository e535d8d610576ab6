/*
 * Binds a large native ad layout by mapping nine ids into a ten-slot array and giving only the ad
 * options container to the base class. The other eight mapped views are cast to their expected
 * types here but are not kept by this class. A dirty-flag word, guarded by the instance lock,
 * records whether a bind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingInflater;
import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeAdLargeBinding3 extends AdContainerBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Ids take slots 1 to 9; slot 0 is not in the map, and the constructor reads it as a
    // ConstraintLayout.
    idMap.put(R.id.cv_ad_media, 1);
    idMap.put(R.id.ad_media, 2);
    idMap.put(R.id.cv_ad_app_icon, 3);
    idMap.put(R.id.ad_app_icon, 4);
    idMap.put(R.id.iv_tag_ads, 5);
    idMap.put(R.id.ad_headline, 6);
    idMap.put(R.id.ad_body, 7);
    idMap.put(R.id.ad_call_to_action, 8);
    idMap.put(R.id.ad_options_view, 9);
  }

  public NativeAdLargeBinding3(@NonNull View root) {
    // Ten slots, matching index 0 plus the nine mapped ids.
    Object[] bindings = BindingInflater.mapBindings(root, 10, idMap);
    ImageView adAppIcon = (ImageView)bindings[4];
    TextView adBody = (TextView)bindings[7];
    AppCompatButton adCallToAction = (AppCompatButton)bindings[8];
    TextView adHeadline = (TextView)bindings[6];
    MediaView adMedia = (MediaView)bindings[2];
    FrameLayout adOptionsView = (FrameLayout)bindings[9];
    CardView cvAdAppIcon = (CardView)bindings[3];
    CardView cvAdMedia = (CardView)bindings[1];
    ImageView ivTagAds = (ImageView)bindings[5];
    // Only adOptionsView goes to the base class; the casts above still throw ClassCastException if
    // a found view has another type.
    super(root, adOptionsView);
    ((ConstraintLayout)bindings[0]).setTag(null);

    setRootTag(root);
    // Set to 1 under the lock before requestRebind, so hasPendingBindings reports true until
    // executeBindings resets it to 0.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
