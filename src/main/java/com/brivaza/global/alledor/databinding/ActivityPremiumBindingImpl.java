/*
 * Concrete binding class that collects sixteen child views by id and hands them to
 * ActivityPremiumBinding's constructor. No expressions or variables are bound, so the dirty-flag
 * bookkeeping only tracks whether a rebind is pending. Construction requests a rebind, and
 * executeBindings clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 to 16.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.vdHolder, 1);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutToggle, 2);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.imvToggleIAP, 3);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseYear, 4);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearly, 5);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearlyPerWeekly, 6);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerYear, 7);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseMonth, 8);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tv3DayFree, 9);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvWeekly, 10);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerWeek, 11);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvUpgrade, 12);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvContinue, 13);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvTerm, 14);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvManageSub, 15);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.img_cancel, 16);
  }

  public ActivityPremiumBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings returns 17 slots: one for the root plus the sixteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: img_cancel (slot 16) comes
    // first and vdHolder (slot 1) last. A slot holding the wrong view class throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[16]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (CardView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones value the field starts with, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (count 0), so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
      // threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
