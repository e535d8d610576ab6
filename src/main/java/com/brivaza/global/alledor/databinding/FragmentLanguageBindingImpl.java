/*
 * Binds a layout with no variables and no includes. mapBindings fills 47 slots: the root at slot 0
 * plus 46 views found by ID. The constructor passes those 46 views to the base class. Slots 4 to
 * 45 form fourteen rows, each a container, a text view and a radio button. mDirtyFlags has a
 * single bit that invalidateAll sets and executeBindings clears, so a pass does nothing beyond
 * resetting it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null here. Every view besides the root is
        // placed through the ID table below.
        sIncludes = null;
        // Slot numbers follow the order of the puts. The header views take slots 1 to 3, then come
        // one triple per row, for example layout_hindi 4, tvHin 5 and rb_hindi 6. ads_container
        // comes last at 46.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.content, 1);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.toolbar, 2);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.img_done, 3);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_hindi, 4);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvHin, 5);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_hindi, 6);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_english, 7);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvEng, 8);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_english, 9);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_spanish, 10);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvSpa, 11);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_spanish, 12);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_portu, 13);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPort, 14);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_portu, 15);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_german, 16);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvGer, 17);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_german, 18);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_brazin, 19);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPorBr, 20);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_brazin, 21);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_indo, 22);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvIndo, 23);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_indo, 24);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_france, 25);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvFrace, 26);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_france, 27);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_italy, 28);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvItaly, 29);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_italy, 30);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_bangladesh, 31);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvBangladesh, 32);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_bangladesh, 33);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_belgium, 34);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvBelgium, 35);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_belgium, 36);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_philippines, 37);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPhilippines, 38);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_philippines, 39);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_uae, 40);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvUae, 41);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_uae, 42);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_pakistan, 43);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPakistan, 44);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.rb_pakistan, 45);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.ads_container, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 47 is the array size: slot 0 for the root plus 46 ID slots, so 46, the highest index
        // used in the constructor, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 reserves no local field IDs, since nothing here is observed. The casts pass the 46
        // ID slots in the order of the base constructor's parameters, which is why the indices
        // appear out of sequence. A layout edit that changes a view's type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            );
        // Only the root was located by tag; clearing its tag and then tagging root with this
        // binding lets the view be matched back to this object.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, replacing its all-ones value with bit 0 and
        // scheduling a first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag, bit 0, and schedules a pass. With nothing to bind, that pass only
     * clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between an invalidateAll call and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every input, since nothing is observed, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the same lock that invalidateAll uses; there are no expressions to
     * evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
