/*
 * Shows one style's full image and coin price in a dialog and lets the user either regenerate with
 * that style or close. Callers set listener, styleItem and hideIcon before the dialog builds its
 * views, because setupViews reads them there; hideIcon hides ivTv. Regenerate tells the listener
 * and then dismisses, while the close button only dismisses.
 */
package app.generating

import android.view.View
import app.ads.RemoteConfigRepository
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.databinding.LayoutDialogChooseAnotherStyleBinding
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class ChooseAnotherStyleDialog : BaseBindingDialogFragment<LayoutDialogChooseAnotherStyleBinding>() {

    var listener: OnChooseAnotherStyleListener? = null
    var styleItem: StyleImgToImgItem? = null
    var hideIcon = false

    override fun createBinding(): LayoutDialogChooseAnotherStyleBinding =
        LayoutDialogChooseAnotherStyleBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do nothing, so ibClose and llReGenerate are the only ways
        // out.
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (listener == null) return dismiss()
        (binding as LayoutDialogChooseAnotherStyleBinding).apply {
            if (!hideIcon) {
                ivTv.visibility = View.VISIBLE
            } else {
                ivTv.visibility = View.GONE
            }

            ibClose.setOnSingleClickListener {
                dismiss()
            }
            // With no styleItem, this shows the text null.
            tvCoin.text = styleItem?.coin.toString()

            llReGenerate.setOnSingleClickListener {
                // onSelected runs before dismiss, while the dialog is still attached.
                listener?.onSelected()
                dismiss()
            }

            val remoteConfigRepository = RemoteConfigRepository()

            // The coin row shows only when the remote config check returns true.
            if (remoteConfigRepository.isShowIapCoin()) {
                llCoin.show()
            } else {
                llCoin.hide()
            }

            if (styleItem != null) {
                Glide.with(requireContext())
                    .load(styleItem!!.full)
                    .into(ivStyle)
            }

        }
    }

    /**
     * Told when the shown style is chosen to generate again.
     */
    fun interface OnChooseAnotherStyleListener {
        fun onSelected()
    }
}
