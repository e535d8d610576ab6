/*
 * Binds the edit-prompt fragment layout to the fields of FragmentEditPromptBinding. A static table
 * maps 19 view ids to slots 1 through 19. The public constructor has the library fill a 20-element
 * array from the view tree. The private constructor casts slots into the superclass constructor
 * and assigns three more fields itself. Rebinding only toggles a dirty flag under the instance
 * lock, since no variables are bound.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brivaza.global.alledor.R;

public class FragmentEditPromptBindingImpl extends FragmentEditPromptBinding {

    /**
     * Shared id-to-slot table, filled once in the static block. Slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.layout_edit, 4);
        sViewsWithIds.put(R.id.layout_enter_prompt, 5);
        sViewsWithIds.put(R.id.img_remove_prompt, 6);
        sViewsWithIds.put(R.id.edt_prompt, 7);
        sViewsWithIds.put(R.id.tv_number_char, 8);
        sViewsWithIds.put(R.id.surprise_me_btn, 9);
        sViewsWithIds.put(R.id.recycler_suggest, 10);
        sViewsWithIds.put(R.id.tv3, 11);
        sViewsWithIds.put(R.id.tvSeeAll, 12);
        sViewsWithIds.put(R.id.recyclerview_style, 13);
        sViewsWithIds.put(R.id.tv_create, 14);
        sViewsWithIds.put(R.id.tv_generate, 15);
        sViewsWithIds.put(R.id.iv_ads, 16);
        sViewsWithIds.put(R.id.line_coin, 17);
        sViewsWithIds.put(R.id.iv_coin, 18);
        sViewsWithIds.put(R.id.tv_coin, 19);
    }

    /**
     * Parameters follow the superclass field order, not slot order.
     */
    public FragmentEditPromptBindingImpl(DataBindingComponent dataBindingComponent, View view,
            AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, ImageView imageView,
            ImageView imageView2, ConstraintLayout constraintLayout, View view2, RecyclerView recyclerView,
            RecyclerView recyclerView2, CardView cardView, TextView textView, LinearLayoutCompat linearLayoutCompat,
            AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3) {
        super(dataBindingComponent, view, appCompatEditText, appCompatImageView, imageView, imageView2,
                constraintLayout, view2, recyclerView, recyclerView2, cardView, textView, linearLayoutCompat,
                appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    public FragmentEditPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root at index 0 and slots 1 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FragmentEditPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters. For example, edt_prompt in slot 7
        // comes first as the AppCompatEditText, and line_coin in slot 17 is passed as a plain
        // View.
        this(bindingComponent, root
                , (AppCompatEditText) bindings[7]
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[16]
                , (ImageView) bindings[18]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[17]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[13]
                , (CardView) bindings[9]
                , (TextView) bindings[19]
                , (LinearLayoutCompat) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]);
        // tv_title (slot 2), layout_edit (slot 4) and img_remove_prompt (slot 6) are not
        // constructor arguments, so they are set after delegation.
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.layoutEdit = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.imgRemovePrompt = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding once its tag has been cleared. invalidateAll then
        // schedules the first pass.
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
            // Only the flag is reset, because nothing is bound to these views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means field changes never trigger a rebind.
        return false;
    }
}
