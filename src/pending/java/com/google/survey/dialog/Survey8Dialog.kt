/*
 * Shows a one-question survey with fixed radio choices plus an "Other" free-text answer, and logs
 * the outcome as a "prox_survey" analytics event. onCreate fills the question and option labels
 * from the config and attaches the radio listener. canSubmitSurvey validates the answer and only
 * then logs a submit event, while onSurveyAction logs a cancel event.
 */
package com.google.survey.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.f
import com.google.firebase.analytics.ktx.AnalyticsKt
import com.google.survey.ConfigSurvey
import com.brinedor.proxads.databinding.DialogSurvey8Binding
import d0.RadioChangeListener

class Survey8Dialog(
    context: Activity, val binding: DialogSurvey8Binding,
    val config: ConfigSurvey
) :
    SurveyDialog(binding.root, context) {

    val checkedListener = RadioChangeListener(this)

    override fun onSurveyAction() {
        val bundle = f.a("event_type", "click_cancel")
        bundle.putString("survey_name", config.m())
        AnalyticsKt.a().a(bundle, "prox_survey")
    }

    override fun canSubmitSurvey(): Boolean {
        // A checked id of -1 means no button is selected, so submission is refused.
        if (binding.radioGroup.checkedRadioButtonId == -1) return false
        // "Other" needs a non-blank answer in the text field
        if (binding.radioBtnOther.isChecked && binding.otherField.text.trim().isEmpty()) return false

        // The submit event is built only after both checks pass, so a refused submission logs
        // nothing.
        val bundle = f.a("event_type", "click_submit")
        bundle.putString("survey_name", config.m())
        bundle.putString("question_1", binding.question1.text.toString())
        // The recorded answer is the checked button's label, which onCreate set from the config.
        bundle.putString(
            "answer_1",
            findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId).text.toString()
        )
        bundle.putString("question_2", binding.question2.text.toString())
        // The second answer stays empty unless "Other" is chosen, and then holds the trimmed text.
        bundle.putString(
            "answer_2",
            if (binding.radioBtnOther.isChecked) binding.otherField.text.trim().toString() else ""
        )

        AnalyticsKt.a().a(bundle, "prox_survey")
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener(checkedListener)
        this.binding.question1.text = config.j()
        this.binding.radioBtnGreat.text = config.c()
        this.binding.radioBtnGood.text = config.d()
        this.binding.radioBtnOkay.text = config.e()
        this.binding.radioBtnOther.text = config.f()
        this.binding.question2.text = config.k()
        this.binding.otherField.hint = config.b()
    }
}
