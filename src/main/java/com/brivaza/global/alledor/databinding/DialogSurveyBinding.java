/*
 * Binds the survey dialog layout to typed references. inflate builds the tree from
 * R.layout.dialog_survey and passes its root to bind, which finds the ad container, two radio
 * groups and two text views by id. Only when all five are found does it build the binding through
 * the private constructor. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivaza.global.alledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivaza.global.alledor.R;

public final class DialogSurveyBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so this binding only fits a layout whose root
     * is that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adsContainerSurvey;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvDoneSurvey;

    private DialogSurveyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adsContainerSurvey, @NonNull RadioGroup radioGroup1,
            @NonNull RadioGroup radioGroup2, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tvDoneSurvey) {
        this.rootView = rootView;
        this.adsContainerSurvey = adsContainerSurvey;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.tv1 = tv1;
        this.tvDoneSurvey = tvDoneSurvey;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is built without parent layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. Attaching is done separately below
        // so that the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.dialog_survey, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSurveyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out and is reported by that id.
        int id;
        // Lookups run in order from ads_container_survey to tv_done_survey. If radio_group2 and
        // tv1 are both absent, the checks stop at radio_group2 and only that id is reported.
        missingId: {
            id = R.id.ads_container_survey;
            FrameLayout adsContainerSurvey = ViewBindings.findChildViewById(rootView, id);
            if (adsContainerSurvey == null) {
                break missingId;
            }

            id = R.id.radio_group1;
            RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup1 == null) {
                break missingId;
            }

            id = R.id.radio_group2;
            RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_done_survey;
            AppCompatTextView tvDoneSurvey = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneSurvey == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded, so every constructor argument is
            // non-null.
            return new DialogSurveyBinding((ConstraintLayout) rootView, adsContainerSurvey,
                    radioGroup1, radioGroup2, tv1, tvDoneSurvey);
        }
        // Resolves the stored id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
