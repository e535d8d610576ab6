/*
 * Abstract holder for the views of a share screen, filled once by a subclass constructor and
 * exposed as final fields. It passes the root view, defaultId and null to BindingInflater.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import databinding.BindingInflater;

public abstract class BaseShareBinding extends BindingInflater {
    public static final int defaultId = 0;

    public final FrameLayout frame;
    public final LinearLayoutCompat itemFace;
    public final LinearLayoutCompat itemInsta;
    public final AppCompatImageView badgeView;
    public final LinearLayoutCompat itemShare;
    public final LinearLayoutCompat itemTiktok;
    public final ShapeableImageView imageView;

    /**
     * The four LinearLayoutCompat parameters share one type, so only their position decides which
     * item field each fills.
     */
    public BaseShareBinding(View view, FrameLayout adContainer, ShapeableImageView icon, AppCompatImageView imageView, LinearLayoutCompat itemFace, LinearLayoutCompat itemInsta, LinearLayoutCompat itemShare, LinearLayoutCompat itemTiktok){
        super(view, defaultId, null);
        frame = adContainer;
        // Here the parameter named icon fills the field named imageView.
        this.imageView = icon;
        // At this point imageView means the parameter, which shadows the field of the same name.
        // The field was already set from icon on the line above.
        this.badgeView = imageView;
        this.itemFace = itemFace;
        this.itemInsta = itemInsta;
        this.itemShare = itemShare;
        this.itemTiktok = itemTiktok;
    }
}
