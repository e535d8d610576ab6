/*
 * Base for a selectable item layout that keeps a background view, two icons and a label as final
 * fields, passing DEFAULT_FLAGS and null to d_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import k4.d_2;

public abstract class BaseSelectableItemBinding extends d_2 {
    public static final int DEFAULT_FLAGS = 0;

    public final View background;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView startIcon;
    public final TextView labelText;

    /**
     * Both icons are AppCompatImageView, so swapping start and end still compiles.
     */
    public BaseSelectableItemBinding(View root, View background,
     AppCompatImageView startIcon, AppCompatImageView endIcon, TextView labelText) {
        super(root, DEFAULT_FLAGS, null);

        this.background = background;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.labelText = labelText;
    }
}
