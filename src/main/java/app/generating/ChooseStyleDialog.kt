/*
 * Previews one image-to-image style with its image, name, coin price and a native ad. It reports
 * the user's choice through a ChooseStyleDialogFragment.Callback, which callers set along with
 * styleItem before showing the dialog. onDialogReady wires the clicks and setupViews fills the
 * views. Picking the style reports onStyleSelected, but only when styleItem is set, then
 * dismisses; the close button only dismisses; either way onDismiss then reports onClose.
 */
package app.generating

import app.ads.AdCallbackAction
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import app.ads.AdsHelper
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/**
 * Dialog choose style
 */
class ChooseStyleDialog : BaseBindingDialogFragment<LayoutDialogChooseStyleBinding>() {
    var styleItem: StyleImgToImgItem? = null
    var listener: ChooseStyleDialogFragment.Callback? = null

    override fun onDialogReady() {
        (binding as LayoutDialogChooseStyleBinding).apply {
            ibClose.setOnSingleClickListener {
                dismiss()
            }

            clChooseStyle.setOnSingleClickListener {
                styleItem?.let {
                    listener?.onStyleSelected(it)
                }
                // Dismiss runs even without a style, so the callback still gets onClose.
                dismiss()
            }
        }
    }

    override fun createBinding(): LayoutDialogChooseStyleBinding =
        LayoutDialogChooseStyleBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (listener == null) return dismiss()
        (binding as LayoutDialogChooseStyleBinding).apply {
            // The native ad for the preview_native placement is shown inside frAds.
            AdsHelper.loadNativeAd(
                requireActivity(),
                frAds,
                "preview_native"
            )
            // nophotos serves as both placeholder and error image, so a failed load or a null
            // styleItem still fills ivStyle.
            Glide.with(requireContext())
                .load(styleItem?.full)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .override(ivStyle.width, ivStyle.height)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontAnimate()
                .skipMemoryCache(false)
                .into(ivStyle)
            tvStyleName.text = styleItem?.name
            // With no style, the name text is empty and the coin text reads null.
            tvCoin.text = styleItem?.coin.toString()

            val remoteConfigRepository = RemoteConfigRepository()

            if (remoteConfigRepository.isShowIapCoin()) {
                llCoin.show()
            } else {
                llCoin.hide()
            }
        }
    }

    /**
     * onClose runs on every dismissal, once for a close tap; a style pick reports it after
     * onStyleSelected.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The listener hears onClose before the base class finishes the dismissal.
        listener?.onClose()
        super.onDismiss(dialog)
    }
}
