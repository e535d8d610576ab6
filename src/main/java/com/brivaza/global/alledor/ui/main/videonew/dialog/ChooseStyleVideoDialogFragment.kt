/*
 * Shows a preview of one style: its GIF, its name and its coin price. It logs analytics events
 * named after the style's snake-cased name, and passes the style back through Callback when the
 * user chooses it. The caller must set styleItem and callback before showing the dialog. The close
 * and choose buttons both log an event and then dismiss.
 */
package com.brivaza.global.alledor.ui.main.videonew.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleVideoBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChooseStyleVideoDialogFragment : BaseDialogFragment<LayoutDialogChooseStyleVideoBinding>() {
    var styleItem: StyleBraraRelItem? = null

    override fun createBinding(): LayoutDialogChooseStyleVideoBinding {
        return LayoutDialogChooseStyleVideoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        // If styleItem or its name is null, the template puts the text "null" into the event name,
        // giving "AV_Preview_View_null".
        val nameStyle = styleItem?.name?.toSnakeCase()
        logFirebaseEvent(
            null,
            "AV_Preview_View_${nameStyle}",
        )

        binding!!.apply {
            Glide.with(binding!!.root.context).asGif()
                .load(styleItem?.gif)
                .into(ivStyle)
            tvStyleName.text = styleItem?.name
            // A null styleItem or coin shows the literal text "null" here.
            tvCoin.text = "${styleItem?.coin}"
            // The coin badge is only shown when remote config enables it
            llCoin.visibility = if (RemoteConfigManager().shouldShowIapCoin()) View.VISIBLE else View.GONE
        }
    }

    override fun addEvent() {
        // This is read once, when the listeners are attached. Every later click event uses the
        // name as it was at that moment.
        val nameStyle = styleItem?.name?.toSnakeCase()

        binding!!.apply {
            ibClose.setOnSingleClickListener {
                logFirebaseEvent(
                    null,
                    "AV_Preview_X_${nameStyle}",
                )
                dismiss()
            }

            clChooseStyle.setOnSingleClickListener {
                logFirebaseEvent(
                    null,
                    "AV_Preview_Choose_${nameStyle}",
                )
                // With no styleItem, choosing logs the event and closes the dialog without calling
                // back.
                styleItem?.let {
                    callback?.onStyleSelected(it)
                }
                dismiss()
            }
        }
    }

    /**
     * Only the choose action calls this callback. The close button just dismisses.
     */
    var callback: Callback? = null

    interface Callback {
        fun onStyleSelected(item: StyleBraraRelItem)
    }

    companion object
}
