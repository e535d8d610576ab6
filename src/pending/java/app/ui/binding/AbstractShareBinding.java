/*
 * Base binding for share layouts. It keeps a frame, a preview image, a share icon and four share
 * option rows as final fields. All of them are set once in the constructor, after the superclass
 * has received the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AbstractShareBinding extends k4.d_2 {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant; its value is fixed at zero.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameLayout;
    public final ShapeableImageView shapeImage;
    public final AppCompatImageView shareIcon;
    public final LinearLayoutCompat shareOption1;
    public final LinearLayoutCompat shareOption2;
    public final LinearLayoutCompat shareOption3;
    public final LinearLayoutCompat shareOption4;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the views in exactly this order. The four option rows share one type,
     * so a wrong order still compiles but wires each row to the wrong field.
     */
    public AbstractShareBinding(View root,
                                FrameLayout frameLayout,
                                ShapeableImageView shapeImage,
                                AppCompatImageView shareIcon,
                                LinearLayoutCompat shareOption1,
                                LinearLayoutCompat shareOption2,
                                LinearLayoutCompat shareOption3,
                                LinearLayoutCompat shareOption4) {
        super(root, 0, null);
        this.frameLayout = frameLayout;
        this.shapeImage = shapeImage;
        this.shareIcon = shareIcon;
        this.shareOption1 = shareOption1;
        this.shareOption2 = shareOption2;
        this.shareOption3 = shareOption3;
        this.shareOption4 = shareOption4;
    }
}
