/*
 * Holds direct references to the views of one screen layout, so callers reach each view through a
 * field instead of looking it up by ID. Every field is final and is set once by the constructor.
 * getRoot returns the root ConstraintLayout, as the ViewBinding contract requires.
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

import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal;

public final class IapScreenBinding implements ViewBinding {
    public final AppCompatButton btContinue;
    public final AppCompatImageButton ibClose;
    public final AppCompatTextView tvDesCoin;
    public final AppCompatImageView iconImage;
    public final CustomItemIapHorizontal iapLifetime;
    public final CustomItemIapHorizontal iapWeekly;
    public final CustomItemIapHorizontal iapYearly;
    public final ConstraintLayout rootLayout;
    public final TextView textView1;
    public final TextView tvRestore;
    public final TextView tvTermOfUse;
    public final TextView tvAppPrivacy;

    /**
     * Arguments come in a different order from the field declarations: root first, then the rest.
     * Callers must follow this parameter list, not the field list. Swapping two views of the same
     * type, such as the three CustomItemIapHorizontal items, still compiles but binds the wrong
     * view.
     */
    public IapScreenBinding(ConstraintLayout root, AppCompatButton btContinue, CustomItemIapHorizontal iapLifetime, CustomItemIapHorizontal iapWeekly, CustomItemIapHorizontal iapYearly, AppCompatImageButton ibClose, AppCompatImageView iconImage, TextView tvAppPrivacy, AppCompatTextView tvDesCoin, TextView textView1, TextView tvRestore, TextView tvTermOfUse) {
        this.rootLayout = root;
        this.btContinue = btContinue;
        this.iapLifetime = iapLifetime;
        this.iapWeekly = iapWeekly;
        this.iapYearly = iapYearly;
        this.ibClose = ibClose;
        this.iconImage = iconImage;
        this.tvAppPrivacy = tvAppPrivacy;
        this.tvDesCoin = tvDesCoin;
        this.textView1 = textView1;
        this.tvRestore = tvRestore;
        this.tvTermOfUse = tvTermOfUse;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
