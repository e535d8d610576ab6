/*
 * Binds item_music_suggest_layout, which has a LinearLayoutCompat root, two image views, two text
 * views and an ad FrameLayout. Construction maps six slots and hands slot 5 to the base class as
 * adsContainer. It checks the types of slots 1 to 4 without keeping them, clears the root tag,
 * registers the binding on the root and invalidates. The flag methods share mDirtyFlags under the
 * instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivaza.global.alledor.R;

public class ItemMusicSuggestLayoutBindingImpl extends ItemMusicSuggestLayoutBinding {

    /**
     * img1 1, img_download_music 2, tv_music_name 3, tv_music_duration 4, ad container 5. Slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.img_download_music, 2);
        sViewsWithIds.put(R.id.tv_music_name, 3);
        sViewsWithIds.put(R.id.tv_music_duration, 4);
        sViewsWithIds.put(R.id.ads_container_music_suggest, 5);
    }

    public ItemMusicSuggestLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemMusicSuggestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[5]
            );
        // child views are only type-checked, not kept
        AppCompatImageView img1 = (AppCompatImageView) bindings[1];
        AppCompatImageView imgDownloadMusic = (AppCompatImageView) bindings[2];
        AppCompatTextView tvMusicDuration = (AppCompatTextView) bindings[4];
        AppCompatTextView tvMusicName = (AppCompatTextView) bindings[3];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // This follows clearing the slot-0 tag. Slot 0 must be a LinearLayoutCompat here, or that
        // cast throws.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
