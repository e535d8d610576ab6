/*
 * Base for an editor layout that holds nineteen views as public final fields, among them a card, a
 * shaped image, four images, four titles, nested layouts and a close icon. The constructor takes
 * each view in a fixed order, passes DEFAULT_FLAGS and null to d_2, and then copies every argument
 * into its field unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import k4.d_2;

public abstract class BaseEditorBinding extends d_2 {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Each field is public and final, set once in the constructor and never reassigned in this
     * class.
     */
    public final MaterialCardView cardView;
    public final RelativeLayout rootRelative;
    public final AppCompatTextView titleOne;
    public final AppCompatTextView titleTwo;
    public final AppCompatTextView titleThree;
    public final AppCompatTextView titleFour;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageOne;
    public final LinearLayout linearLayout;
    public final AppCompatImageView iconView;
    public final AppCompatImageView closeIcon;
    public final LinearLayoutCompat linearCompatBottom;
    public final LinearLayoutCompat linearCompatTop;
    public final ConstraintLayout contentLayout;
    public final ShapeableImageView shapeImage;
    public final FrameLayout container;


    /**
     * Parameter order differs from field declaration order, and many parameters share a type: six
     * AppCompatImageView, four AppCompatTextView, two ConstraintLayout and two LinearLayoutCompat.
     * Swapping two same-typed arguments compiles but wires the wrong view into a field, so callers
     * must follow this exact order.
     */
    public BaseEditorBinding(View root,
                             FrameLayout container, ConstraintLayout contentLayout1,
                             ConstraintLayout bottomLayout1, MaterialCardView cardView,
                             AppCompatImageView iconView, ShapeableImageView shapeImage,
                             AppCompatImageView imageOne, AppCompatImageView imageTwo,
                             AppCompatImageView imageThree, AppCompatImageView imageFour,
                             LinearLayout linearLayout, LinearLayoutCompat linearCompatTop,
                             LinearLayoutCompat linearCompatBottom, AppCompatImageView closeIcon,
                             RelativeLayout rootRelative, AppCompatTextView titleOne,
                             AppCompatTextView titleTwo, AppCompatTextView titleThree,
                             AppCompatTextView titleFour) {
        super(root, DEFAULT_FLAGS, null);

        this.container = container;
        // The parameters contentLayout1 and bottomLayout1 map to contentLayout and bottomLayout;
        // every other field takes the argument of the same name.
        this.contentLayout = contentLayout1;
        this.bottomLayout = bottomLayout1;
        this.cardView = cardView;
        this.iconView = iconView;
        this.shapeImage = shapeImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.linearLayout = linearLayout;
        this.linearCompatTop = linearCompatTop;
        this.linearCompatBottom = linearCompatBottom;
        this.closeIcon = closeIcon;
        this.rootRelative = rootRelative;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.titleThree = titleThree;
        this.titleFour = titleFour;

    }


}
