/*
 * Connects an inflated video result layout to the fields of its base binding class. The public
 * constructor asks mapBindings for 16 slots placed by sViewsWithIds, and the private one casts
 * them. Slots 11 and 9 go to the base constructor as the ads container and progress bar; the rest
 * go into the public view fields. mDirtyFlags holds the rebind state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, hasPendingBindings reads it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentVideoResultBindingImpl extends FragmentVideoResultBinding  {

    /**
     * Id-to-slot table for mapBindings. Indices run 1 to 15 with 0 left for the root, so the count
     * of 16 passed below must grow if an id is added.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.premium, 3);
        sViewsWithIds.put(R.id.img_share, 4);
        sViewsWithIds.put(R.id.ivReport, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.img_more, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.tv_prompt, 10);
        sViewsWithIds.put(R.id.ads_container, 11);
        sViewsWithIds.put(R.id.tv_edit_video, 12);
        sViewsWithIds.put(R.id.rl_save, 13);
        sViewsWithIds.put(R.id.tv_save_video, 14);
        sViewsWithIds.put(R.id.icAd, 15);
    }

    public FragmentVideoResultBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentVideoResultBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 11 (R.id.ads_container) and slot 9 (R.id.progress_bar) are passed up because the
        // base declares them final. They must follow its parameter order, ads container first;
        // both are FrameLayout, so a swap would still compile.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            );
        // For example, R.id.video_view maps to 7, so bindings[7] must be a PlayerView or this cast
        // throws ClassCastException.
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.premium = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.imgShare = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivReport = (android.widget.ImageView) bindings[5];
        this.videoView = (com.google.android.exoplayer2.ui.PlayerView) bindings[7];
        this.imgMore = (android.widget.ImageView) bindings[8];
        this.tvPrompt = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvEditVideo = (android.widget.TextView) bindings[12];
        this.tvSaveVideo = (android.widget.TextView) bindings[14];
        this.icAd = (android.view.View) bindings[15];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * No expressions to evaluate, so a rebind only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the flag under the shared lock, then requests a rebind that ends in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings has cleared the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The base was given 0 local fields, so there is never a field change to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id, keeping nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
