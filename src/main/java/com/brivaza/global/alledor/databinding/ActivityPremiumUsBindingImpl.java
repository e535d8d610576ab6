/*
 * Concrete binding for activity_premium_us that assigns 22 view ids to slots and gathers the views
 * with mapBindings into a 23-entry array. It then copies them into the base class fields with
 * checked casts. No expressions or variables are bound, so beyond construction the class only
 * tracks one pending-rebind flag in mDirtyFlags, guarded by a lock on this.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.util.customview.AnimatedShimmerView;

public class ActivityPremiumUsBindingImpl extends ActivityPremiumUsBinding {
  /**
   * Slots follow this table and start at 1, since slot 0 is the root. The year group takes 2–7,
   * the month group 8–12, the week group 13–17, and the footer views 18–22.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.vdHolder, 1);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseYear, 2);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearly, 3);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearlyDesc, 4);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerYear, 5);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animYearly, 6);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPercent, 7);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseMonth, 8);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvMonthly, 9);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvMonthlyDesc, 10);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerMonth, 11);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animMonthly, 12);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseWeek, 13);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvWeekly, 14);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvWeeklyDesc, 15);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerWeek, 16);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animWeekly, 17);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvUpgrade, 18);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvContinue, 19);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvTerm, 20);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvManageSub, 21);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.img_cancel, 22);
  }

  public ActivityPremiumUsBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 23 is the root slot plus the 22 mapped ids, the highest being img_cancel at 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private ActivityPremiumUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields are assigned after super returns, so they are null during the base constructor.
    super(bindingComponent, root, 0);
        // A view of an unexpected class under one of these ids makes its cast throw
        // ClassCastException here.
        this.vdHolder = (androidx.cardview.widget.CardView) bindings[1];
        this.layoutPurchaseYear = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.tvYearly = (android.widget.TextView) bindings[3];
        this.tvYearlyDesc = (android.widget.TextView) bindings[4];
        this.tvPricePerYear = (android.widget.TextView) bindings[5];
        this.animYearly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[6];
        this.tvPercent = (android.widget.TextView) bindings[7];
        this.layoutPurchaseMonth = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.tvMonthly = (android.widget.TextView) bindings[9];
        this.tvMonthlyDesc = (android.widget.TextView) bindings[10];
        this.tvPricePerMonth = (android.widget.TextView) bindings[11];
        this.animMonthly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[12];
        this.layoutPurchaseWeek = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.tvWeekly = (android.widget.TextView) bindings[14];
        this.tvWeeklyDesc = (android.widget.TextView) bindings[15];
        this.tvPricePerWeek = (android.widget.TextView) bindings[16];
        this.animWeekly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[17];
        this.tvUpgrade = (android.widget.TextView) bindings[18];
        // Slot 19 (tvContinue) is skipped because the base class has no field for it, so tvTerm is
        // read from slot 20.
        this.tvTerm = (android.widget.TextView) bindings[20];
        this.tvManageSub = (android.widget.TextView) bindings[21];
        this.imgCancel = (android.widget.ImageView) bindings[22];
    // The bound views are only type-checked, not kept
    AnimatedShimmerView animMonthly = (AnimatedShimmerView) bindings[12];
    AnimatedShimmerView animWeekly = (AnimatedShimmerView) bindings[17];
    AnimatedShimmerView animYearly = (AnimatedShimmerView) bindings[6];
    ImageView imgCancel = (ImageView) bindings[22];
    ConstraintLayout layoutPurchaseMonth = (ConstraintLayout) bindings[8];
    ConstraintLayout layoutPurchaseWeek = (ConstraintLayout) bindings[13];
    ConstraintLayout layoutPurchaseYear = (ConstraintLayout) bindings[2];
    TextView tvContinue = (TextView) bindings[19];
    TextView tvManageSub = (TextView) bindings[21];
    TextView tvMonthly = (TextView) bindings[9];
    TextView tvMonthlyDesc = (TextView) bindings[10];
    TextView tvPercent = (TextView) bindings[7];
    TextView tvPricePerMonth = (TextView) bindings[11];
    TextView tvPricePerWeek = (TextView) bindings[16];
    TextView tvPricePerYear = (TextView) bindings[5];
    TextView tvTerm = (TextView) bindings[20];
    TextView tvUpgrade = (TextView) bindings[18];
    TextView tvWeekly = (TextView) bindings[14];
    TextView tvWeeklyDesc = (TextView) bindings[15];
    TextView tvYearly = (TextView) bindings[3];
    TextView tvYearlyDesc = (TextView) bindings[4];
    CardView vdHolder = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that the binding can be retrieved from the view.
    setRootTag(root);
    // Runs last, so the all-ones initial mDirtyFlags becomes 0x1 and a rebind is requested with
    // all fields in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction mDirtyFlags is 0x1, so this returns true until executeBindings
      // runs.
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
    // No observable fields were registered (count 0), so no change notice can mark bindings dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This layout binds no expressions, so a rebind is just this reset, taken under the lock
      // that invalidateAll also uses.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
