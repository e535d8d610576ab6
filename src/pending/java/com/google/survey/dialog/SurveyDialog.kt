/*
 * An abstract dialog that places a caller-supplied view inside a shared survey frame with "not
 * now" and submit buttons. Subclasses decide whether a submit succeeds in canSubmitSurvey and do
 * their follow-up work in onSurveyAction. onSurveyAction runs before the dialog is dismissed on
 * both the "not now" path and the successful-submit path.
 */
package com.google.survey.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.Toast
import com.brinedor.proxads.databinding.DialogSurveyBinding

/**
 * The view is added as a child of layoutMain in onCreate, so it must not already have a parent, or
 * addView throws.
 */
abstract class SurveyDialog(private val layout: View, context: Activity) : Dialog(context) {

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = DialogSurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sizes the window to 90% of screen width and 80% of height, e.g. 1080x2400 pixels gives
        // 972x1920.
        val percentWidth = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        val percentHeight = (context.resources.displayMetrics.heightPixels * 0.80).toInt()
        window!!.setLayout(percentWidth, percentHeight)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With cancel disabled, back cannot close the dialog; only the two buttons dismiss it.
        setCancelable(false)
        // Insert layout into layout_main
        binding.layoutMain.addView(layout)
        binding.btnNotNow.setOnClickListener {
            onSurveyAction()
            dismiss()
        }

        binding.btnSubmit.setOnClickListener {
            // On success, the submitted overlay shows for 3000 ms and is then hidden before the
            // callback and dismissal; on failure a toast appears and the dialog stays open.
            if (canSubmitSurvey()) {
                binding.layoutSubmitted.root.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.layoutSubmitted.root.visibility = View.GONE
                    onSurveyAction()
                    dismiss()
                }, 3000L)
            } else {
                Toast.makeText(context, "Survey failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    abstract fun onSurveyAction()

    abstract fun canSubmitSurvey(): Boolean
}
