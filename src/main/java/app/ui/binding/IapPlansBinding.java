/*
 * Keeps twelve views in public final fields, each copied as is from the constructor argument in
 * the same position. The class does no view lookup of its own, so the code that builds it must
 * have found every view first. getRoot returns the root layout to ViewBinding callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical;

public final class IapPlansBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; a null passed here makes getRoot return null, since nothing
     * checks it.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatButton continueButton;

    /**
     * Shares its type with weeklyPlan and yearlyPlan, so argument position alone decides which
     * view lands here.
     */
    public final CustomItemIapVertical monthlyPlan;

    public final CustomItemIapVertical weeklyPlan;

    public final CustomItemIapVertical yearlyPlan;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView bannerImage;

    public final TextView privacyText;

    public final AppCompatTextView priceText;

    /**
     * trialText, privacyText, restoreButton and termsText are all TextView, so swapping any two of
     * them in the constructor call also compiles without complaint.
     */
    public final TextView trialText;

    public final TextView restoreButton;

    public final TextView termsText;

    /**
     * The three plan parameters share one type and are taken in monthly, weekly, yearly order. A
     * swapped argument still compiles but swaps the plans.
     */
    public IapPlansBinding(ConstraintLayout rootLayout, AppCompatButton continueButton,
        CustomItemIapVertical monthlyPlan, CustomItemIapVertical weeklyPlan,
        CustomItemIapVertical yearlyPlan, AppCompatImageButton closeButton,
        AppCompatImageView bannerImage, TextView privacyText, AppCompatTextView priceText,
        TextView trialText, TextView restoreButton, TextView termsText) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.monthlyPlan = monthlyPlan;
        this.weeklyPlan = weeklyPlan;
        this.yearlyPlan = yearlyPlan;
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.privacyText = privacyText;
        this.priceText = priceText;
        this.trialText = trialText;
        this.restoreButton = restoreButton;
        this.termsText = termsText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
