/*
 * Concrete binding for activity_premium_nonus. A static table gives each of 29 view ids a slot,
 * and mapBindings collects the views into a 30-entry array. The private constructor then copies
 * the slots into the base class's public fields by explicit cast. No expressions or variables are
 * bound, so the rest of the class only manages mDirtyFlags under a lock on this: a rebind request
 * sets it and executeBindings clears it.
 */
package com.brivaza.global.alledor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brivaza.global.alledor.util.customview.AnimatedShimmerView;

public class ActivityPremiumNonusBindingImpl extends ActivityPremiumNonusBinding {
  /**
   * Slot numbers follow the order listed, starting at 1 because slot 0 is the root; for example,
   * tvPercent maps to 24.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.vdHolder, 1);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutTrial, 2);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseTrial, 3);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.imvTrialStart, 4);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvTrial, 5);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.imvTrialEnd, 6);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animTrial, 7);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutWeekly, 8);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseWeek, 9);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvWeekly, 10);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvWeeklyDesc, 11);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerWeek, 12);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animWeekly, 13);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseMonth, 14);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvMonthly, 15);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvMonthlyDesc, 16);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerMonth, 17);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animMonthly, 18);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.layoutPurchaseYear, 19);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearly, 20);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvYearlyDesc, 21);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPricePerYear, 22);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.animYearly, 23);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvPercent, 24);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvUpgrade, 25);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvContinue, 26);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvTerm, 27);
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.tvManageSub, 28);
    // This last entry at 29 is why the array length passed to mapBindings is 30.
    sViewsWithIds.put(com.brivaza.global.alledor.R.id.img_cancel, 29);
  }

  public ActivityPremiumNonusBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 30 is the root in slot 0 plus the 29 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }
  private ActivityPremiumNonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base fields are set only after this call returns, so they are null while the super
    // constructor runs.
    super(bindingComponent, root, 0);
        // Each cast checks the slot's view class, so an id placed on a different view type in the
        // layout throws ClassCastException during construction.
        this.vdHolder = (androidx.cardview.widget.CardView) bindings[1];
        // layoutTrial and layoutWeekly are cast as RelativeLayout, while the purchase rows are
        // cast as ConstraintLayout. The casts must follow the view classes in the layout.
        this.layoutTrial = (android.widget.RelativeLayout) bindings[2];
        this.layoutPurchaseTrial = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.imvTrialStart = (android.widget.ImageView) bindings[4];
        this.tvTrial = (android.widget.TextView) bindings[5];
        this.imvTrialEnd = (android.widget.ImageView) bindings[6];
        this.animTrial = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[7];
        this.layoutWeekly = (android.widget.RelativeLayout) bindings[8];
        this.layoutPurchaseWeek = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.tvWeekly = (android.widget.TextView) bindings[10];
        this.tvWeeklyDesc = (android.widget.TextView) bindings[11];
        this.tvPricePerWeek = (android.widget.TextView) bindings[12];
        this.animWeekly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[13];
        this.layoutPurchaseMonth = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.tvMonthly = (android.widget.TextView) bindings[15];
        this.tvMonthlyDesc = (android.widget.TextView) bindings[16];
        this.tvPricePerMonth = (android.widget.TextView) bindings[17];
        this.animMonthly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[18];
        this.layoutPurchaseYear = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.tvYearly = (android.widget.TextView) bindings[20];
        this.tvYearlyDesc = (android.widget.TextView) bindings[21];
        this.tvPricePerYear = (android.widget.TextView) bindings[22];
        this.animYearly = (com.brivaza.global.alledor.util.customview.AnimatedShimmerView) bindings[23];
        this.tvPercent = (android.widget.TextView) bindings[24];
        this.tvUpgrade = (android.widget.TextView) bindings[25];
        // Slot 26 is not assigned to a field, because the base class declares no tvContinue;
        // tvTerm therefore reads slot 27.
        this.tvTerm = (android.widget.TextView) bindings[27];
        this.tvManageSub = (android.widget.TextView) bindings[28];
        this.imgCancel = (android.widget.ImageView) bindings[29];
    // The bound views are only type-checked, not kept
    AnimatedShimmerView animMonthly = (AnimatedShimmerView) bindings[18];
    AnimatedShimmerView animTrial = (AnimatedShimmerView) bindings[7];
    AnimatedShimmerView animWeekly = (AnimatedShimmerView) bindings[13];
    AnimatedShimmerView animYearly = (AnimatedShimmerView) bindings[23];
    ImageView imgCancel = (ImageView) bindings[29];
    ImageView imvTrialEnd = (ImageView) bindings[6];
    ImageView imvTrialStart = (ImageView) bindings[4];
    ConstraintLayout layoutPurchaseMonth = (ConstraintLayout) bindings[14];
    ConstraintLayout layoutPurchaseTrial = (ConstraintLayout) bindings[3];
    ConstraintLayout layoutPurchaseWeek = (ConstraintLayout) bindings[9];
    ConstraintLayout layoutPurchaseYear = (ConstraintLayout) bindings[19];
    RelativeLayout layoutTrial = (RelativeLayout) bindings[2];
    RelativeLayout layoutWeekly = (RelativeLayout) bindings[8];
    TextView tvContinue = (TextView) bindings[26];
    TextView tvManageSub = (TextView) bindings[28];
    TextView tvMonthly = (TextView) bindings[15];
    TextView tvMonthlyDesc = (TextView) bindings[16];
    TextView tvPercent = (TextView) bindings[24];
    TextView tvPricePerMonth = (TextView) bindings[17];
    TextView tvPricePerWeek = (TextView) bindings[12];
    TextView tvPricePerYear = (TextView) bindings[22];
    TextView tvTerm = (TextView) bindings[27];
    TextView tvTrial = (TextView) bindings[5];
    TextView tvUpgrade = (TextView) bindings[25];
    TextView tvWeekly = (TextView) bindings[10];
    TextView tvWeeklyDesc = (TextView) bindings[11];
    TextView tvYearly = (TextView) bindings[20];
    TextView tvYearlyDesc = (TextView) bindings[21];
    CardView vdHolder = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Called last, once every field is set. It replaces the all-ones initial value of mDirtyFlags
    // with 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag this class uses, and requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means a rebind was requested and executeBindings has not yet cleared it. For
      // example, right after construction the value is 0x1, so this returns true.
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
    // With zero observed local fields there is nothing to react to, so no field change requests a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 under the lock is the whole rebind, since this layout has no bound
      // expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
