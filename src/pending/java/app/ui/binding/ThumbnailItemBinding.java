/*
 * Maps a thumbnail item into a LinearLayout container, a thumbnail image and a name label. It
 * builds on DataBindingBase with a count of 0 and a null component. dirtyFlags is 1 after
 * construction and 0 after a0, and b0 reports true while it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ThumbnailItemBinding extends DataBindingBase {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    // R.id.container and the fully qualified IDs on the next lines resolve through the same
    // imported R class.
    viewIds.put(R.id.container, 1);
    viewIds.put(com.alledor.aigenerator.aifilter.aieditor.R.id.iv_thumb, 2);
    viewIds.put(com.alledor.aigenerator.aifilter.aieditor.R.id.tv_name, 3);
  }

  public ThumbnailItemBinding(View rootView) {
    // Four entries: index 0 and slots 1 to 3.
    this(rootView, k4.d_2.e0(rootView, 4, viewIds));
  }

  private ThumbnailItemBinding(View rootView, Object[] components) {
    // The superclass receives only the root, 0 and null.
    super(rootView, 0, null);
    // A type mismatch in any slot throws ClassCastException.
    LinearLayout container = (LinearLayout) components[1];
    AppCompatImageView ivThumb = (AppCompatImageView) components[2];
    AppCompatTextView tvName = (AppCompatTextView) components[3];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Set under the same lock that a0 and b0 take.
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
