/*
 * Binds the fashion share fragment layout to the fields of FragmentShareAiFashionBinding. The
 * static table assigns 15 view ids to slots 1 through 15. The library fills a 16-element array
 * from the root's view tree, and the private constructor casts eight of those slots into the
 * superclass constructor. The binding holds no variables, so its rebind cycle only raises and
 * clears a dirty flag under the instance lock.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;
import com.google.android.material.imageview.ShapeableImageView;

public class FragmentShareAiFashionBindingImpl extends FragmentShareAiFashionBinding {

    /**
     * Shared id-to-slot table built in the static block. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_app_bar, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.ivShare, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_image_selected, 5);
        sViewsWithIds.put(R.id.iv_photo_selected, 6);
        sViewsWithIds.put(R.id.llFunction, 7);
        sViewsWithIds.put(R.id.tiktok, 8);
        sViewsWithIds.put(R.id.instagram, 9);
        sViewsWithIds.put(R.id.facebook, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.cl_more_style, 12);
        sViewsWithIds.put(R.id.tv_create_more, 13);
        sViewsWithIds.put(R.id.tv_more, 14);
        sViewsWithIds.put(R.id.rv_style, 15);
    }

    /**
     * Parameters follow superclass field order.
     */
    public FragmentShareAiFashionBindingImpl(DataBindingComponent dataBindingComponent, View view,
            LinearLayout linearLayout, AppCompatImageButton appCompatImageButton, LinearLayout linearLayout2,
            ShapeableImageView shapeableImageView, RecyclerView recyclerView, LinearLayout linearLayout3,
            LinearLayout linearLayout4, TextView textView) {
        super(dataBindingComponent, view, linearLayout, appCompatImageButton, linearLayout2, shapeableImageView,
                recyclerView, linearLayout3, linearLayout4, textView);
    }

    public FragmentShareAiFashionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus slots 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentShareAiFashionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Picks slots in constructor order. For example, facebook in slot 10 comes first as a
        // LinearLayout, rv_style in slot 15 becomes the RecyclerView, and tv_more in slot 14
        // becomes the TextView.
        this(bindingComponent, root
                , (LinearLayout) bindings[10]
                , (AppCompatImageButton) bindings[2]
                , (LinearLayout) bindings[9]
                , (ShapeableImageView) bindings[6]
                , (RecyclerView) bindings[15]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[14]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Connects the root view to this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag finishes the pass, since no data is bound.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set first, so the requested pass finds work pending.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Reports success for every variable id without keeping the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returns false, so field changes never mark the binding dirty.
        return false;
    }
}
