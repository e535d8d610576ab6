/*
 * Stores two views for its subclasses after passing the root to k4.d_2 with 0 and null. Its two
 * constructors take the views in opposite order, so the static type of the middle argument decides
 * which field each view lands in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ViewPairBindingBase extends k4.d_2 {
  // views
  public final View viewSeparator;

  public final View viewSeparator2;

  public ViewPairBindingBase(View root, View viewSeparator, View viewSeparator2) {
    super(root, 0, null);
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
  }

  /**
   * Chosen over the other constructor when the middle argument's static type is FrameLayout. That
   * argument goes to viewSeparator2, so a call with the same argument order fills the two fields
   * the other way round.
   */
  public ViewPairBindingBase(View root, FrameLayout viewSeparator2, View viewSeparator) {
    super(root, 0, null);
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator = viewSeparator;
  }
}
