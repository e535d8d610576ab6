/*
 * Passes the view, a size of 9 and the static viewIdMap to BindingInflater.mapBindings. It sends
 * index 8 up as AdContainerBaseBinding's FrameLayout. Indexes 1 to 7 are cast to local views, and
 * index 0 is taken as the root CardView: its tag is cleared, then setRootTag is called. dirtyFlags
 * is -1 from its initializer, becomes 1 at the end of construction and 0 in executeBindings.
 * hasPendingBindings is true while it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;

import databinding.BindingInflater;

public final class LevelDialogBinding extends AdContainerBaseBinding {

  // Maps each view id to its index in the bindings array.
  public static final SparseIntArray viewIdMap;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    // Each slot number must match the cast applied to the same index in the private constructor;
    // for example, btnClose at slot 2 is cast to ImageView, so a different view class there throws
    // ClassCastException.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.imvLevel, 1);
    viewIdMap.put(ViewIds.btnClose, 2);
    viewIdMap.put(ViewIds.tvTitle, 3);
    viewIdMap.put(ViewIds.tvMessage, 4);
    viewIdMap.put(ViewIds.layoutButton, 5);
    viewIdMap.put(ViewIds.btnLoseIt, 6);
    viewIdMap.put(ViewIds.btnSave, 7);
    viewIdMap.put(ViewIds.adContainer, 8);
  }


  public LevelDialogBinding(View view) {
    // Length 9 covers indexes 0 to 8; the ad container at slot 8 is the highest read.
    this(view, BindingInflater.mapBindings(view, 9, viewIdMap));
  }

  private LevelDialogBinding(View view, Object[] bindings) {
    // The FrameLayout cast runs before the base constructor stores it in adContainer.
    super(view,
        (FrameLayout) bindings[8]
    );
    ImageView btnClose = (ImageView) bindings[2];
    AppCompatTextView btnLoseIt = (AppCompatTextView) bindings[6];
    AppCompatTextView btnSave = (AppCompatTextView) bindings[7];
    ImageView imvLevel = (ImageView) bindings[1];
    LinearLayoutCompat layoutButton = (LinearLayoutCompat) bindings[5];
    AppCompatTextView tvMessage = (AppCompatTextView) bindings[4];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
    CardView rootLayout = (CardView) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Set under the same instance lock used by executeBindings and hasPendingBindings, so the
    // three agree on the flag.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    // Resets the flag to 0 and binds no values.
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
