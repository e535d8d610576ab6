/*
 * Non-cancelable dialog that offers to regenerate with another style. It shows the style's preview
 * and coin cost, and reports close or regenerate through Callback before dismissing itself.
 * newInstance must be used so the fields are set before the views are set up.
 */
package com.brivaza.global.alledor.ui.main.imageToArt.dialog

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.LayoutDialogChooseAnotherStyleBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.setOnSingleClickListener

class ChooseAnotherStyleDialogFragment :
	BaseDialogFragment<LayoutDialogChooseAnotherStyleBinding>() {
	private var callback: Callback? = null
	private var hideTvIcon: Boolean = false
	private var styleItem: StyleImgToImgItem? = null
	override fun createBinding(): LayoutDialogChooseAnotherStyleBinding {
		return LayoutDialogChooseAnotherStyleBinding.inflate(layoutInflater)
	}


	override fun setupViews() {
		// Made again by the system (rotation, restore), it has no style or callback: it closes.
		if (callback == null) return dismiss()
		val binding = this.binding!!
		binding.ivTv.visibility = if (hideTvIcon) View.GONE else View.VISIBLE
		binding.ibClose.setOnSingleClickListener {
			callback?.onClose()
			dismiss()
		}
		binding.tvCoin.text = styleItem?.coin.toString()
		binding.llReGenerate.setOnSingleClickListener {
			callback?.onRegenerate()
			dismiss()
		}

		// The coin cost row shows only when the remote config's shouldShowIapCoin is true.
		if (RemoteConfigManager().shouldShowIapCoin()) {
			binding.llCoin.show()
		} else {
			binding.llCoin.hide()
		}

		// The preview loads only when a style was given.
		styleItem?.let {
			Glide.with(requireContext())
				.load(it.full)
				.into(binding.ivStyle)
		}
	}

	override fun onStart() {
		super.onStart()
		// Set in onStart, once the dialog exists, so back presses and outside taps cannot close
		// it; only the two buttons dismiss it.
		this.dialog?.setCancelable(false)
	}
	companion object {
		/**
		 * Values go into fields, not arguments, so a recreated instance starts with no callback
		 * and no style, and closes.
		 */
		fun newInstance(
			hideTvIcon: Boolean,
			styleImgToImgItem: StyleImgToImgItem,
			callback: Callback
		): ChooseAnotherStyleDialogFragment {
			return ChooseAnotherStyleDialogFragment().apply {
				this.callback = callback
				this.hideTvIcon = hideTvIcon
				this.styleItem = styleImgToImgItem
			}
		}
	}


	/**
	 * Each method is called just before the dialog dismisses itself.
	 */
	interface Callback {
		fun onRegenerate()
		fun onClose()
	}

}
