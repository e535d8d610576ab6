/*
 * Abstract base that holds the ad container, icon, back image and four share rows of a share
 * layout as final fields. A subclass finds these views and passes them to the constructor. They
 * are stored as given, and the base's own constructor runs with the fixed arguments 0 and null
 * before they are assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.BindingInflater;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShareItemBaseBinding extends BindingInflater {
  /**
   * A constant 0 set in the static block; nothing in these files reads it.
   */
  public static final int classInitMarker;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llFace;

  @NonNull
  public final LinearLayoutCompat llInsta;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat llTiktok;

  static {
    classInitMarker = 0;
  }

  public ShareItemBaseBinding(@NonNull View root, @NonNull FrameLayout adContainer,
      @NonNull ShapeableImageView icon, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayoutCompat llFace, @NonNull LinearLayoutCompat llInsta,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat llTiktok) {
    super(root, 0, null);
    this.adContainer = adContainer;
    this.icon = icon;
    this.imgBack = imgBack;
    this.llFace = llFace;
    this.llInsta = llInsta;
    this.llShare = llShare;
    this.llTiktok = llTiktok;
  }
}
