/*
 * Stores a root ConstraintLayout, a LottieAnimationView, an image view, a z_2 view and two text
 * views as public final fields. Each is assigned from the constructor argument in the same
 * position. No lookup happens here, so the caller supplies every view already found, and getRoot
 * returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final LottieAnimationView animation;

    public final AppCompatImageView iconImage;

    public final z_2 badgeView;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * titleText and messageText are both TextView, so only argument order keeps them apart.
     */
    public LottieItemBinding(ConstraintLayout rootLayout,
        LottieAnimationView animation, AppCompatImageView iconImage, z_2 badgeView,
        TextView titleText, TextView messageText) {
        this.rootLayout = rootLayout;
        this.animation = animation;
        this.iconImage = iconImage;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
