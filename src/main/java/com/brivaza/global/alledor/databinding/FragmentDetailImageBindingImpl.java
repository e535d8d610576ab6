/*
 * Binds the detail-image fragment layout to the fields of FragmentDetailImageBinding. The static
 * table assigns 26 view ids to slots 1 through 26. The two-argument constructor has the library
 * fill a 27-element array from the root's view tree. The private constructor casts chosen slots
 * into the superclass constructor and sets two more fields directly. With no bound variables, the
 * rebind cycle comes down to setting and clearing a dirty flag under the instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentDetailImageBindingImpl extends FragmentDetailImageBinding {

    /**
     * Filled once in the static block and shared by every instance. Slot 0 is left for the root
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.img_share, 3);
        sViewsWithIds.put(R.id.tvStep, 4);
        sViewsWithIds.put(R.id.premium, 5);
        sViewsWithIds.put(R.id.cv_ic, 6);
        sViewsWithIds.put(R.id.img_full, 7);
        sViewsWithIds.put(R.id.ivFlagReport, 8);
        sViewsWithIds.put(R.id.cl_watermark, 9);
        sViewsWithIds.put(R.id.iv_watermark, 10);
        sViewsWithIds.put(R.id.ib_remove_watermark, 11);
        sViewsWithIds.put(R.id.loading_layout, 12);
        sViewsWithIds.put(R.id.cl_fail, 13);
        sViewsWithIds.put(R.id.iv_fail, 14);
        sViewsWithIds.put(R.id.tv_caption, 15);
        sViewsWithIds.put(R.id.tv_desc, 16);
        sViewsWithIds.put(R.id.layout_edit_prompt, 17);
        sViewsWithIds.put(R.id.tv_prompt, 18);
        sViewsWithIds.put(R.id.iv_edit, 19);
        sViewsWithIds.put(R.id.ll_function, 20);
        sViewsWithIds.put(R.id.tv_recreate, 21);
        sViewsWithIds.put(R.id.rl_save, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
        sViewsWithIds.put(R.id.ll_re_generate, 24);
        sViewsWithIds.put(R.id.iv_ads, 25);
        sViewsWithIds.put(R.id.ad_container, 26);
    }

    /**
     * Takes views in the superclass's parameter order, which differs from slot order. The private
     * constructor does that reordering.
     */
    public FragmentDetailImageBindingImpl(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialCardView materialCardView,
            AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView,
            AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, LinearLayout linearLayout,
            LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
            AppCompatImageView appCompatImageView6, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4) {
        super(dataBindingComponent, view, frameLayout, constraintLayout, constraintLayout2, materialCardView,
                appCompatImageView, shapeableImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4,
                appCompatImageView5, linearLayout, linearLayoutCompat, linearLayoutCompat2, appCompatImageView6,
                relativeLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
    }

    public FragmentDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root at index 0 plus slots 1 through 26 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private FragmentDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here. For example, ad_container sits in slot 26 and arrives first, as the FrameLayout.
        this(bindingComponent, root
                , (FrameLayout) bindings[26]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[9]
                , (MaterialCardView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (ShapeableImageView) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[20]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayoutCompat) bindings[12]
                , (AppCompatImageView) bindings[5]
                , (RelativeLayout) bindings[22]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[4]);
        // tv_caption (slot 15) and layout_edit_prompt (slot 17) are not superclass constructor
        // arguments, so they are assigned after the delegating call.
        this.tvCaption = (android.widget.TextView) bindings[15];
        this.layoutEditPrompt = (com.google.android.material.card.MaterialCardView) bindings[17];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag links the root view to this binding.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, because no variables or observed fields
            // feed these views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first so that the pass requestRebind schedules finds work pending.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always returns false, so no field change marks the binding dirty.
        return false;
    }
}
