/*
 * Binds the share screen on top of AbstractShareBinding. The constructor reads twelve slots built
 * from root and the static table, hands seven views to the base and keeps no field for four
 * others. It then clears the root's tag, marks the binding dirty and calls f0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.card.MaterialCardView;

public final class ShareScreenBinding extends AbstractShareBinding {

    public static final SparseIntArray viewIds;

    /**
     * Holds -1 until the constructor sets it to 1; a0 and b0 read and write it under the same
     * lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.img_back, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.cv_ic, 4);
        viewIds.put(R.id.ic, 5);
        viewIds.put(R.id.ll_item_share, 6);
        viewIds.put(R.id.ll_tiktok, 7);
        viewIds.put(R.id.ll_insta, 8);
        viewIds.put(R.id.ll_face, 9);
        viewIds.put(R.id.ll_share, 10);
        viewIds.put(R.id.adContainer, 11);
    }

    public ShareScreenBinding(View root) {

        Object[] objects = k4.d_2.e0(root, 12, viewIds);
        // Views without a field of their own; cast only to check the layout.
        MaterialCardView imageCard = (MaterialCardView) objects[4];
        ConstraintLayout shareItemLayout = (ConstraintLayout) objects[6];
        ConstraintLayout toolbarLayout = (ConstraintLayout) objects[1];
        AppCompatTextView titleText = (AppCompatTextView) objects[3];
        // shareIcon receives img_back (slot 2). The option rows go in as face (9), insta (8),
        // share (10) and tiktok (7), which become shareOption1 to shareOption4 in that order, so
        // any code using those fields relies on this mapping.
        super(root,
                (android.widget.FrameLayout) objects[11],
                (com.google.android.material.imageview.ShapeableImageView) objects[5],
                (androidx.appcompat.widget.AppCompatImageView) objects[2],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[9],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[8],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[10],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[7]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.g0(root);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.f0();
    }

    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean b0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

}
