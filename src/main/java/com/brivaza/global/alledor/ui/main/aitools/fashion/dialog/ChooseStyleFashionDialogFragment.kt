/*
 * Shows a dialog that previews one fashion style, with its image, name and coin cost, and hands
 * the user's choice back through a callback. newInstance puts the item and callback straight into
 * fields, so they exist only on the instance it builds. setupViews fills the views from that item,
 * and addEvent wires the close and choose taps. Choosing calls onStyleChosen and then dismisses.
 * onStart sizes the window to most of the screen's height.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion.dialog

import android.content.res.Resources
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleFashionBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChooseStyleFashionDialogFragment :
    BaseDialogFragment<LayoutDialogChooseStyleFashionBinding>() {

    /**
     * Set only by newInstance and not kept in the fragment arguments, so a recreated fragment has
     * it as null.
     */
    private var styleItem: StyleImgFashionItem? = null

    /**
     * A null value means the fragment was not built by newInstance, and setupViews closes the
     * dialog in that case.
     */
    private var callback: Callback? = null

    companion object {
        fun newInstance(
            style: StyleImgFashionItem,
            callback: Callback
        ): ChooseStyleFashionDialogFragment {
            return ChooseStyleFashionDialogFragment().apply {
                this.styleItem = style
                this.callback = callback
            }
        }
    }

    interface Callback {
        fun onStyleChosen(item: StyleImgFashionItem)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        // This is logged only after the callback check, so a recreated dialog that closes at once
        // logs no preview view.
        logFirebaseEvent(null, "FS_preview_view")
        binding?.apply {
            Glide.with(root.context)
                .load(styleItem?.image)
                .into(ivStyle)

            tvStyleName.text = styleItem?.name
            // Kotlin's toString on a null receiver gives the text "null", so a missing item or
            // coin shows that word.
            tvCoin.text = styleItem?.coin.toString()

            // Whether the coin row is shown follows shouldShowIapCoin, and a new
            // RemoteConfigManager is created on each call.
            if (!RemoteConfigManager().shouldShowIapCoin()) llCoin.hide() else llCoin.show()
        }
    }

    override fun addEvent() {
        val id = styleItem?.name?.toSnakeCase()
        binding?.apply {
            ibClose.setOnSingleClickListener {
                dismiss()
            }

            // styleItem!! relies on newInstance always setting a non-null style together with the
            // callback.
            clChooseStyle.setOnSingleClickListener {

                callback?.onStyleChosen(styleItem!!)
                dismiss()

            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Resources.getSystem() gives the metrics of the whole display, not of this window; for
        // example, a 2400 px display gives 1944 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val customHeight = (screenHeight * 0.81).toInt() // 81% of screen height
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, customHeight)
            // The transparent background lets the layout's own shape show in place of the default
            // dialog frame.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun createBinding(): LayoutDialogChooseStyleFashionBinding {
        return LayoutDialogChooseStyleFashionBinding.inflate(layoutInflater)
    }

}
