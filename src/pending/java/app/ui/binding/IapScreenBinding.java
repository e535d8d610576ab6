package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal;

/**
 * Plain holder for views found elsewhere. It does no lookup and has no dirty flags.
 */
public final class IapScreenBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageButton closeButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconImage;
    public final CustomItemIapHorizontal planItem1;
    public final CustomItemIapHorizontal planItem2;
    public final CustomItemIapHorizontal planItem3;
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView titleText;

    /**
     * The parameter order differs from the field order. Swapping two views of the same type, such
     * as the plan items or the three text views, still compiles.
     */
    public IapScreenBinding(ConstraintLayout root, AppCompatButton actionButton, CustomItemIapHorizontal planItem1, CustomItemIapHorizontal planItem2, CustomItemIapHorizontal planItem3, AppCompatImageButton closeButton, AppCompatImageView iconImage, TextView titleText, AppCompatTextView descriptionText, TextView textView1, TextView textView2, TextView textView3) {
        this.rootLayout = root;
        this.actionButton = actionButton;
        this.planItem1 = planItem1;
        this.planItem2 = planItem2;
        this.planItem3 = planItem3;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Always the root passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
