/*
 * Maps the delete dialog's title, body text, two separators and two buttons into slots. The
 * separators v1 and v2 go to ViewPairBindingBase. dirtyFlags is set to 1 during construction
 * before f0 is called; a0 clears it and b0 reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class DeleteDialogBinding extends ViewPairBindingBase {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title_delete_dialog, 1);
    viewIds.put(R.id.tv2, 2);
    viewIds.put(R.id.v1, 3);
    viewIds.put(R.id.v2, 4);
    viewIds.put(R.id.tv_cancel_dialog_delete, 5);
    viewIds.put(R.id.tv_delete_dialog, 6);
  }

  public DeleteDialogBinding(View rootView) {
    // The count 7 is one more than the highest slot in viewIds. Index 0, which no slot uses, is
    // read below as the ConstraintLayout.
    this(rootView, k4.d_2.e0(rootView, 7, viewIds));
  }

  // The views are mapped before the base constructor, which needs the two separators.
  private DeleteDialogBinding(View rootView, Object[] components) {
    // Both arguments are cast to View, so the (View, View) constructor runs: v1 becomes
    // viewSeparator and v2 becomes viewSeparator2.
    super(rootView, (View) components[3], (View) components[4]);
    // Each cast throws ClassCastException if the view in that slot has another type.
    AppCompatTextView tv2 = (AppCompatTextView) components[2];
    AppCompatTextView tvCancelDialogDelete = (AppCompatTextView) components[5];
    AppCompatTextView tvDeleteDialog = (AppCompatTextView) components[6];
    AppCompatTextView tvTitleDeleteDialog = (AppCompatTextView) components[1];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Written under the object's lock, the same lock a0 and b0 use.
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
