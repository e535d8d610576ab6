/*
 * Abstract BindingInflater base that keeps seven views supplied by a subclass: a FrameLayout, four
 * LinearLayouts, an image button and a shapeable image view. The constructor passes the root view
 * up with layoutVersion and null, then stores each argument in its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingInflater;

public abstract class ShareBaseBinding extends BindingInflater {

  public static final int layoutVersion = 0;

  public final FrameLayout adContainer;

  public final LinearLayout appBar;

  public final AppCompatImageButton backButton;

  public final LinearLayout functionLayout;

  public final ShapeableImageView photoImage;

  public final LinearLayout shareLayout;

  public final LinearLayout instagramLayout;

  /**
   * Four LinearLayout parameters sit among the seven, so only argument position decides which of
   * appBar, functionLayout, shareLayout and instagramLayout each view becomes.
   */
  public ShareBaseBinding(View view, FrameLayout adContainer, LinearLayout appBar,
      AppCompatImageButton backButton, LinearLayout functionLayout,
      ShapeableImageView photoImage, LinearLayout shareLayout, LinearLayout instagramLayout) {

    super(view, layoutVersion, null);
    this.adContainer = adContainer;
    this.appBar = appBar;
    this.backButton = backButton;
    this.functionLayout = functionLayout;
    this.photoImage = photoImage;
    this.shareLayout = shareLayout;
    this.instagramLayout = instagramLayout;
  }
}
