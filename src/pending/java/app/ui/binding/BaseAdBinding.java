/*
 * Base for ad layouts that keeps a FrameLayout container and a content view as final fields,
 * passing DEFAULT_FLAGS and null to d_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import k4.d_2;

public abstract class BaseAdBinding extends d_2 {
    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout container;

    public final View contentView;

    public BaseAdBinding(View root, FrameLayout container, View contentView) {
        super(root, DEFAULT_FLAGS, null);
        this.container = container;
        this.contentView = contentView;

    }
}
