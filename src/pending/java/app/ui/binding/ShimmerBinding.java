/*
 * Binding for a shimmer layout whose constructor receives its root and ConstraintLayout directly
 * instead of looking them up. It tracks pending binds with a lock-guarded dirty-flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ShimmerBinding extends ShimmerBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  static {
    idMap.put(R.id.shimSingle, 1);
    idMap.put(R.id.shimTriple, 2);
  }

  /**
   * Defaults to 0 and the constructor never sets it, so hasPendingBindings returns false until
   * other code sets a bit.
   */
  public long dirtyFlags;

  public ShimmerBinding(@NonNull View root, @NonNull ConstraintLayout rootLayout) {
    super(root, rootLayout);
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
