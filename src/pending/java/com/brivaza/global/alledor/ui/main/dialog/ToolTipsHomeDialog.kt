/*
 * Shows a tooltip dialog over MainActivity, with two description texts in highlighted colors and
 * close and OK buttons. onCreate inflates the layout, hides the system bars, styles the texts,
 * logs a view event and wires both buttons. Each button runs its callback, logs a click event,
 * then dismisses. onStart later sizes the window to the screen width minus padding on both sides
 * and centres it.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogTooltipHomeBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.setColoredNumberText

/**
 * Both callbacks default to no-ops, so callers can pass only the ones they need.
 */
class ToolTipsHomeDialog(
    activity: MainActivity,
    private val context: MainActivity,
    private val onClickClose: () -> Unit = {},
    private val onClickOK: () -> Unit = {},
) : Dialog(context, R.style.DialogTheme) {

    // This is set in onCreate, and reading it before then throws.
    private lateinit var binding: DialogTooltipHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogTooltipHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The system bars are hidden and reappear briefly only when the user swipes.
        window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, true)
            val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
            windowInsetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }

        // Each array holds two colors, passed as colors or colors1 to setColoredNumberText.
        val whiteColors = intArrayOf(Color.WHITE, Color.WHITE)
        val greenColors = intArrayOf(
            Color.parseColor("#1BFFBB"), // #1BFFBB
            Color.parseColor("#14BDFF")  // #14BDFF
        )

        val yellowColors = intArrayOf(
            Color.parseColor("#FFF600"), // #FFF600
            Color.parseColor("#FF7700")
        )

        binding.tvDescription.setColoredNumberText(
            context,
            mainText = R.string.generate_image_times,
            colors = greenColors,
            colors1 = yellowColors
        )

        binding.tvDescription1.setColoredNumberText(
            context,
            highlightText = context.getString(R.string._rounds),
            mainText = R.string.ai_needs_3_rounds_of_learning_to_produce_the_most_perfect_work,
            colors = whiteColors,
            colors1 = yellowColors,
            position = 1.0f,
            typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        )

        // This is logged each time onCreate runs.
        logFirebaseEvent(pathEvent = "home_view_tooltip")

        binding.ibClose.setOnSingleClickListener {
            // The callback runs before the logging and dismissal, so it still runs if they fail;
            // runCatching swallows any failure, and if logging throws, dismiss is skipped.
            onClickClose.invoke()
            runCatching {
                logFirebaseEvent(pathEvent = "home_click_X_tooltip")
                dismiss()

            }
        }

        binding.tvOk.setOnSingleClickListener {
            // This follows the same order as the close button: callback, then logging and
            // dismissal inside runCatching.
            onClickOK.invoke()
            runCatching {
                logFirebaseEvent(pathEvent = "home_click_button_tooltip")
                dismiss()
            }
        }
    }

    // onStart runs after onCreate has set the content, so the window size is applied each time the
    // dialog starts.
    override fun onStart() {
        super.onStart()
        window?.let {
            val paddingInPixels =
                it.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)

            val screenWidth = it.context.resources.displayMetrics.widthPixels

            val layoutParams = it.attributes
            // For example, a 1080 px screen with _6sdp at 18 px gives 1080 − 36 = 1044 px, leaving
            // 18 px on each side.
            layoutParams.width = screenWidth - 2 * paddingInPixels
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = android.view.Gravity.CENTER
            // The attributes are assigned back so that the window applies the changed width,
            // height and gravity.
            it.attributes = layoutParams
            // The transparent background means only the layout's own drawing appears around the
            // content.
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
