/*
 * Turns the premium screen layout into a set of typed view references. inflate builds the view
 * tree from R.layout.activity_premium_new and hands it to bind. bind looks up nine child views by
 * id and passes them, with the root, to the private constructor. If any id is absent, bind stops
 * at the first missing one and throws a NullPointerException naming it, so it never returns a
 * partly filled binding.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class ActivityPremiumNewBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a layout whose root is another type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final LinearLayout layoutPurchaseMonth;

    @NonNull
    public final LinearLayout layoutPurchaseYear;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView tvManageSub;

    @NonNull
    public final TextView tvPricePerWeek;

    @NonNull
    public final TextView tvPricePerYear;

    @NonNull
    public final TextView tvTerm;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityPremiumNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
            @NonNull LinearLayout layoutPurchaseMonth, @NonNull LinearLayout layoutPurchaseYear,
            @NonNull TextView tvContinue, @NonNull TextView tvManageSub, @NonNull TextView tvPricePerWeek,
            @NonNull TextView tvPricePerYear, @NonNull TextView tvTerm, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.layoutPurchaseMonth = layoutPurchaseMonth;
        this.layoutPurchaseYear = layoutPurchaseYear;
        this.tvContinue = tvContinue;
        this.tvManageSub = tvManageSub;
        this.tvPricePerWeek = tvPricePerWeek;
        this.tvPricePerYear = tvPricePerYear;
        this.tvTerm = tvTerm;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no layout parameters to apply and the tree stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent supply layout parameters to the root while attaching
        // is left to the next step. The inflated view itself is returned rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_premium_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out and is reported by that id.
        int id;
        // Views are checked in a fixed order. If both tvTerm and tvUpgrade are missing, id still
        // holds R.id.tvTerm when the block is left, so only that one is reported.
        missingId: {
            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.layoutPurchaseMonth;
            LinearLayout layoutPurchaseMonth = ViewBindings.findChildViewById(rootView, id);
            if (layoutPurchaseMonth == null) {
                break missingId;
            }

            id = R.id.layoutPurchaseYear;
            LinearLayout layoutPurchaseYear = ViewBindings.findChildViewById(rootView, id);
            if (layoutPurchaseYear == null) {
                break missingId;
            }

            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tvManageSub;
            TextView tvManageSub = ViewBindings.findChildViewById(rootView, id);
            if (tvManageSub == null) {
                break missingId;
            }

            id = R.id.tvPricePerWeek;
            TextView tvPricePerWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerWeek == null) {
                break missingId;
            }

            id = R.id.tvPricePerYear;
            TextView tvPricePerYear = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePerYear == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new ActivityPremiumNewBinding((LinearLayout) rootView, imgCancel,
                    layoutPurchaseMonth, layoutPurchaseYear, tvContinue, tvManageSub, tvPricePerWeek,
                    tvPricePerYear, tvTerm, tvUpgrade);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
