/*
 * Binds the result screen. A static table ties 26 layout IDs to slots 1 to 26, and the constructor
 * pulls the views from the array built from root and that table, passing nineteen of them to
 * BaseEditorBinding. Slot 0 is the root ConstraintLayout, whose tag is cleared. dirtyFlags, read
 * and written under the instance lock, is set to 1 before f0 runs; a0 resets it and b0 tests it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.card.MaterialCardView;

public final class ResultScreenBinding extends BaseEditorBinding {

    /**
     * Each ID must map to the slot the constructor casts to the matching type; for example,
     * tv_prompt at 18 is read as an AppCompatTextView and ll_function at 20 as a LinearLayout. If
     * a layout change alters a view's class, the cast throws ClassCastException during binding.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.tv1, 2);
        viewIds.put(R.id.img_share, 3);
        viewIds.put(R.id.tvStep, 4);
        viewIds.put(R.id.premium, 5);
        viewIds.put(R.id.cv_ic, 6);
        viewIds.put(R.id.img_full, 7);
        viewIds.put(R.id.ivFlagReport, 8);
        viewIds.put(R.id.cl_watermark, 9);
        viewIds.put(R.id.iv_watermark, 10);
        viewIds.put(R.id.ib_remove_watermark, 11);
        viewIds.put(R.id.loading_layout, 12);
        viewIds.put(R.id.cl_fail, 13);
        viewIds.put(R.id.iv_fail, 14);

        viewIds.put(R.id.tv_caption, 15);
        viewIds.put(R.id.tv_desc, 16);
        viewIds.put(R.id.layout_edit_prompt, 17);

        viewIds.put(R.id.tv_prompt, 18);
        viewIds.put(R.id.iv_edit, 19);
        viewIds.put(R.id.ll_function, 20);
        viewIds.put(R.id.tv_recreate, 21);
        viewIds.put(R.id.rl_save, 22);
        viewIds.put(R.id.tv_save, 23);
        viewIds.put(R.id.ll_re_generate, 24);
        viewIds.put(R.id.iv_ads, 25);
        viewIds.put(R.id.ad_container, 26);

    }

    public ResultScreenBinding(View root) {
        // 27 covers slots 0 to 26: one for each table entry plus the root.
        Object[] objects = k4.d_2.e0(root, 27, viewIds);
        // Views without a field of their own; cast only to check the layout.
        AppCompatImageButton removeWatermarkButton = (AppCompatImageButton) objects[11];
        AppCompatImageView failIcon = (AppCompatImageView) objects[14];
        AppCompatImageView watermarkIcon = (AppCompatImageView) objects[10];
        MaterialCardView editPromptCard = (MaterialCardView) objects[17];
        AppCompatTextView titleText = (AppCompatTextView) objects[2];
        TextView captionText = (TextView) objects[15];
        TextView descText = (TextView) objects[16];
        // The superclass takes views in its own parameter order, not slot order: the ad container
        // in slot 26 comes first and the step text in slot 4 comes last. Reordering this list can
        // silently swap views of the same class.
        super(root,
                (android.widget.FrameLayout) objects[26],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[13],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[9],
                (com.google.android.material.card.MaterialCardView) objects[6],
                (androidx.appcompat.widget.AppCompatImageView) objects[1],
                (com.google.android.material.imageview.ShapeableImageView) objects[7],
                (androidx.appcompat.widget.AppCompatImageView) objects[3],
                (androidx.appcompat.widget.AppCompatImageView) objects[25],
                (androidx.appcompat.widget.AppCompatImageView) objects[19],
                (androidx.appcompat.widget.AppCompatImageView) objects[8],
                (android.widget.LinearLayout) objects[20],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[24],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[12],
                (androidx.appcompat.widget.AppCompatImageView) objects[5],
                (android.widget.RelativeLayout) objects[22],
                (androidx.appcompat.widget.AppCompatTextView) objects[18],
                (androidx.appcompat.widget.AppCompatTextView) objects[21],
                (androidx.appcompat.widget.AppCompatTextView) objects[23],
                (androidx.appcompat.widget.AppCompatTextView) objects[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.g0(root);
        // Marking bit 0 under the lock before f0 keeps b0 true until a0 clears the flags. The lock
        // also keeps the 64-bit write whole for other threads.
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
