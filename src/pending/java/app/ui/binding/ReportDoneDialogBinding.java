/*
 * Binds a second report dialog layout whose table differs from ReportDialogBinding's only in the
 * IDs at slots 2 and 6. As in that binding, slot 3 (v1) becomes contentView, the root's tag is
 * cleared and the flags are set before f0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ReportDoneDialogBinding extends AbstractViewBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1, with all bits set; the constructor replaces it with 1 under the lock.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv1, 1);
        viewIds.put(R.id.img_clear_report_done_dialog, 2);
        viewIds.put(R.id.v1, 3);
        viewIds.put(R.id.tv2, 4);
        viewIds.put(R.id.tv3, 5);
        viewIds.put(R.id.tv_done_report_done_dialog, 6);
    }

    public ReportDoneDialogBinding(View root) {
        // The 7 passed here is one more than the highest slot in viewIds. Slot 0 is cast to
        // ConstraintLayout below, so the layout root must be of that type.
        Object[] objects = k4.d_2.e0(root, 7, viewIds);
        // Views without a field of their own; cast only to check the layout.
        AppCompatImageView closeButton = (AppCompatImageView) objects[2];
        AppCompatTextView titleText = (AppCompatTextView) objects[1];
        AppCompatTextView messageText = (AppCompatTextView) objects[4];
        AppCompatTextView hintText = (AppCompatTextView) objects[5];
        AppCompatTextView doneText = (AppCompatTextView) objects[6];
        super(root,
                (android.view.View) objects[3]);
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
