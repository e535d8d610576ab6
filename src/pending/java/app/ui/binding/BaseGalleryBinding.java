/*
 * Abstract holder for the views of a gallery screen. A subclass constructor fills it once, and the
 * views are exposed as public final fields. The root view goes to the BindingInflater constructor
 * together with defaultId and a null third argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingInflater;

public abstract class BaseGalleryBinding extends BindingInflater {
    /**
     * This value is passed as the second argument to the BindingInflater constructor.
     */
    public static final int defaultId = 0;

    public final RecyclerView recyclerView;
    public final FrameLayout frameBanner;
    public final AppCompatImageView imageView;
    public final FrameLayout frameFolder;
    public final FrameLayout frameAd;
    public final LinearLayout emptyView;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat toolbarLayout;

    /**
     * Field names do not follow parameter names: btnBack fills imageView, btnPickFolder fills
     * toolbarLayout, frNativeAd fills frameAd and layoutNext fills emptyView. Check the parameter
     * to learn which view a field holds. The three FrameLayout parameters are told apart only by
     * their position.
     */
    public BaseGalleryBinding(View view, AppCompatImageView btnBack, LinearLayoutCompat btnPickFolder, FrameLayout frBannerAds, FrameLayout frFolder, FrameLayout frNativeAd, LinearLayout layoutNext, RecyclerView rvMedia, AppCompatTextView tvTitle){
        super(view, defaultId, null);
        imageView = btnBack;
        toolbarLayout = btnPickFolder;
        frameBanner = frBannerAds;
        frameFolder = frFolder;
        frameAd = frNativeAd;
        emptyView = layoutNext;
        recyclerView = rvMedia;
        titleView = tvTitle;
    }
}
