/*
 * Abstract BindingInflater base that keeps two FrameLayout fields supplied by subclasses. Both
 * have the same type, so only constructor argument order decides which becomes top and which
 * bottom.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.BindingInflater;

public abstract class DualAdBaseBinding extends BindingInflater {

  /**
   * Forwarded as the super constructor's second argument.
   */
  public static final int layoutVersion = 0;

  public final FrameLayout topAdContainer;

  public final FrameLayout bottomAdContainer;

  public DualAdBaseBinding(View view, FrameLayout topAdContainer,
      FrameLayout bottomAdContainer) {

    super(view, layoutVersion, null);
    this.topAdContainer = topAdContainer;
    this.bottomAdContainer = bottomAdContainer;
  }
}
