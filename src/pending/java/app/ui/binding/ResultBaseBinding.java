/*
 * Abstract BindingInflater base that keeps eight subclass-supplied views: four LinearLayouts, an
 * image button, a shapeable image view, a RecyclerView and a text view. The constructor forwards
 * the root view with layoutVersion and null before copying each argument to its final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingInflater;

public abstract class ResultBaseBinding extends BindingInflater {

  public static final int layoutVersion = 0;

  public final LinearLayout appBar;

  public final AppCompatImageButton backButton;

  public final LinearLayout shareLayout;

  public final ShapeableImageView photoImage;

  public final RecyclerView styleList;

  public final LinearLayout functionLayout;

  public final LinearLayout moreLayout;

  public final TextView createMoreText;

  /**
   * appBar, shareLayout, functionLayout and moreLayout share LinearLayout, so the compiler accepts
   * them in any order; a swap shows only at run time as the wrong view behind a field name.
   */
  public ResultBaseBinding(View view, LinearLayout appBar, AppCompatImageButton backButton,
      LinearLayout shareLayout, ShapeableImageView photoImage, RecyclerView styleList,
      LinearLayout functionLayout, LinearLayout moreLayout, TextView createMoreText) {

    super(view, layoutVersion, null);
    this.appBar = appBar;
    this.backButton = backButton;
    this.shareLayout = shareLayout;
    this.photoImage = photoImage;
    this.styleList = styleList;
    this.functionLayout = functionLayout;
    this.moreLayout = moreLayout;
    this.createMoreText = createMoreText;
  }
}
