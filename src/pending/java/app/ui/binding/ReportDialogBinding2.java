/*
 * Maps the report dialog's title, edit field and submit text into slots. It builds on
 * DataBindingBase with a count of 0 and a null component. dirtyFlags is 1 after construction and 0
 * after a0, and b0 is true while it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ReportDialogBinding2 extends DataBindingBase {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvReport, 1);
    viewIds.put(R.id.edtReport, 2);
    viewIds.put(R.id.tvSubmit, 3);
  }

  public ReportDialogBinding2(View rootView) {
    // Four entries: index 0 and the three slots in viewIds.
    this(rootView, k4.d_2.e0(rootView, 4, viewIds));
  }

  private ReportDialogBinding2(View rootView, Object[] components) {
    // None of the mapped views is passed to the superclass; only the root, 0 and null are.
    super(rootView, 0, null);
    // A type mismatch in slot 1, 2 or 3 throws ClassCastException.
    EditText edtReport = (EditText) components[2];
    AppCompatTextView tvReport = (AppCompatTextView) components[1];
    TextView tvSubmit = (TextView) components[3];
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
