/*
 * Shows one style in a dialog, with its full image loaded by Glide and its name, and lets the user
 * pick the style or close the dialog. newInstance puts the style and callback in plain fields, and
 * setupViews reads them later. A copy recreated by the system has neither, so it closes itself.
 * Choosing passes the style to the callback, then logs an event and dismisses, while closing only
 * logs and dismisses. Each event name embeds the style name in snake case.
 */
package com.brivaza.global.alledor.ui.main.home.dialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.toSnakeCase

class ChooseStyleDialogFragment : BaseDialogFragment<LayoutDialogChooseStyleBinding>() {
    private var style: StyleImgToImgItem? = null
    private var callback: Callback? = null

    override fun addEvent() {
        super.addEvent()

        with(binding!!) {
            ibClose.setOnSingleClickListener {
                // With a null style the template prints "null", so the event becomes
                // home_preview_null_click_close.
                logFirebaseEvent("home_preview_${style?.name?.toSnakeCase()}_click_close")
                dismiss()
            }

            clChooseStyle.setOnSingleClickListener {
                // The callback fires only when a style is set, while the log and dismiss below run
                // either way.
                style?.let { style ->
                    callback?.onChooseStyle(style)
                }
                logFirebaseEvent("home_preview_${style?.name?.toSnakeCase()}_click_choose")
                dismiss()
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        with(binding!!) {
            // DiskCacheStrategy.ALL keeps both the fetched and the decoded image on disk, so
            // reopening the same style need not fetch it again.
            Glide.with(requireContext())
                .load(style?.full)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivStyle)
            tvStyleName.text = style?.name
        }

        logFirebaseEvent("home_preview_${style?.name?.toSnakeCase()}_view")
    }

    interface Callback {
        fun onChooseStyle(style: StyleImgToImgItem)
        fun onClose()
    }

    companion object {
        fun newInstance(style: StyleImgToImgItem, callback: Callback): ChooseStyleDialogFragment {
            val dialog = ChooseStyleDialogFragment()
            dialog.style = style
            dialog.callback = callback
            return dialog
        }
    }

    override fun createBinding(): LayoutDialogChooseStyleBinding {
        return LayoutDialogChooseStyleBinding.inflate(layoutInflater)
    }
}
