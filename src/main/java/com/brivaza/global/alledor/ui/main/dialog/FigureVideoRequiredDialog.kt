/*
 * Shows a modal dialog that previews a style item's gif and offers three exits: close, create
 * image and make video. Each button runs the matching caller callback first and then dismisses, so
 * the caller acts before the dialog goes away. onCreate inflates the layout, hides the navigation
 * bar and starts the image load, and onStart then sizes the window to nearly the full screen
 * width. Callbacks default to doing nothing.
 */
package com.brivaza.global.alledor.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.DialogFigureRequiredBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener

class FigureVideoRequiredDialog(activity: FragmentActivity,
                                private val context: Context,
                                val styleBraraRelItem: StyleBraraRelItem,
                                val onClickClose: () -> Unit = {},
                                val onClickCreateImage: () -> Unit = {},
                                val onClickMakeVideo: () -> Unit = {}) : Dialog(context, R.style.DialogTheme) {

    // Assigned in onCreate; because it is lateinit, reading it before then throws.
    private lateinit var binding: DialogFigureRequiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogFigureRequiredBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        window?.apply {
            // Keeps the layout inside the system bar insets rather than drawing under them.
            WindowCompat.setDecorFitsSystemWindows(this, true)

            val windowInsetsController =
                WindowCompat.getInsetsController(this, decorView)
            // Lets a swipe briefly reveal the hidden navigation bar, which then hides again.
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        }

        // Loads the gif into ivStyle, showing the nophotos drawable until it arrives; results may
        // come from the disk or memory cache.
        Glide.with(context)
            .load(styleBraraRelItem.gif)
            .override(binding.ivStyle.width, binding.ivStyle.height)
            .centerCrop()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .dontTransform()
            .placeholder(R.drawable.nophotos)
            .dontAnimate()
            .apply { into(binding.ivStyle) }

        binding.ibClose.setOnSingleClickListener {
            // The callback runs before dismiss, so it fires even if dismissing throws, and
            // anything thrown by dismiss is discarded.
            onClickClose()
            try {
                dismiss()
            } catch (e: Throwable) {
            }
        }

        binding.btCreateVideo.setOnSingleClickListener {
            onClickMakeVideo()

            try {
                dismiss()
            } catch (e: Throwable) {
            }
        }

        binding.btCreateImg.setOnSingleClickListener {
            onClickCreateImage()

            try {
                dismiss()
            } catch (e: Throwable) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Screen width minus a small margin on each side, centered
        window?.let { window ->
            val margin = window.context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp)
            val displayWidth = window.context.resources.displayMetrics.widthPixels
            val layoutParams = window.attributes

            // Full width less one margin per side; for example, a 1080 px display and an 18 px
            // margin give a 1044 px window.
            val dialogWindowWidth = (displayWidth - 2 * margin)
            layoutParams.width = dialogWindowWidth
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

}
