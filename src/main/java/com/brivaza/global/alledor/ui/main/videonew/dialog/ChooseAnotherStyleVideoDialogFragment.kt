/*
 * Shows a style's animated preview and offers to regenerate or to close. newInstance sets callback
 * and style as plain fields, not fragment arguments, so they are lost when the fragment is
 * recreated. For that reason setupViews dismisses at once when callback is null. Each button
 * notifies the callback and then dismisses. onStart sizes the window to full width and 99% of the
 * screen height, centres it, clears its background and makes it non-cancelable.
 */
package com.brivaza.global.alledor.ui.main.videonew.dialog

import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseAnotherVideoStyleBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChooseAnotherStyleVideoDialogFragment :
    BaseDialogFragment<LayoutDialogChooseAnotherVideoStyleBinding>() {
    var callback: Callback? = null
    var style: StyleBraraRelItem? = null

    interface Callback {
        fun onRegenerate()
        fun onClose()
    }

    override fun createBinding(): LayoutDialogChooseAnotherVideoStyleBinding {
        return LayoutDialogChooseAnotherVideoStyleBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        with(binding!!) {
            ivTv.isVisible = false
            ibClose.setOnSingleClickListener {
                callback?.onClose()
                dismiss()
            }

            llReGenerate.setOnSingleClickListener {
                callback?.onRegenerate()
                dismiss()
            }

            // With no style, nothing is loaded and ivStyle keeps whatever the layout gives it.
            style?.let {
                // The image is loaded as a GIF and cropped to fill ivStyle.
                Glide.with(root.context).asGif()
                    .load(it.gif)
                    .apply(RequestOptions().centerCrop())
                    .into(ivStyle)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Full-width dialog at 99% of the screen height
        val height = (Resources.getSystem().displayMetrics.heightPixels *
                0.99f).toInt()
        dialog?.let {
            it.window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                setGravity(Gravity.CENTER)
                // Replaces the window's default background so the area around the content is
                // see-through.
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        dialog?.setCancelable(false)
    }

    companion object {
        /**
         * Use this instead of the constructor, because setupViews closes the dialog when no
         * callback was set.
         */
        fun newInstance(
            styleBraraRelItem: StyleBraraRelItem,
            callback: Callback
        ): ChooseAnotherStyleVideoDialogFragment {
            val dialog = ChooseAnotherStyleVideoDialogFragment()
            dialog.callback = callback
            dialog.style = styleBraraRelItem
            return dialog
        }
    }
}
