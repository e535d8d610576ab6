/*
 * Turns an inflated screen layout into typed view fields and keeps a one-flag rebind state. The
 * public constructor runs mapBindings over the root with 28 slots, using sViewsWithIds to put each
 * id-bearing view at a fixed index. The private constructor then casts those slots into fields and
 * hands the ads container to the base constructor. mDirtyFlags is the only shared state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root,
     * so ids start at 1. A new id needs an unused index below 28, the slot count passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiVideoBack, 1);
        sViewsWithIds.put(R.id.question, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.tutorial_prompt, 5);
        sViewsWithIds.put(R.id.layout_main, 6);
        sViewsWithIds.put(R.id.layout_enter_prompt, 7);
        sViewsWithIds.put(R.id.img_remove_prompt, 8);
        sViewsWithIds.put(R.id.edt_prompt, 9);
        sViewsWithIds.put(R.id.tv_number_char, 10);
        sViewsWithIds.put(R.id.tv_available_english, 11);
        sViewsWithIds.put(R.id.img_flag_report, 12);
        sViewsWithIds.put(R.id.recycler_suggest, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tutorial_total_of_frames, 15);
        sViewsWithIds.put(R.id.layout_choose_frame, 16);
        sViewsWithIds.put(R.id.tv_choose_number, 17);
        sViewsWithIds.put(R.id.img_arrow, 18);
        sViewsWithIds.put(R.id.recycler_choose_number, 19);
        sViewsWithIds.put(R.id.tv4, 20);
        sViewsWithIds.put(R.id.tutorial_total_of_times, 21);
        sViewsWithIds.put(R.id.edt_choose_time, 22);
        sViewsWithIds.put(R.id.tv_validate_message, 23);
        sViewsWithIds.put(R.id.ads_container, 24);
        sViewsWithIds.put(R.id.tv_create, 25);
        sViewsWithIds.put(R.id.tv_generate, 26);
        sViewsWithIds.put(R.id.iv_icon_ads, 27);
    }

    public FragmentVideoBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings runs before any constructor body, so the private constructor receives a
        // ready array: the root in slot 0, then one entry per sViewsWithIds index. A slot whose id
        // is not found stays null, and the casts below pass that null through to the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private FragmentVideoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The ads container comes from slot 24 (R.id.ads_container). It is handed to the base
        // constructor instead of being assigned below like the other views.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[24]
            );
        // Each field reads the slot its id was given. For example, R.id.edt_prompt maps to 9, so
        // bindings[9] is cast to AppCompatEditText for edtPrompt. If a view's type in the layout
        // stops matching its cast here, this constructor throws ClassCastException.
        this.aiVideoBack = (android.view.View) bindings[1];
        this.question = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.tutorialPrompt = (android.view.View) bindings[5];
        this.layoutMain = (androidx.core.widget.NestedScrollView) bindings[6];
        this.imgRemovePrompt = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.edtPrompt = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.tvNumberChar = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.imgFlagReport = (android.widget.ImageView) bindings[12];
        this.recyclerSuggest = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.tutorialTotalOfFrames = (android.view.View) bindings[15];
        this.layoutChooseFrame = (android.view.View) bindings[16];
        this.tvChooseNumber = (android.widget.TextView) bindings[17];
        this.imgArrow = (android.widget.ImageView) bindings[18];
        this.recyclerChooseNumber = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.tutorialTotalOfTimes = (android.view.View) bindings[21];
        this.edtChooseTime = (android.view.View) bindings[22];
        this.tvValidateMessage = (android.widget.TextView) bindings[23];
        this.tvCreate = (androidx.appcompat.widget.LinearLayoutCompat) bindings[25];
        this.tvGenerate = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.ivIconAds = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * No expressions are evaluated, so a rebind only clears mDirtyFlags under the lock. After
     * that, hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the flag under the same lock the other flag methods use, then asks the library to
     * schedule a rebind, which ends in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings runs. The read is synchronized so it sees a
     * flag written on another thread.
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
     * No observed field exists here to react to, so every change is reported as not handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores both arguments and returns true for any id; no value is stored and nothing is marked
     * dirty.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
