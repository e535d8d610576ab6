/*
 * Shows a modal dialog that offers close or regenerate, with an ad image hidden when hideAds is
 * true. onCreate logs a view event, and each button runs the caller's callback, logs a click event
 * and dismisses. onStart then sizes the window to the screen width less a margin on each side.
 * Callbacks default to doing nothing.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.DialogGenerateTwoBinding
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener

class GenerateTwoDialog(context: Context,
                        val hideAds: Boolean,
                        val onClickClose: () -> Unit = {},
                        val onClickReGen: () -> Unit = {}) : Dialog(context, R.style.DialogTheme) {

    private lateinit var binding: DialogGenerateTwoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogGenerateTwoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, true)

            val windowInsetsController =
                WindowCompat.getInsetsController(this, decorView)
            windowInsetsController.systemBarsBehavior = 2
            // Hides the navigation bar; if window is null, none of this setup runs.
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }

        // Logged once per dialog instance, when the dialog is first created.
        logFirebaseEvent(null, "ITA_RS2_popup_AD_view")
        // ivAds is visible only when hideAds is false.
        binding.ivAds.isVisible = !hideAds

        binding.ibClose.setOnSingleClickListener {
            onClickClose()
            // Logging and dismiss share one try, so if logging throws, dismiss is skipped and the
            // error is discarded, although the callback has already run.
            try {
                logFirebaseEvent(null, "ITA_RS2_popup_AD_click_x")
                dismiss()
            } catch (e: Throwable) {}
        }

        binding.tvReGen.setOnSingleClickListener {
            onClickReGen()

            try {
                logFirebaseEvent(null, "ITA_RS2_popup_AD_click_regen")
                dismiss()
            } catch (e: Throwable) {}
        }

    }

    override fun onStart() {
        super.onStart()
        // Screen width minus a small margin on each side, centered
        window?.let { window ->
            val margin = window.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
            val displayWidth = window.context.resources.displayMetrics.widthPixels
            val layoutParams = window.attributes

            // For example, a 720 px screen with a 12 px margin gives a 696 px wide window, and the
            // height follows the content.
            val dialogWindowWidth = (displayWidth - 2 * margin)
            layoutParams.width = dialogWindowWidth
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            // Clears the theme's window background so that only the inflated layout draws.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
