/*
 * Pairs a root ConstraintLayout with one ImageView passed in by the caller, stores both as final
 * fields, and returns the layout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView image;

    public ImageItemBinding(ConstraintLayout rootLayout, ImageView image) {
        this.rootLayout = rootLayout;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
