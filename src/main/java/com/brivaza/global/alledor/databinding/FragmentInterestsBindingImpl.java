/*
 * Binds a layout whose root holds six row containers, each with two includes of the item_interest
 * layout, so this binding owns twelve child bindings. Construction runs mapBindings once to fill a
 * 23-slot array, hands the slots to the base class, registers the twelve includes as contained
 * bindings and clears the tags on the root and the six rows. The only state is mDirtyFlags: bits 0
 * to 11 each record a whole-object change in one include, and bit 12 records a full invalidation.
 * invalidateAll, setLifecycleOwner and executeBindings pass through to all twelve children, and
 * hasPendingBindings consults them, so rebinding this object also rebinds every include.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentInterestsBindingImpl extends FragmentInterestsBinding  {

    /**
     * Describes which binding slots hold included layouts. Slots 1 to 6 each contain two
     * item_interest includes, which gives slots 7 to 18. The 23 passed in matches the size of the
     * array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their slot in the bindings array, here slots 19 to 22, so mapBindings can
     * place these views by ID lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The row container in slot 1 holds the includes stored at slots 7 and 8. Each later call
        // follows the same pattern of two consecutive slots per row; for example, row 6 gets 17
        // and 18.
        sIncludes.setIncludes(1, 
            new String[] {"item_interest", "item_interest"},
            new int[] {7, 8},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sIncludes.setIncludes(2, 
            new String[] {"item_interest", "item_interest"},
            new int[] {9, 10},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sIncludes.setIncludes(3, 
            new String[] {"item_interest", "item_interest"},
            new int[] {11, 12},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sIncludes.setIncludes(4, 
            new String[] {"item_interest", "item_interest"},
            new int[] {13, 14},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sIncludes.setIncludes(5, 
            new String[] {"item_interest", "item_interest"},
            new int[] {15, 16},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sIncludes.setIncludes(6, 
            new String[] {"item_interest", "item_interest"},
            new int[] {17, 18},
            new int[] {com.brivaza.global.alledor.R.layout.item_interest, com.brivaza.global.alledor.R.layout.item_interest});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvTitle, 19);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.btnNext, 20);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.layout_items, 21);
        sViewsWithIds.put(com.brivaza.global.alledor.R.id.adsContainer, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Rows 1 to 6 are kept only so that their tags can be cleared in the constructor; no other
     * method here reads them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    /**
     * mapBindings walks root once and returns an Object array of 23 slots. Views are found by tag
     * or through sViewsWithIds, and each include is already turned into its own binding. The
     * private constructor then unpacks this array.
     */
    public FragmentInterestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInterestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 12 tells the base class how many local field IDs to reserve for observed objects;
        // here these are the twelve includes, numbered 0 to 11 in onFieldChange. Each cast
        // requires the slot to hold exactly the listed type, so a layout edit that changes a
        // view's type fails here with ClassCastException.
        super(bindingComponent, root, 12
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[9]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[7]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[8]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[15]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[10]
            , (android.widget.ScrollView) bindings[21]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[17]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[18]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[14]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[11]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[13]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[16]
            , (com.brivaza.global.alledor.databinding.ItemInterestBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Marks each include as contained by this binding, so a rebind request raised by a child
        // is routed through this parent instead of being scheduled on its own.
        setContainedBinding(this.layoutCeleb);
        setContainedBinding(this.layoutFashion);
        setContainedBinding(this.layoutFitness);
        setContainedBinding(this.layoutGame);
        setContainedBinding(this.layoutInfluence);
        setContainedBinding(this.layoutMovie);
        setContainedBinding(this.layoutPlace);
        setContainedBinding(this.layoutPodcasts);
        setContainedBinding(this.layoutProduct);
        setContainedBinding(this.layoutTV);
        setContainedBinding(this.layoutTraining);
        setContainedBinding(this.layoutTraveling);
        // Slots 0 to 6 were located through tags in the layout; clearing them leaves those views
        // untagged once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on root so it can later be found from the view itself.
        setRootTag(root);
        // The mDirtyFlags initializer ran right after super returned. This call therefore replaces
        // its all-ones value with bit 12 alone and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 12 and drops any per-child bits, since every child is invalidated directly
     * below anyway. requestRebind comes last, so the scheduled pass finds all children already
     * dirty.
     */
    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, as at every other read and write of the field in
        // this class.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        layoutFashion.invalidateAll();
        layoutFitness.invalidateAll();
        layoutCeleb.invalidateAll();
        layoutInfluence.invalidateAll();
        layoutProduct.invalidateAll();
        layoutTraveling.invalidateAll();
        layoutTV.invalidateAll();
        layoutPodcasts.invalidateAll();
        layoutGame.invalidateAll();
        layoutTraining.invalidateAll();
        layoutMovie.invalidateAll();
        layoutPlace.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this object's own flags are set or if any include still has
     * unexecuted bindings, and stops at the first true. The lock covers only the flag read, so the
     * child checks run without holding this object's monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFashion.hasPendingBindings()) {
            return true;
        }
        if (layoutFitness.hasPendingBindings()) {
            return true;
        }
        if (layoutCeleb.hasPendingBindings()) {
            return true;
        }
        if (layoutInfluence.hasPendingBindings()) {
            return true;
        }
        if (layoutProduct.hasPendingBindings()) {
            return true;
        }
        if (layoutTraveling.hasPendingBindings()) {
            return true;
        }
        if (layoutTV.hasPendingBindings()) {
            return true;
        }
        if (layoutPodcasts.hasPendingBindings()) {
            return true;
        }
        if (layoutGame.hasPendingBindings()) {
            return true;
        }
        if (layoutTraining.hasPendingBindings()) {
            return true;
        }
        if (layoutMovie.hasPendingBindings()) {
            return true;
        }
        if (layoutPlace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variableId is accepted and reported as set, and the value is discarded; there is no
     * variable field here to store it in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the base class first and then to each include, so observers inside the
     * items follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutFashion.setLifecycleOwner(lifecycleOwner);
        layoutFitness.setLifecycleOwner(lifecycleOwner);
        layoutCeleb.setLifecycleOwner(lifecycleOwner);
        layoutInfluence.setLifecycleOwner(lifecycleOwner);
        layoutProduct.setLifecycleOwner(lifecycleOwner);
        layoutTraveling.setLifecycleOwner(lifecycleOwner);
        layoutTV.setLifecycleOwner(lifecycleOwner);
        layoutPodcasts.setLifecycleOwner(lifecycleOwner);
        layoutGame.setLifecycleOwner(lifecycleOwner);
        layoutTraining.setLifecycleOwner(lifecycleOwner);
        layoutMovie.setLifecycleOwner(lifecycleOwner);
        layoutPlace.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invoked when an observed object registered at localFieldId reports a change. IDs 0 to 11
     * select the include in the same order as the dirty bits; for example, ID 3 is layoutPodcasts
     * and sets 0x8. The cast assumes that the object at that ID is an ItemInterestBinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTraining((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInfluence((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFashion((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPodcasts((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMovie((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFitness((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 6 :
                return onChangeLayoutGame((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 7 :
                return onChangeLayoutProduct((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 8 :
                return onChangeLayoutCeleb((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 9 :
                return onChangeLayoutTV((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 10 :
                return onChangeLayoutPlace((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
            case 11 :
                return onChangeLayoutTraveling((com.brivaza.global.alledor.databinding.ItemInterestBinding) object, fieldId);
        }
        // An ID outside 0 to 11 matches no registered include, so no rebind is requested.
        return false;
    }
    /**
     * Only fieldId 0, the all-properties ID in data binding, sets bit 0 and returns true to
     * request a rebind; a change to any other single property of the include is left to the
     * include itself. The eleven handlers that follow differ only in the bit they set.
     */
    private boolean onChangeLayoutTraining(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutTraining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfluence(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutInfluence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFashion(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutFashion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPodcasts(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutPodcasts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMovie(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutMovie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFitness(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutFitness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGame(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProduct(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCeleb(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutCeleb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTV(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutTV, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlace(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is the highest per-child bit; bit 12 stays reserved for invalidateAll.
     */
    private boolean onChangeLayoutTraveling(com.brivaza.global.alledor.databinding.ItemInterestBinding layoutTraveling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag before touching the children, so a change that arrives during the pass
     * sets a fresh bit and still triggers a later rebind. The layout has no expressions of its
     * own, so the only work is rebinding each include in turn.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include is bound synchronously within this pass rather than waiting for its own
        // scheduled frame.
        executeBindingsOn(layoutFashion);
        executeBindingsOn(layoutFitness);
        executeBindingsOn(layoutCeleb);
        executeBindingsOn(layoutInfluence);
        executeBindingsOn(layoutProduct);
        executeBindingsOn(layoutTraveling);
        executeBindingsOn(layoutTV);
        executeBindingsOn(layoutPodcasts);
        executeBindingsOn(layoutGame);
        executeBindingsOn(layoutTraining);
        executeBindingsOn(layoutMovie);
        executeBindingsOn(layoutPlace);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTraining
        flag 1 (0x2L): layoutInfluence
        flag 2 (0x4L): layoutFashion
        flag 3 (0x8L): layoutPodcasts
        flag 4 (0x10L): layoutMovie
        flag 5 (0x20L): layoutFitness
        flag 6 (0x40L): layoutGame
        flag 7 (0x80L): layoutProduct
        flag 8 (0x100L): layoutCeleb
        flag 9 (0x200L): layoutTV
        flag 10 (0x400L): layoutPlace
        flag 11 (0x800L): layoutTraveling
        flag 12 (0x1000L): null
    flag mapping end*/
}
