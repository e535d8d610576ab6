/*
 * Shows a tall preview dialog for one fashion style item, with its image loaded through Glide, its
 * name, its coin cost and a coin row that appears only when remote config allows it. The host must
 * set item and listener before showing it, because setupViews dismisses at once when listener is
 * null. The choose area passes the item name in snake case to listener.onChoose, or an empty
 * string when there is no name, and leaves the dialog open. onStart sizes the window to full width
 * and 81% of the screen height.
 */
package app.dialog

import android.content.res.Resources
import android.view.ViewGroup
import app.ads.RemoteConfigRepository
import analytics.Analytics
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleFashionBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import ui.base.BaseBindingDialogFragment

class ChooseStyleFashionDialog() : BaseBindingDialogFragment<LayoutDialogChooseStyleFashionBinding>() {

    /**
     * Both are null in an instance the system makes again, which then closes.
     */
    var item : StyleImgFashionItem?=null
    var listener : StyleDialogCallback?=null

    override fun onDialogReady() {
        // The snake-case name is computed once here, so a later change to item does not reach the
        // choose click.
        val nameEn = item?.name?.toSnakeCase()
        (binding as LayoutDialogChooseStyleFashionBinding).run {
            ibClose.setOnSingleClickListener {
                dismiss()
            }
            clChooseStyle.setOnSingleClickListener {
                // This click does not dismiss, so closing after a choice is up to the listener.
                listener?.onChoose(nameEn ?: "")
            }
        }
    }

    override fun createBinding(): LayoutDialogChooseStyleFashionBinding =
        LayoutDialogChooseStyleFashionBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // System display metrics give the whole screen's height, e.g. 2400 px gives a dialog of
        // 1944 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val dialogHeight = (screenHeight * 0.81).toInt()

        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
            // The transparent window background leaves only the layout's own shape visible.
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (listener == null) return dismiss()
        Analytics.logEvent("FS_preview_view", null)
        (binding as LayoutDialogChooseStyleFashionBinding).run {

            val root = this.root
            Glide.with(root.context)
                .load(item?.image)
                .into(ivStyle)

            tvStyleName.text = item?.name
            tvCoin.text = item?.coin.toString()

            // A new RemoteConfigRepository is built on each setup, and the coin row is hidden
            // unless isShowIapCoin returns true.
            if (RemoteConfigRepository().isShowIapCoin()) {
                llCoin.show()
            } else {
                llCoin.hide()
            }


        }
    }
}
