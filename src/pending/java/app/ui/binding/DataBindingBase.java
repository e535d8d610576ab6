/*
 * Passes its three constructor arguments unchanged to the k4.d_2 superclass.
 */
package app.ui.binding;

import android.view.View;

public abstract class DataBindingBase extends k4.d_2 {
  public DataBindingBase(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
