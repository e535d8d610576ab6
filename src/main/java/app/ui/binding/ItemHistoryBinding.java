package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of activity_iap_third_two, supplied by the caller. Nothing is looked up here, so
 * each argument must already be the intended view.
 */
public final class ItemHistoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton ibClose;
    public final TextView tvRestore;
    public final LinearLayout btContinue;
    public final TextView tvTime;
    public final AppCompatTextView tvDesCoin;
    public final AppCompatTextView tvPriceMonth;
    public final TextView tvTermOfUse;
    public final AppCompatTextView tvPriceMonthOld;
    public final TextView tvAppPrivacy;

    /**
     * Parameter order differs from field order. txtWarning fills tvRestore, txtMessage fills
     * tvTermOfUse and titleTxt fills tvAppPrivacy. Swapping two arguments of the same type still
     * compiles but binds the wrong label.
     */
    public ItemHistoryBinding(ConstraintLayout rootElem, LinearLayout btContinue,
            AppCompatImageButton btnBack, TextView titleTxt,
            AppCompatTextView txtInfo, AppCompatTextView txtCount,
            AppCompatTextView txtTertiary, TextView txtWarning,
            TextView txtMessage, TextView txtFooter) {
        root = rootElem;

        ibClose = btnBack;
        tvRestore = txtWarning;
        this.btContinue = btContinue;
        tvTime = txtFooter;
        tvDesCoin = txtInfo;
        tvPriceMonth = txtCount;
        tvTermOfUse = txtMessage;
        tvPriceMonthOld = txtTertiary;
        tvAppPrivacy = titleTxt;
    }

    /**
     * Returns the ConstraintLayout passed in as rootElem.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
