/*
 * Abstract BindingInflater base that hands the view up with 0 and null and keeps one
 * subclass-supplied FrameLayout as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import databinding.BindingInflater;

public abstract class AdContainerBaseBinding extends BindingInflater {

  public final FrameLayout adContainer;

  public AdContainerBaseBinding(View view, FrameLayout adContainer) {

    super(view, 0, null);
    this.adContainer = adContainer;
  }
}
