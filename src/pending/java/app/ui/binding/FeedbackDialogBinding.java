/*
 * Passes the view, an array size and the static viewIdMap to BindingInflater.mapBindings and reads
 * the returned array by index. The private constructor sends six entries up to
 * FeedbackBaseBinding. It treats index 0 as the root CardView, clearing its tag before setRootTag.
 * dirtyFlags is -1 from its initializer, is set to 1 at the end of construction and goes back to 0
 * in executeBindings. hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;

import databinding.BindingInflater;

public final class FeedbackDialogBinding extends FeedbackBaseBinding {

  // Maps each view id to its index in the bindings array.
  public static final SparseIntArray viewIdMap;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 10 are assigned here; index 0 is absent from the map and the constructor reads it
    // as the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.tvTitle, 1);
    viewIdMap.put(ViewIds.tvMessage, 2);
    viewIdMap.put(ViewIds.rvReason, 3);
    viewIdMap.put(ViewIds.edtOther, 4);
    viewIdMap.put(ViewIds.tvMessage2, 5);
    viewIdMap.put(ViewIds.edtMail, 6);
    viewIdMap.put(ViewIds.layoutButton, 7);
    viewIdMap.put(ViewIds.btCancel, 8);
    viewIdMap.put(ViewIds.btSend, 9);
    viewIdMap.put(ViewIds.adContainer, 10);
  }


  public FeedbackDialogBinding(View view) {
    // The size 11 covers indexes 0 to 10, the highest read being bindings[10]; a new slot added to
    // viewIdMap needs this count raised to stay inside the array.
    this(view, BindingInflater.mapBindings(view, 11, viewIdMap));
  }

  /**
   * The casts run before the super constructor, so a view of another class at any passed slot
   * throws ClassCastException before any field is set.
   */
  private FeedbackDialogBinding(View view, Object[] bindings) {
    super(view,
        (FrameLayout) bindings[10], (AppCompatTextView) bindings[8],
        (LinearLayoutCompat) bindings[9], (AppCompatEditText) bindings[4],
        (AppCompatEditText) bindings[6], (RecyclerView) bindings[3]
    );
    LinearLayoutCompat layoutButton = (LinearLayoutCompat) bindings[7];
    AppCompatTextView tvMessage = (AppCompatTextView) bindings[2];
    AppCompatTextView tvMessage2 = (AppCompatTextView) bindings[5];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[1];
    CardView rootLayout = (CardView) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Written under the instance lock that executeBindings and hasPendingBindings also take, so
    // each sees the latest value.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clears the pending state only; no view values are set here.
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
