package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an options dialog. All fields are final and set once.
 */
public final class OptionsDialogBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton primaryButton;

    public final AppCompatImageButton closeButton;

    public final TextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView actionText;

    public final TextView noteText;

    public final TextView footerText;

    public final TextView legalText;

    /**
     * Seven of the ten views are text views, so argument order alone decides which field gets
     * which. A swap compiles without error.
     */
    public OptionsDialogBinding(ConstraintLayout rootLayout, AppCompatButton primaryButton,
        AppCompatImageButton closeButton, TextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView priceText, AppCompatTextView actionText,
        TextView noteText, TextView footerText, TextView legalText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.legalText = legalText;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
