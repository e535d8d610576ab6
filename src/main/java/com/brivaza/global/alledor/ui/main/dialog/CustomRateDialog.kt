/*
 * Shows a five-star rating dialog that records the chosen score, asks for typed feedback on low
 * scores, and sends high scores to a store review. Star taps and a valid initial rating both go
 * through updateRating, which stores the score and redraws the stars. The submit button then runs
 * submitRating. It logs the score and feedback, marks the user as rated in shared preferences, and
 * then runs the in-app review flow, opens the store page, or shows a thank-you toast. The close
 * button and each outcome of submitRating call onFinish before dismiss.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogCustomRateBinding
import com.brivaza.global.alledor.util.logRating
import com.brivaza.global.alledor.util.setOnSingleClickListener

class CustomRateDialog(
    private val initialRating: Int,
    private val activity: AppCompatActivity,
    private val onFinish: (() -> Unit)?,
    private val useInAppReview: Boolean,
) : Dialog(activity, R.style.DialogTheme) {

    /**
     * Set in onCreate. updateRating and submitRating read it, so neither may run before the dialog
     * is created.
     */
    private lateinit var binding: DialogCustomRateBinding
    /**
     * Current star count. It stays 0 until a star is tapped or an initialRating from 1 to 5 is
     * applied, and submitRating ignores a rating of 0.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCustomRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Setup stars
        val stars = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)
        // The index is zero-based, so tapping the third star (index 2) sets a rating of 3.
        stars.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                updateRating(index + 1, stars, false)
            }
        }

        // Close button
        binding.btnClose.setOnSingleClickListener {
            onFinish?.invoke()
            dismiss()
        }

        // Submit button
        binding.btnSubmit.setOnClickListener {
            submitRating()
        }

        // Apply initial rating (only for values 1-5), don't auto-submit
        if (initialRating in 1..5) {
            updateRating(initialRating, stars, false)
        }
    }

    /**
     * Fills the stars up to value: a value of 3 selects stars one to three and clears stars four
     * and five. Ratings of 3 or less focus the feedback field and show the keyboard. Ratings of 4
     * or 5 hide the keyboard and submit only when autoSubmit is set.
     */
    private fun updateRating(value: Int, stars: List<ImageView>, autoSubmit: Boolean) {
        rating = value
        binding.btnSubmit.isEnabled = true
        stars.forEachIndexed { index, imageView ->
            if (index < value) {
                imageView.setImageResource(R.drawable.ic_star_select)
            } else {
                imageView.setImageResource(R.drawable.ic_star_unselect)
            }
        }
        // The insets controller is tied to the feedback field so the keyboard targets it. It is
        // null when the dialog has no window, and the show and hide calls are then skipped.
        val keyboard = window?.let { WindowCompat.getInsetsController(it, binding.edtFeedback) }
        if (value <= 3) {
            binding.edtFeedback.requestFocus()
            keyboard?.show(WindowInsetsCompat.Type.ime())
        } else {
            keyboard?.hide(WindowInsetsCompat.Type.ime())
            if (autoSubmit) {
                submitRating()
            }
        }
    }

    private fun submitRating() {
        // Nothing to submit until a star has been chosen
        if (rating == 0) return
        val feedback = binding.edtFeedback.text.toString()
        logRating(rating, feedback)

        // Remember that the user has rated
        context.getSharedPreferences("prox", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("isRated", true)
            .apply()
        if (rating >= 4) {
            if (useInAppReview) {
                try {
                    // Falls back to the dialog's own context if there is no application context.
                    val appContext = context.applicationContext ?: context
                    val manager = ReviewManagerFactory.create(appContext)
                    val request = manager.requestReviewFlow()
                    // The review request completes asynchronously, so the dialog stays open until
                    // this listener runs.
                    request.addOnCompleteListener(OnCompleteListener { task ->
                        if (task.isSuccessful) {
                            val reviewInfo = task.result
                            val flow = manager.launchReviewFlow(activity, reviewInfo)
                            // Dismisses once the review flow finishes, whether it succeeded or
                            // failed.
                            flow.addOnCompleteListener {
                                onFinish?.invoke()
                                dismiss()
                            }
                        } else {
                            // Fallback to store page if in-app review request failed
                            openStorePage()
                            onFinish?.invoke()
                            dismiss()
                        }
                    })
                } catch (e: Exception) {
                    e.message
                    e.printStackTrace()
                    // On any error, fallback to store page
                    openStorePage()
                    onFinish?.invoke()
                    dismiss()
                }
            } else {
                openStorePage()
                onFinish?.invoke()
                dismiss()
            }
        } else {
            // Handle feedback for low rating
            val message = context.getString(R.string.thank_you_for_your_feadback)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            onFinish?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog width is the screen width minus twice the _6sdp margin. For example, on a
        // 1080 px screen where _6sdp resolves to 18 px, the width is 1080 - 36 = 1044 px.
        window?.let { window ->
            val spaceEventWindowSize =
                window.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
            val windowWidth = window.context.resources.displayMetrics.widthPixels
            val params = window.attributes
            params.width = windowWidth - (spaceEventWindowSize * 2)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    /**
     * Tries the market link first. If no app can handle it, the same listing is opened as a web
     * page instead.
     */
    private fun openStorePage() {
        val packageName = context.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            )
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(webIntent)
        }
    }
}
