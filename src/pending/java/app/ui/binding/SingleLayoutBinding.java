/*
 * Binds a layout that has a single ConstraintLayout and no mapped ids. On construction it clears
 * that view's tag, tags the root, and marks one bind as pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingInflater;

public final class SingleLayoutBinding extends BindingInflater {
  public static final int classInitMarker;

  static {
    classInitMarker = 0;
  }

  public long dirtyFlags = -1L;

  public SingleLayoutBinding(@NonNull View root) {
    super(root, 0, null);
    // One slot and no id map, so only slot 0 is filled, and it is read as a ConstraintLayout whose
    // tag is then cleared.
    Object[] bindings = BindingInflater.mapBindings(root, 1, null);
    ((ConstraintLayout)bindings[0]).setTag(null);

    setRootTag(root);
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
