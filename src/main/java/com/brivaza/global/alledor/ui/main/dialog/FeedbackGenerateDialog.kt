/*
 * Shows a five-level rating dialog with a comment box, and on submit writes the chosen rating and
 * comment to a new child under a Firebase Realtime Database path. onCreate inflates the layout,
 * hides the navigation bar and wires the close, submit and icon listeners, while onStart sizes the
 * window. The icon taps go through select, which updates selectedIcon, the one piece of shared
 * state that the submit handler later turns into a rating label. Both buttons call their callback
 * before the dialog is dismissed.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.google.firebase.database.FirebaseDatabase
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogFeedbackGenerateBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FeedbackGenerateDialog(
    activity: FragmentActivity,
    private val context: Context,
    private val onClickClose: () -> Unit = {},
    private val onClickSubmit: () -> Unit = {}
) : Dialog(context, R.style.DialogTheme) {

    // Assigned in onCreate, and read by select and by every listener, so none of these may run
    // before onCreate.
    private lateinit var binding: DialogFeedbackGenerateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogFeedbackGenerateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, true)
            val insetsController = WindowInsetsControllerCompat(it, it.decorView)
            insetsController.systemBarsBehavior = 2
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }

        // Neutral is the default, so submitting without tapping any icon sends "neutral".
        selectedIcon = binding.ivNeutral

        binding.ibClose.setOnSingleClickListener {
            onClickClose()
            // Any exception thrown by dismiss is discarded here, so the click handler does not
            // crash.
            runCatching {
                dismiss()
            }
        }

        binding.tvSubmit.setOnSingleClickListener {
            onClickSubmit()
            runCatching {
                try {

                    // The match is against the view objects themselves, and any other value gives
                    // an empty label.
                    val type =     when (selectedIcon) {
                        binding.ivVeryDissatisfied -> "very_dissatisfied"
                        binding.ivDissatisfied -> "dissatisfied"
                        binding.ivNeutral -> "neutral"
                        binding.ivSatisfied -> "satisfied"
                        binding.ivVerySatisfied -> "very_satisfied"
                        else -> ""
                    }
                    val content = binding.edCmt.text.toString()

                    val value = Pair(type, content)

                    // push() adds a child with a generated key for each submit, so repeated
                    // submits add new entries rather than overwriting one.
                    FirebaseDatabase.getInstance().getReference("feedback/ver_207").push().setValue(value)

                } catch (e: Exception) {
                    // An exception thrown while reading the views or starting the write is only
                    // printed, and the dialog is still dismissed below.
                    e.printStackTrace()
                }

                // Now close the dialog
                dismiss()
            }
        }


        // Each icon passes its own view to select, which makes it the current rating.
        binding.ivVeryDissatisfied.setOnSingleClickListener { select(binding.ivVeryDissatisfied) }
        binding.ivDissatisfied.setOnSingleClickListener { select(binding.ivDissatisfied) }
        binding.ivNeutral.setOnSingleClickListener { select(binding.ivNeutral) }
        binding.ivSatisfied.setOnSingleClickListener { select(binding.ivSatisfied) }
        binding.ivVerySatisfied.setOnSingleClickListener { select(binding.ivVerySatisfied) }
    }

    override fun onStart() {
        super.onStart()
        window?.let { win ->

            val margin = win.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
            val screenWidth = win.context.resources.displayMetrics.widthPixels
            // For example, a 1080 px wide screen with a 12 px margin gives a 1056 px dialog,
            // leaving 12 px on each side.
            val width = screenWidth - (margin * 2)
            win.attributes = win.attributes.apply {
                this.width = width
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                this.gravity = Gravity.CENTER
            }
            // Replaces the theme's window background with transparent, so only the inflated layout
            // draws.
            win.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    // Stays null until onCreate sets the neutral icon, and select replaces it on each tap.
    private var selectedIcon: ImageView? = null

    // Shows the chosen rating's label and "on" icon, and resets every other rating.
    private fun select(icon: ImageView) {
        selectedIcon = icon

        // Each entry links an icon to its label and to its on and off drawables.
        val icons = listOf(
            binding.ivVeryDissatisfied to (binding.tvVeryDissatisfied to (R.drawable.ic_very_dissatisfied_on to R.drawable.ic_very_dissatisfied_off)),
            binding.ivDissatisfied to (binding.tvDissatisfied to (R.drawable.ic_dissatisfied_on to R.drawable.ic_dissatisfied_off)),
            binding.ivNeutral to (binding.tvNeutral to (R.drawable.ic_neutral_on to R.drawable.ic_neutral_off)),
            binding.ivSatisfied to (binding.tvSatisfied to (R.drawable.ic_satisfied_on to R.drawable.ic_satisfied_off)),
            binding.ivVerySatisfied to (binding.tvVerySatisfied to (R.drawable.ic_very_satisfied_on to R.drawable.ic_very_satisfied_off))
        )

        // Only the entry equal to selectedIcon gets its label shown and its on drawable, so
        // exactly one rating appears selected after each call.
        icons.forEach { (iv, pair) ->
            val (tv, drawables) = pair
            val (onRes, offRes) = drawables

            if (iv == selectedIcon) {
                tv.show()
                iv.setImageResource(onRes)
            } else {
                tv.hide()
                iv.setImageResource(offRes)
            }
        }
    }
}
