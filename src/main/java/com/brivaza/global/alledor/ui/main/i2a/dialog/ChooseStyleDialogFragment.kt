/*
 * Shows one image-to-image style in a dialog with its preview, name, coin cost and a coin row that
 * remote config can turn off. newInstance sets the styleItem and callback fields before the dialog
 * is shown. setupViews then binds them to the views, and addEvent wires the close button and the
 * style card. Tapping the card reports the style through Callback.onStyleSelected and dismisses.
 * Any dismissal with a callback set ends in Callback.onClose from onDismiss.
 */
package com.brivaza.global.alledor.ui.main.i2a.dialog

import android.content.DialogInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseStyleBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChooseStyleDialogFragment : BaseDialogFragment<LayoutDialogChooseStyleBinding>() {
    var styleItem : StyleImgToImgItem? = null
    var callback: Callback? = null

    companion object {
        fun newInstance(
            item: StyleImgToImgItem,
            callback: Callback
        ): ChooseStyleDialogFragment {
            return ChooseStyleDialogFragment().apply {
                this.styleItem = item
                this.callback = callback
            }
        }
    }

    override fun addEvent()
    {
        binding!!.run {
            ibClose.setOnSingleClickListener {
                dismiss()
            }

            clChooseStyle.setOnSingleClickListener {
                // With a null styleItem nothing is reported, but the dialog still closes. So a
                // selection gives onStyleSelected and then onClose.
                styleItem?.let { it1 -> callback?.onStyleSelected(it1) }
                dismiss()
            }
        }
    }

    override fun createBinding(): LayoutDialogChooseStyleBinding {
        return LayoutDialogChooseStyleBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Made again by the system (rotation, restore), it has no style or callback: it closes.
        if (callback == null) return dismiss()
        binding!!.run {
            // Human/pet conversion styles are previewed as animated GIFs
            if (styleItem?.nameCategory.equals(
                    "Human To Pet",
                    ignoreCase = true
                ) || styleItem?.nameCategory.equals(
                    "Pet To Human",
                    ignoreCase = true
                )
            ) {
                // Glide keeps only the last of centerCrop and fitCenter, so fitCenter is the
                // scaling that applies.
                Glide.with(requireContext()).asGif().load(styleItem?.gif).placeholder(
                    R.drawable.nophotos).centerCrop().override(
                    ivStyle.width,
                    ivStyle.height
                ).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false).into(ivStyle)
            }
            else
            {
                // This branch covers every other category, including a null item or category,
                // since the nullable equals returns false against a non-null string.
                Glide.with(requireContext()).load(styleItem?.full).placeholder(
                    R.drawable.nophotos).centerCrop().override(
                    ivStyle.width,
                    ivStyle.height
                ).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().skipMemoryCache(false).into(ivStyle)
            }
            tvStyleName.text = styleItem?.name
            tvCoin.text = styleItem?.coin.toString()

            // hide() removes the coin row from the layout instead of just hiding it.
            if (RemoteConfigManager().shouldShowIapCoin() )
            {
                llCoin.show()
            }
            else
            {
                llCoin.hide()
            }
        }
    }

    /**
     * After a selection, onStyleSelected is called before onClose.
     */
    interface Callback {
        fun onClose()
        /**
         * Receives the whole selected item, not an index.
         */
        fun onStyleSelected(position: StyleImgToImgItem)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the superclass handles the dismissal, whether it came from the close button,
        // the style card or elsewhere.
        callback?.onClose()
        super.onDismiss(dialog)
    }
}
