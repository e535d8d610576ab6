/*
 * Keeps a root layout, a button, an image button and seven text views in public fields, each
 * copied straight from the matching constructor argument. getRoot returns the root layout, so that
 * layout is what ViewBinding callers receive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_iap_third_one (the single-offer purchase screen). All fields are
 * final and set once.
 */
public final class OptionsDialogBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton btContinue;

    public final AppCompatImageButton ibClose;

    public final TextView tvAppPrivacy;

    public final AppCompatTextView tvDesCoin;

    public final AppCompatTextView tvPriceMonth;

    public final AppCompatTextView tvPriceMonthOld;

    public final TextView tvRestore;

    public final TextView tvTermOfUse;

    public final TextView tvTime;

    /**
     * Four TextView parameters and three AppCompatTextView parameters sit side by side. The
     * compiler cannot catch a reordering within either group: swapping tvPriceMonth and
     * tvPriceMonthOld, for instance, still compiles but points each field at the other view.
     */
    public OptionsDialogBinding(ConstraintLayout rootLayout, AppCompatButton btContinue,
        AppCompatImageButton ibClose, TextView tvAppPrivacy, AppCompatTextView tvDesCoin,
        AppCompatTextView tvPriceMonth, AppCompatTextView tvPriceMonthOld,
        TextView tvRestore, TextView tvTermOfUse, TextView tvTime) {
        this.rootLayout = rootLayout;
        this.btContinue = btContinue;
        this.ibClose = ibClose;
        this.tvAppPrivacy = tvAppPrivacy;
        this.tvDesCoin = tvDesCoin;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceMonthOld = tvPriceMonthOld;
        this.tvRestore = tvRestore;
        this.tvTermOfUse = tvTermOfUse;
        this.tvTime = tvTime;
    }

    @Override
    public final View getRoot() {
        // Returns the stored field directly, with no null check.
        return rootLayout;
    }
}
