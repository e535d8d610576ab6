/*
 * Wraps a root view and an optional FragmentContainerView in a binding with no variables, whose
 * only state is a dirty-flag word read and cleared under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.binding.BindingInflater;

public final class FragmentContainerBinding extends BindingInflater {
  public static final int classInitMarker;

  static {
    classInitMarker = 0;
  }

  /**
   * Starts at 0, the default for a long, so hasPendingBindings returns false until some code sets
   * a bit.
   */
  public long dirtyFlags;

  public final FragmentContainerView container;

  public FragmentContainerBinding(@NonNull View root, @Nullable FragmentContainerView container) {
    super(root, 0, null);
    this.container = container;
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
