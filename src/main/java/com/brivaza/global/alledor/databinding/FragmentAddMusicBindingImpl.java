/*
 * Fills the FragmentAddMusicBinding fields by looking up the layout's views once, when the binding
 * is constructed. sViewsWithIds assigns slots 1 to 9 to view ids. mapBindings returns a ten-slot
 * array with the root at slot 0, and the private constructor casts each slot to the type its field
 * needs. Binding state is a single dirty flag, guarded by synchronized blocks: set on invalidate,
 * cleared on execute and read by hasPendingBindings.
 */
package com.brivaza.global.alledor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivaza.global.alledor.R;

public class FragmentAddMusicBindingImpl extends FragmentAddMusicBinding {

    /**
     * Each number is an index into the array from mapBindings. For example, ads_container maps to
     * 9, so bindings[9] is the FrameLayout handed to the superclass as adsContainer.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.tv_music_local, 3);
        sViewsWithIds.put(R.id.tv_music_suggest, 4);
        sViewsWithIds.put(R.id.layout_music_local, 5);
        sViewsWithIds.put(R.id.layout_folder, 6);
        sViewsWithIds.put(R.id.recycler_suggest_music, 7);
        sViewsWithIds.put(R.id.loading, 8);
        sViewsWithIds.put(R.id.ads_container, 9);
    }

    public FragmentAddMusicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 slots cover the root at 0 plus ids numbered up to 9, so a new id needs this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAddMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            );
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.layout1 = (android.view.View) bindings[2];
        this.tvMusicLocal = (android.widget.TextView) bindings[3];
        this.tvMusicSuggest = (android.widget.TextView) bindings[4];
        this.layoutMusicLocal = (android.view.View) bindings[5];
        this.layoutFolder = (android.view.View) bindings[6];
        this.recyclerSuggestMusic = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.loading = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the binding in the dirty state and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-bits value with the one flag this class checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending work exists whenever any dirty bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any variableId without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was created with zero observed local fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here, as there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
