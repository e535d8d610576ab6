/*
 * Binds the prompt editing screen. A static table ties each layout ID to a slot number, and the
 * constructor reads the views out of the array built from root and that table, then passes the
 * ones it needs to EditPromptImageBinding. A long bit set, dirtyFlags, is guarded by the instance
 * lock and records pending work: the constructor marks it, a0 clears it and b0 reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.google.android.material.card.MaterialCardView;

public final class AiPromptScreenBinding extends EditPromptImageBinding {

    /**
     * Slot numbers run from 1 to 19 and must match the indices the constructor reads. Slot 0 is
     * the root, which is why 20 is passed, one more than the highest slot.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, so every bit reads as set until the constructor narrows it to bit 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tv1, 3);
        viewIds.put(R.id.layout_edit, 4);
        viewIds.put(R.id.layout_enter_prompt, 5);
        viewIds.put(R.id.img_remove_prompt, 6);
        viewIds.put(R.id.edt_prompt, 7);
        viewIds.put(R.id.tv_number_char, 8);
        viewIds.put(R.id.surprise_me_btn, 9);
        viewIds.put(R.id.recycler_suggest, 10);
        viewIds.put(R.id.tv3, 11);
        viewIds.put(R.id.tvSeeAll, 12);
        viewIds.put(R.id.recyclerview_style, 13);
        viewIds.put(R.id.tv_create, 14);
        viewIds.put(R.id.tv_generate, 15);
        viewIds.put(R.id.iv_ads, 16);
        viewIds.put(R.id.line_coin, 17);
        viewIds.put(R.id.iv_coin, 18);
        viewIds.put(R.id.tv_coin, 19);
    }

    public AiPromptScreenBinding(View root) {

        Object[] objects = k4.d_2.e0(root, 20, viewIds);
        // Views without a field of their own; cast only to check the layout.
        AppCompatImageView removePromptButton = (AppCompatImageView) objects[6];
        MaterialCardView editCard = (MaterialCardView) objects[4];
        AppCompatTextView subtitleText = (AppCompatTextView) objects[3];
        AppCompatTextView styleLabelText = (AppCompatTextView) objects[11];
        AppCompatTextView titleText = (AppCompatTextView) objects[2];
        // Arguments follow the superclass parameter order, not slot order. For example, objects[7]
        // (edt_prompt) goes first and objects[1] (img_back) goes second.
        super(root,
                (androidx.appcompat.widget.AppCompatEditText) objects[7],
                (androidx.appcompat.widget.AppCompatImageView) objects[1],
                (android.widget.ImageView) objects[16],
                (android.widget.ImageView) objects[18],
                (androidx.constraintlayout.widget.ConstraintLayout) objects[5],
                (android.view.View) objects[17],
                (androidx.recyclerview.widget.RecyclerView) objects[10],
                (androidx.recyclerview.widget.RecyclerView) objects[13],
                (androidx.cardview.widget.CardView) objects[9],
                (android.widget.TextView) objects[19],
                (androidx.appcompat.widget.LinearLayoutCompat) objects[14],
                (androidx.appcompat.widget.AppCompatTextView) objects[15],
                (androidx.appcompat.widget.AppCompatTextView) objects[8],
                (androidx.appcompat.widget.AppCompatTextView) objects[12]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.g0(root);
        // Setting only bit 0 under the lock before f0 runs keeps b0 true until a0 resets the flags
        // to 0. The shared lock also keeps each 64-bit read and write whole across threads.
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
