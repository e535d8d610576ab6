/*
 * Binds the report dialog. The constructor reads seven views by slot and keeps only v1 (slot 3),
 * as contentView through AbstractViewBinding. It then clears the root's tag and marks the binding
 * dirty before f0 runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alledor.aigenerator.aifilter.aieditor.R;

public final class ReportDialogBinding extends AbstractViewBinding {

    /**
     * Filled in the static block below, which runs after this initializer, so the map holds all
     * six entries before any constructor call.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv1, 1);
        viewIds.put(R.id.img_clear_report_dialog, 2);
        viewIds.put(R.id.v1, 3);
        viewIds.put(R.id.tv2, 4);
        viewIds.put(R.id.tv3, 5);
        viewIds.put(R.id.tv_submit_report_dialog, 6);
    }

    public ReportDialogBinding(View root) {
        Object[] objects = k4.d_2.e0(root, 7, viewIds);
        // Views without a field of their own; cast only to check the layout.
        AppCompatImageView closeButton = (AppCompatImageView) objects[2];
        AppCompatTextView titleText = (AppCompatTextView) objects[1];
        AppCompatTextView messageText = (AppCompatTextView) objects[4];
        AppCompatTextView hintText = (AppCompatTextView) objects[5];
        AppCompatTextView submitText = (AppCompatTextView) objects[6];
        super(root,
                (android.view.View) objects[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) objects[0]).setTag(null);
        this.g0(root);
        // Setting bit 0 under the lock keeps b0 true until a0 resets the flags to zero.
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
