/*
 * Binds a share screen layout by mapping eleven ids into a twelve-slot array. It passes the ad
 * container, icon, back image and four share rows to ShareItemBaseBinding. The toolbar, icon card,
 * share-item layout and title are cast here but not kept. Binding state is a dirty-flag word
 * guarded by the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingInflater;
import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShareBinding extends ShareItemBaseBinding {
  public static final SparseIntArray idMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Ids fill slots 1 to 11 in this order; slot 0 is not mapped and is read below as a
    // ConstraintLayout.
    idMap.put(R.id.toolbar, 1);
    idMap.put(R.id.img_back, 2);
    idMap.put(R.id.tv_title, 3);
    idMap.put(R.id.cv_ic, 4);
    idMap.put(R.id.ic, 5);
    idMap.put(R.id.ll_item_share, 6);
    idMap.put(R.id.ll_tiktok, 7);
    idMap.put(R.id.ll_insta, 8);
    idMap.put(R.id.ll_face, 9);
    idMap.put(R.id.ll_share, 10);
    idMap.put(R.id.adContainer, 11);
  }

  public ShareBinding(@NonNull View root) {
    // Twelve slots: index 0 plus the eleven mapped ids.
    Object[] bindings = BindingInflater.mapBindings(root, 12, idMap);
    FrameLayout adContainer = (FrameLayout)bindings[11];
    MaterialCardView cvIc = (MaterialCardView)bindings[4];
    // Slot 5 comes from R.id.ic and becomes the base class's icon field.
    ShapeableImageView icon = (ShapeableImageView)bindings[5];
    AppCompatImageView imgBack = (AppCompatImageView)bindings[2];
    LinearLayoutCompat llFace = (LinearLayoutCompat)bindings[9];
    LinearLayoutCompat llInsta = (LinearLayoutCompat)bindings[8];
    ConstraintLayout llItemShare = (ConstraintLayout)bindings[6];
    LinearLayoutCompat llShare = (LinearLayoutCompat)bindings[10];
    LinearLayoutCompat llTiktok = (LinearLayoutCompat)bindings[7];
    ConstraintLayout toolbar = (ConstraintLayout)bindings[1];
    AppCompatTextView tvTitle = (AppCompatTextView)bindings[3];
    // Seven views go to the base class in its parameter order; cvIc, llItemShare, toolbar and
    // tvTitle are only type-checked by their casts.
    super(root, adContainer, icon, imgBack, llFace, llInsta, llShare, llTiktok);
    ((ConstraintLayout)bindings[0]).setTag(null);

    setRootTag(root);
    // Sets one pending bind in place of the initial -1 before requestRebind; executeBindings
    // resets it to 0.
    synchronized(this) {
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
