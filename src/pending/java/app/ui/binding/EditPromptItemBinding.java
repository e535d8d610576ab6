/*
 * Binds an edit-prompt card layout with a ConstraintLayout root, passing five views from the array
 * e0 returns to BaseCardEditBinding. The dirty flag is set to 1 under this object's lock between
 * g0 and f0, and b0 and a0 read and clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class EditPromptItemBinding extends BaseCardEditBinding {

    public EditPromptItemBinding(View root) {
        // Thirteen slots: the root plus indices 1 to 12, the highest being ad_container.
        this(root, e0(root, 13, viewIndexMap));
    }

    private EditPromptItemBinding(View root, Object[] bindings) {
        // Slot mapping traced through viewIndexMap: 12 ad_container is the container, 1 img_back
        // the start icon, 9 iv_edit the end icon, 8 tv_prompt the title and 11 tv_recreate the
        // subtitle. A view of another type at any of these slots throws ClassCastException here.
        super(root,
                (FrameLayout) bindings[12],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.g0(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }

        this.f0();
    }

    // Index of each view in the array returned by e0; index 0 is the root
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.img_back, 1);
        viewIndexMap.put(R.id.tv1, 2);
        viewIndexMap.put(R.id.cv_img, 3);
        viewIndexMap.put(R.id.iv_fail, 4);
        viewIndexMap.put(R.id.tv_caption, 5);
        viewIndexMap.put(R.id.tv_desc, 6);
        viewIndexMap.put(R.id.layout_edit_prompt, 7);
        viewIndexMap.put(R.id.tv_prompt, 8);
        viewIndexMap.put(R.id.iv_edit, 9);
        viewIndexMap.put(R.id.ll_function, 10);
        viewIndexMap.put(R.id.tv_recreate, 11);
        viewIndexMap.put(R.id.ad_container, 12);
    }

    public long dirtyFlags = -1L;

    @Override
    public final boolean b0() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
