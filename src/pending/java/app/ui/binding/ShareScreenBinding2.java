/*
 * Passes the view, a size of 13 and the static viewIdMap to BindingInflater.mapBindings, where
 * viewIdMap gives twelve view ids slots 1 to 12. The private constructor hands seven entries to
 * ShareBaseBinding and casts five more to locals. It treats index 0 as the root ConstraintLayout,
 * clearing its tag before setRootTag. dirtyFlags becomes 1 after construction and 0 in
 * executeBindings; hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingInflater;

public final class ShareScreenBinding2 extends ShareBaseBinding {

  // Maps each view id to its index in the bindings array.
  public static final SparseIntArray viewIdMap;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    // The first eleven entries match ResultScreenBinding2's map; here adContainer takes slot 12 in
    // place of that map's more-style entries.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.cl_app_bar, 1);
    viewIdMap.put(ViewIds.ib_back, 2);
    viewIdMap.put(ViewIds.ivShare, 3);
    viewIdMap.put(ViewIds.tv_title, 4);
    viewIdMap.put(ViewIds.cl_image_selected, 5);
    viewIdMap.put(ViewIds.iv_photo_selected, 6);
    viewIdMap.put(ViewIds.llFunction, 7);
    viewIdMap.put(ViewIds.tiktok, 8);
    viewIdMap.put(ViewIds.instagram, 9);
    viewIdMap.put(ViewIds.facebook, 10);
    viewIdMap.put(ViewIds.share, 11);
    viewIdMap.put(ViewIds.adContainer, 12);
  }


  public ShareScreenBinding2(View view) {
    // Length 13 covers indexes 0 to 12; adContainer at slot 12 is the highest read.
    this(view, BindingInflater.mapBindings(view, 13, viewIdMap));
  }

  private ShareScreenBinding2(View view, Object[] bindings) {
    // The casts follow ShareBaseBinding's parameter order; four of them are LinearLayout, so a
    // reordering compiles but moves views between fields.
    super(view,
        (FrameLayout) bindings[12], (LinearLayout) bindings[10],
        (AppCompatImageButton) bindings[2], (LinearLayout) bindings[9],
        (ShapeableImageView) bindings[6], (LinearLayout) bindings[11],
        (LinearLayout) bindings[8]
    );
    ConstraintLayout clAppBar = (ConstraintLayout) bindings[1];
    MaterialCardView clImageSelected = (MaterialCardView) bindings[5];
    AppCompatImageButton ivShare = (AppCompatImageButton) bindings[3];
    LinearLayout llFunction = (LinearLayout) bindings[7];
    TextView tvTitle = (TextView) bindings[4];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Set under the instance lock shared with executeBindings and hasPendingBindings.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
