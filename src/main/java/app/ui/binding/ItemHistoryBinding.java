package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds views supplied by the caller. Nothing is looked up here, so each argument must already be
 * the intended view.
 */
public final class ItemHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final TextView statusLabel;
    public final LinearLayout container;
    public final TextView footerLabel;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;
    public final TextView valueLabel;
    public final AppCompatTextView tertiaryLabel;
    public final TextView titleView;

    /**
     * Parameter order differs from field order. txtWarning fills statusLabel, txtMessage fills
     * valueLabel and titleTxt fills titleView. Swapping two arguments of the same type still
     * compiles but binds the wrong label.
     */
    public ItemHistoryBinding(ConstraintLayout rootElem, LinearLayout container,
            AppCompatImageButton btnBack, TextView titleTxt,
            AppCompatTextView txtInfo, AppCompatTextView txtCount,
            AppCompatTextView txtTertiary, TextView txtWarning,
            TextView txtMessage, TextView txtFooter) {
        final ConstraintLayout container2 = rootElem;
        root = container2;

        final AppCompatImageButton appCompatImageButton = btnBack;
        backButton = appCompatImageButton;
        final TextView textView = txtWarning;
        statusLabel = textView;
        final LinearLayout linearLayout = container;
        this.container = linearLayout;
        final TextView textView2 = txtFooter;
        footerLabel = textView2;
        final AppCompatTextView appCompatTextView = txtInfo;
        primaryLabel = appCompatTextView;
        final AppCompatTextView appCompatTextView2 = txtCount;
        secondaryLabel = appCompatTextView2;
        final TextView textView3 = txtMessage;
        valueLabel = textView3;
        final AppCompatTextView appCompatTextView3 = txtTertiary;
        tertiaryLabel = appCompatTextView3;
        final TextView textView4 = titleTxt;
        titleView = textView4;
    }

    /**
     * Returns the ConstraintLayout passed in as rootElem.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
