/*
 * Base binding that stores one extra view, contentView, beside the root handed to the superclass.
 */
package app.ui.binding;

import android.view.View;

public abstract class AbstractViewBinding extends k4.d_2 {

    public final View contentView;

    public AbstractViewBinding(View root, View contentView) {
        super(root, 0, null);
        this.contentView = contentView;
    }
}
