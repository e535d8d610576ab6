/*
 * Binds a two-slot layout. viewIdMap puts tv_tag_content_item at slot 1, mapBindings returns a
 * 2-element array, and index 0 becomes the public tagContainer FrameLayout. Unlike the other
 * bindings here, it calls its super constructor with 0 and null before mapping. It then clears the
 * container's tag and calls setRootTag. dirtyFlags becomes 1 at the end of construction and 0 in
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;

import databinding.BindingInflater;

public final class TagItemBinding extends DataBindingBase {

  // Maps each view id to its index in the bindings array.
  public static final SparseIntArray viewIdMap;

  public final FrameLayout tagContainer;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.tv_tag_content_item, 1);
  }


  public TagItemBinding(View view) {
    super(view, 0, null);
    // Length 2 covers index 0 for the container and index 1 for the tag text.
    Object[] bindings = BindingInflater.mapBindings(view, 2, viewIdMap);
    // The cast throws ClassCastException if this id names a view of another class.
    AppCompatTextView tvTagContentItem = (AppCompatTextView) bindings[1];
    tagContainer = (FrameLayout) bindings[0];
    tagContainer.setTag(null);
    setRootTag(view);
    // Written under the instance lock that executeBindings and hasPendingBindings also hold.
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
