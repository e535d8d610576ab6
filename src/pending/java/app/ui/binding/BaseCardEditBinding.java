/*
 * Base for card layouts that stores a container, two icons and two text views as final fields,
 * passing DEFAULT_FLAGS and null to d_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import k4.d_2;

public abstract class BaseCardEditBinding extends d_2 {
    public static final int DEFAULT_FLAGS = 0;

    public final AppCompatTextView subtitleText;
    public final AppCompatImageView iconStart;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconEnd;
    public final FrameLayout container;

    /**
     * Both icons share a type and both texts share a type, so a caller that swaps start with end
     * or title with subtitle still compiles; the order is container, start icon, end icon, title,
     * subtitle.
     */
    public BaseCardEditBinding(View root, FrameLayout container,
                               AppCompatImageView iconStart, AppCompatImageView iconEnd,
                               AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(root, DEFAULT_FLAGS, null);

        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
