/*
 * Binds one style list item. Of the six slots read from root and the static table, only
 * view_selected (slot 4) is kept, as contentView through AbstractViewBinding. The card, image,
 * premium icon and name text get no field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class StyleItemBinding extends AbstractViewBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardview_style, 1);
        viewIds.put(R.id.img_style_item, 2);

        viewIds.put(R.id.ivPremium, 3);
        viewIds.put(R.id.view_selected, 4);
        viewIds.put(R.id.tv_style_item, 5);
    }

    public StyleItemBinding(View root) {
        // 6 is one past the highest slot. The root in slot 0 must be a ConstraintLayout, since it
        // is cast to one below to clear its tag.
        Object[] objects = k4.d_2.e0(root, 6, viewIds);
        // Views without a field of their own; cast only to check the layout.
        CardView styleCard = (CardView) objects[1];
        AppCompatImageView styleImage = (AppCompatImageView) objects[2];
        AppCompatImageView premiumIcon = (AppCompatImageView) objects[3];
        AppCompatTextView styleNameText = (AppCompatTextView) objects[5];
        super(root,
                (android.view.View) objects[4]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.g0(root);
        // Bit 0 stays set, so b0 returns true, until a0 resets the flags.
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
