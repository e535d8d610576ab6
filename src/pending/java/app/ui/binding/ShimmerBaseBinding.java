/*
 * Abstract base that keeps a single ConstraintLayout, supplied by a subclass, as a final field
 * next to the root passed to BindingInflater.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingInflater;

public abstract class ShimmerBaseBinding extends BindingInflater {
  public static final int classInitMarker;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    classInitMarker = 0;
  }

  public ShimmerBaseBinding(@NonNull View root, @NonNull ConstraintLayout rootLayout) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
  }
}
