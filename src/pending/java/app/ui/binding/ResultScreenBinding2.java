/*
 * Passes the view, a size of 16 and the static viewIdMap to BindingInflater.mapBindings, where
 * viewIdMap gives fifteen view ids slots 1 to 15. The private constructor casts eight entries and
 * passes them to ResultBaseBinding, and casts seven more to locals. It takes index 0 as the root
 * ConstraintLayout, whose tag it clears before calling setRootTag. dirtyFlags goes from -1 to 1 at
 * the end of construction and to 0 in executeBindings. hasPendingBindings is true while it is
 * non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aigenerator.aifilter.aieditor.R.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.BindingInflater;

public final class ResultScreenBinding2 extends ResultBaseBinding {

  // Maps each view id to its index in the bindings array.
  public static final SparseIntArray viewIdMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1L;

  static {
    // Slot numbers must line up with the casts in the private constructor. Slot 5 is read as
    // MaterialCardView and slot 6 as ShapeableImageView, so a view of another class at either id
    // throws ClassCastException.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.cl_app_bar, 1);
    viewIdMap.put(ViewIds.ib_back, 2);
    viewIdMap.put(ViewIds.ivShare, 3);
    viewIdMap.put(ViewIds.tv_title, 4);
    viewIdMap.put(ViewIds.cl_image_selected, 5);
    viewIdMap.put(ViewIds.iv_photo_selected, 6);
    viewIdMap.put(ViewIds.llFunction, 7);
    viewIdMap.put(ViewIds.tiktok, 8);
    viewIdMap.put(ViewIds.instagram, 9);
    viewIdMap.put(ViewIds.facebook, 10);
    viewIdMap.put(ViewIds.share, 11);
    viewIdMap.put(ViewIds.cl_more_style, 12);
    viewIdMap.put(ViewIds.tv_create_more, 13);
    viewIdMap.put(ViewIds.tv_more, 14);
    viewIdMap.put(ViewIds.rv_style, 15);
  }


  public ResultScreenBinding2(View view) {
    // Length 16 covers indexes 0 to 15; rv_style at slot 15 is the highest index read.
    this(view, BindingInflater.mapBindings(view, 16, viewIdMap));
  }

  private ResultScreenBinding2(View view, Object[] bindings) {
    // The eight casts are evaluated before the base constructor runs, in ResultBaseBinding's
    // parameter order. Several are LinearLayout, so reordering them compiles but changes which
    // view each field holds.
    super(view,
        (LinearLayout) bindings[10], (AppCompatImageButton) bindings[2],
        (LinearLayout) bindings[9],
        (ShapeableImageView) bindings[6], (RecyclerView) bindings[15],
        (LinearLayout) bindings[11], (LinearLayout) bindings[8],
        (TextView) bindings[14]
    );
    ConstraintLayout clAppBar = (ConstraintLayout) bindings[1];
    MaterialCardView clImageSelected = (MaterialCardView) bindings[5];
    ConstraintLayout clMoreStyle = (ConstraintLayout) bindings[12];
    AppCompatImageButton ivShare = (AppCompatImageButton) bindings[3];
    LinearLayout llFunction = (LinearLayout) bindings[7];
    TextView tvCreateMore = (TextView) bindings[13];
    TextView tvTitle = (TextView) bindings[4];
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(view);
    // Taken under the instance lock shared with executeBindings and hasPendingBindings.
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
