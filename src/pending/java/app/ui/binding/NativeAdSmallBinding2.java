/*
 * Binds a small native ad layout that has no app icon views, so seven ids fill an eight-slot
 * array. Every found view is cast to its expected type, but only the ad options container is
 * passed to the base class. A lock-guarded dirty-flag word tracks whether a bind is pending.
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

public final class NativeAdSmallBinding2 extends AdContainerBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 7 in the order listed; slot 0 is not mapped and is read below as a
    // ConstraintLayout.
    idMap.put(R.id.cv_ad_media, 1);
    idMap.put(R.id.ad_media, 2);
    idMap.put(R.id.iv_tag_ads, 3);
    idMap.put(R.id.ad_headline, 4);
    idMap.put(R.id.ad_body, 5);
    idMap.put(R.id.ad_call_to_action, 6);
    idMap.put(R.id.ad_options_view, 7);
  }

  public NativeAdSmallBinding2(@NonNull View root) {
    // Eight slots: index 0 plus the seven mapped ids.
    Object[] bindings = BindingInflater.mapBindings(root, 8, idMap);
    TextView adBody = (TextView)bindings[5];
    AppCompatButton adCallToAction = (AppCompatButton)bindings[6];
    TextView adHeadline = (TextView)bindings[4];
    MediaView adMedia = (MediaView)bindings[2];
    FrameLayout adOptionsView = (FrameLayout)bindings[7];
    CardView cvAdMedia = (CardView)bindings[1];
    ImageView ivTagAds = (ImageView)bindings[3];
    // The base class receives only adOptionsView; a found view of an unexpected type fails at its
    // cast above.
    super(root, adOptionsView);
    ((ConstraintLayout)bindings[0]).setTag(null);

    setRootTag(root);
    // Replaces the initial -1 with 1 before requestRebind; hasPendingBindings stays true until
    // executeBindings zeroes it.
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
