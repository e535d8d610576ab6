/*
 * Maps the style-list item into six entries: a card, the style image, a premium badge, a selection
 * view and a label. Only the selection view from slot 4 goes to AbstractViewBinding's constructor.
 * dirtyFlags is set to 1 before f0, cleared by a0 and tested by b0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class StyleItemBinding2 extends AbstractViewBinding {
  // Slot of each child view in the mapped views array.
  public static final SparseIntArray viewIds;

  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.cardview_style, 1);
    viewIds.put(R.id.img_style_item, 2);
    viewIds.put(R.id.ivPremium, 3);
    viewIds.put(R.id.view_selected, 4);
    viewIds.put(R.id.tv_style_item, 5);
  }

  public StyleItemBinding2(View rootView) {
    // Six entries: index 0 plus slots 1 to 5.
    this(rootView, k4.d_2.e0(rootView, 6, viewIds));
  }

  // The views are mapped before the base constructor, which needs the selection view.
  private StyleItemBinding2(View rootView, Object[] components) {
    // view_selected in slot 4 is the one view passed to the superclass. It is cast only to View,
    // so any view type is accepted there.
    super(rootView, (View) components[4]);
    // These casts throw ClassCastException if a slot holds another type.
    CardView cardviewStyle = (CardView) components[1];
    AppCompatImageView imgStyleItem = (AppCompatImageView) components[2];
    AppCompatImageView ivPremium = (AppCompatImageView) components[3];
    AppCompatTextView tvStyleItem = (AppCompatTextView) components[5];
    ((ConstraintLayout) components[0]).setTag(null);
    g0(rootView);
    synchronized (this) {
      // Written under the lock shared with a0 and b0.
      dirtyFlags = 1L;
    }
    f0();
  }

  @Override
  public final void a0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean b0() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
