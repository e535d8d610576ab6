package app.generating

import android.view.View
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import app.extensions.setOnSafeClick
import com.brivaza.global.alledor.databinding.LayoutDialogChooseAnotherStyleBinding
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import ui.base.BaseBindingDialogFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class ChooseAnotherStyleDialog : BaseBindingDialogFragment<LayoutDialogChooseAnotherStyleBinding>() {

    var listener: ChooseAnotherStyleListener? = null
    var styleItem: StyleImgToImgItem? = null
    var hideIcon = false

    override fun inflateBinding(): LayoutDialogChooseAnotherStyleBinding =
        LayoutDialogChooseAnotherStyleBinding.inflate(layoutInflater)

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the back button and outside taps do not close the dialog; only
        // ibClose and llReGenerate dismiss it.
        dialog?.setCancelable(false)
    }

    override fun setupViews() {
        binding.apply {
            if (!hideIcon) {
                ivTv.visibility = View.VISIBLE
            } else {
                ivTv.visibility = View.GONE
            }

            ibClose.setOnSafeClick {
                dismiss()
            }
            // With no styleItem this shows the text "null", because Kotlin's toString on a null
            // receiver returns "null".
            tvCoin.text = styleItem?.coin.toString()

            llReGenerate.setOnSafeClick {
                // The listener is notified before dismiss; with no listener, the click only closes
                // the dialog.
                listener?.onSelected()
                dismiss()
            }

            val remoteConfigRepository = RemoteConfigRepository()

            if (remoteConfigRepository.isShowIapCoin()) {
                llCoin.show()
            } else {
                llCoin.hide()
            }

            // With no styleItem, no image is requested and ivStyle keeps its layout content.
            if (styleItem != null) {
                Glide.with(requireContext())
                    .load(styleItem!!.full)
                    .into(ivStyle)
            }

        }
    }
}
