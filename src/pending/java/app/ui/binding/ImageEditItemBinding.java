/*
 * Builds a binding that spans one or more root views. It gathers their child views into one
 * seven-slot array, hands seven of the slots to the base class in a fixed order, and tags every
 * root with itself. Binding state is a dirty-flag word guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.BindingInflater;
import app.tags.BindingTags;
import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ImageEditItemBinding extends BaseVideoPlayerBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Puts foreground_image in slot 6; the constructor passes that slot on as the second
    // AppCompatImageView.
    idMap.put(R.id.foreground_image, 6);
  }

  public ImageEditItemBinding(@NonNull View[] roots) {
    SparseIntArray idMap = ImageEditItemBinding.idMap;
    // Seven slots, indexes 0 to 6, covering every index read below; an empty roots array fails at
    // roots[0] with ArrayIndexOutOfBoundsException.
    Object[] bindings = new Object[7];
    // Collect the bound views of every root into one array
    for (int i = 0; i < roots.length; i++) {
      BindingInflater.mapViewBindings(roots[i], bindings, idMap, true);
    }
    super(roots[0], (AppCompatImageView)bindings[0], (AppCompatImageView)bindings[6],
        (Guideline)bindings[5], (SeekBar)bindings[4], (ConstraintLayout)bindings[2],
        (ImageButton)bindings[3], (FrameLayout)bindings[1]);
    // These fields belong to the base class, so their tags can be cleared only after the super
    // call has stored them.
    this.imageLeft.setTag(null);
    this.guideline.setTag(null);
    this.seekBar.setTag(null);
    this.controlsLayout.setTag(null);
    this.buttonPlay.setTag(null);
    this.frameAd.setTag(null);
    for (View root : roots) {
      // Tagging each root means any one of them leads back to this same binding.
      root.setTag(BindingTags.dataBinding, this);
    }
    synchronized(this) {
      // Moves the flags from their initial -1 to 1, so one pending bind is reported until
      // executeBindings clears it.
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
