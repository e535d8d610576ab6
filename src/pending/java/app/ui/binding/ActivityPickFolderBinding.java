/*
 * Binds the folder-picker screen. Thirteen ids in viewIdIndex take the slots 1 to 13. The
 * constructor reads each slot from BindingInflater.mapBindings, passes eight of the views to
 * BaseGalleryBinding and marks a rebind as pending. dirtyFlags is touched only under the instance
 * lock: it is 1 after construction, 0 after clearDirtyFlags, and any nonzero value makes
 * hasPendingBindings return true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aigenerator.aifilter.aieditor.R;
import databinding.BindingInflater;

public final class ActivityPickFolderBinding extends BaseGalleryBinding {
    // View ids mapped to their slot in the bound views array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.fr_banner_ads, 1);
        viewIdIndex.put(R.id.rv_media, 2);
        viewIdIndex.put(R.id.view_empty, 3);
        viewIdIndex.put(R.id.fr_folder, 4);
        viewIdIndex.put(R.id.rv_folder, 5);
        viewIdIndex.put(R.id.toolbar, 6);
        viewIdIndex.put(R.id.bt_back, 7);
        viewIdIndex.put(R.id.bt_pick_folder, 8);
        viewIdIndex.put(R.id.tv_title, 9);
        viewIdIndex.put(R.id.iv_pop, 10);
        viewIdIndex.put(R.id.llNext, 11);
        viewIdIndex.put(R.id.btnNext, 12);
        viewIdIndex.put(R.id.frNativeAd, 13);
    }

    /**
     * Field initializers run only once the superclass constructor has returned, so the field reads
     * 0 before then. The -1 is overwritten with 1 at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public ActivityPickFolderBinding(View view) {
        // The count 14 is the highest slot, 13, plus one for index 0. Index 0 is read below as the
        // root ConstraintLayout.
        Object[] arr = BindingInflater.mapBindings(view, 14, viewIdIndex);
        // Each cast relies on the view type declared in the layout. A view of another type at a
        // slot throws ClassCastException while the binding is being built.
        AppCompatImageView btBack = (AppCompatImageView)arr[7];
        LinearLayoutCompat btPickFolder = (LinearLayoutCompat)arr[8];
        AppCompatImageView btnNext = (AppCompatImageView)arr[12];
        FrameLayout frBannerAds = (FrameLayout)arr[1];
        FrameLayout frFolder = (FrameLayout)arr[4];
        FrameLayout frNativeAd = (FrameLayout)arr[13];
        AppCompatImageView ivPop = (AppCompatImageView)arr[10];
        LinearLayout llNext = (LinearLayout)arr[11];
        RecyclerView rvFolder = (RecyclerView)arr[5];
        RecyclerView rvMedia = (RecyclerView)arr[2];
        ConstraintLayout toolbar = (ConstraintLayout)arr[6];
        AppCompatTextView tvTitle = (AppCompatTextView)arr[9];
        LinearLayoutCompat viewEmpty = (LinearLayoutCompat)arr[3];
        // The order must follow BaseGalleryBinding's parameters: btBack fills imageView,
        // btPickFolder fills toolbarLayout, frBannerAds fills frameBanner, frFolder fills
        // frameFolder, frNativeAd fills frameAd, llNext fills emptyView, rvMedia fills
        // recyclerView and tvTitle fills titleView. Three FrameLayouts sit next to each other, so
        // swapping two of them still compiles but binds the wrong container.
        super(view, btBack, btPickFolder, frBannerAds, frFolder, frNativeAd, llNext, rvMedia, tvTitle);
        androidx.constraintlayout.widget.ConstraintLayout main = (androidx.constraintlayout.widget.ConstraintLayout)arr[0];
        main.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1;
        }
        // This is called only after dirtyFlags is set to 1, so a pending check made during it
        // returns true.
        requestRebind();
    }
}
