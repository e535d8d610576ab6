/*
 * Binds the share screen. viewIdIndex maps eleven ids to the slots 1 to 11. The constructor reads
 * them from BindingInflater.mapBindings and hands seven views to BaseShareBinding. dirtyFlags,
 * guarded by the instance lock, is set to 1 at the end of construction and cleared by
 * clearDirtyFlags. hasPendingBindings returns true for any nonzero value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import databinding.BindingInflater;

public final class ActivityShareBinding extends BaseShareBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.toolbar, 1);
        viewIdIndex.put(R.id.img_back, 2);
        viewIdIndex.put(R.id.tv_title, 3);
        viewIdIndex.put(R.id.cv_ic, 4);
        viewIdIndex.put(R.id.ic, 5);
        viewIdIndex.put(R.id.ll_item_share, 6);
        viewIdIndex.put(R.id.ll_tiktok, 7);
        viewIdIndex.put(R.id.ll_insta, 8);
        viewIdIndex.put(R.id.ll_face, 9);
        viewIdIndex.put(R.id.ll_share, 10);
        viewIdIndex.put(R.id.adContainer, 11);
    }

    /**
     * This value appears only after the superclass constructor returns, and before that the field
     * is 0. The constructor then sets it to 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ActivityShareBinding(View view) {
        // The count 12 is the highest slot, 11, plus one for index 0. Index 0 is cast below to the
        // root ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 12, viewIdIndex);
        FrameLayout adContainer = (FrameLayout)arr[11];
        MaterialCardView cvIc = (MaterialCardView)arr[4];
        ShapeableImageView ic = (ShapeableImageView)arr[5];
        AppCompatImageView imgBack = (AppCompatImageView)arr[2];
        LinearLayoutCompat llFace = (LinearLayoutCompat)arr[9];
        LinearLayoutCompat llInsta = (LinearLayoutCompat)arr[8];
        ConstraintLayout llItemShare = (ConstraintLayout)arr[6];
        LinearLayoutCompat llShare = (LinearLayoutCompat)arr[10];
        LinearLayoutCompat llTiktok = (LinearLayoutCompat)arr[7];
        ConstraintLayout toolbar = (ConstraintLayout)arr[1];
        AppCompatTextView tvTitle = (AppCompatTextView)arr[3];
        // ic goes to BaseShareBinding's imageView field and imgBack goes to badgeView.
        // ShapeableImageView extends AppCompatImageView, so exchanging ic and imgBack, or any two
        // of the four LinearLayoutCompat items, still compiles but binds the wrong view.
        super(view, adContainer,ic,imgBack,llFace,llInsta,llShare,llTiktok);
        androidx.constraintlayout.widget.ConstraintLayout root = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        root.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This runs only after dirtyFlags holds 1, so hasPendingBindings is already true when it
        // is called.
        requestRebind();
    }
}
