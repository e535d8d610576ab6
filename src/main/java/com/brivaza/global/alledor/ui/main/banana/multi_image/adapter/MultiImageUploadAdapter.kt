/*
 * Draws a fixed list of image upload slots, where a null entry is an empty slot and an AlbumObject
 * is a picked image loaded with Glide. Tapping an empty slot logs a per-slot event and stores the
 * slot as imageViewModel.selectedIndex. It then either calls showLoading or, when subjectConfig
 * marks the slot for a popup, shows AddMoreSubjectsDialogFragment with a native ad loaded for it.
 * The close button clears the slot in the fragment and redraws it.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseNewViewHolder
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.ItemUploadImgBinding
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.ui.main.banana.multi_image.dialog.AddMoreSubjectsDialogFragment
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/**
 * Each slot is null when empty or an AlbumObject once an image is picked. callback must be the
 * hosting MultiImageFragment, because its view model, slots and adapter are used directly.
 */
class MultiImageUploadAdapter(
    val context: Context,
    val items: MutableList<AlbumObject?>,
    val callback: MultiImageFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MultiImageViewHolder) {
            val item = items[position]
            // binding is set in the view holder's init, so the non-null assertion holds for
            // holders made by onCreateViewHolder.
            val binding = holder.binding!!
            if (item is AlbumObject) {
                // false here means the slot holds a picture, so the image and close button are
                // shown and both prompt layouts are hidden.
                holder.updateVisibility(position, false)
                // Loads from the item's path with no animation or transform, using the memory
                // cache and Glide's automatic disk cache, and shows the nophotos drawable until
                // the image loads.
                Glide.with(context)
                    .load(item.path)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontTransform()
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.nophotos)
                    .into(binding.ivImg)
            } else if (item == null) {
                holder.updateVisibility(position, true)
            }
            // item and position are captured at bind time, so a tap acts on the slot as it was
            // when last bound.
            binding.root.setOnSingleClickListener {
                // Taps on a filled slot do nothing, and only an empty slot starts picking.
                if (item == null) {
                    with(callback) {
                        // Positions 0 to 3 each log their own event, while any other position logs
                        // nothing but still continues.
                        when (position) {
                            0 -> logFirebaseEvent(null, "MI_click_add_image")
                            1 -> logFirebaseEvent(null, "MI_click_add_subject2")
                            2 -> logFirebaseEvent(null, "MI_click_add_subject3")
                            3 -> logFirebaseEvent(null, "MI_click_add_subject4")
                        }
                        // Set before either branch, so both the direct path and the dialog path
                        // see the tapped slot, for example 2 for the third slot.
                        imageViewModel.selectedIndex = position

                        if (subjectConfig == null || removeAds) {
                            // Nếu dữ liệu null hoặc hideIvTv -> Chỉ gọi multi-image bình thường
                            imageViewModel.showLoading()
                        } else {
                            // subjects is indexed by position, so it needs an entry for each slot,
                            // and a null list skips both branches and does nothing.
                            subjectConfig?.subjects?.let { subjects ->
                                if (subjects[position].showPopup && !uploadSlotFilled[position]) {
                                    // Hiển thị Dialog để hỏi người dùng
                                    val subjectType = subjects[position].valueType
                                    val coinNumber = subjects[position].coinNumber

                                    // nativeAds show trong dialog, phải gán tại đây
                                    val dialogRef =
                                        Ref.ObjectRef<AddMoreSubjectsDialogFragment>()
                                    // Ref holders let the ad callback reach the dialog and the ad
                                    // even though the dialog is created after the load starts.
                                    val multiNativeRef = Ref.ObjectRef<NativeAds<*>?>()
                                    multiNativeRef.element =
                                        AdsUtils.loadNativeAds(
                                            requireActivity(), null, "expand_popup_wtm_native",
                                            object : LoadAdsCallback() {
                                                override fun onLoadSuccess(isAdsMeta: Boolean?) {
                                                    dialogRef.element?.showAds(multiNativeRef.element)
                                                }
                                            })

                                    logFirebaseEvent(null, "PE_RS_Click_RWTM_Popup_View")

                                    // The dialog gets the fragment, the removeAds flag, and the
                                    // slot's subject type and coin cost before it is shown.
                                    AddMoreSubjectsDialogFragment().apply {
                                        this.multiImageFragment = callback
                                        this.hideIvTv = this@with.removeAds
                                        this.subjectType = subjectType
                                        this.coinCost = coinNumber

                                        dialogRef.element = this
                                        show(this@with.parentFragmentManager, tag)
                                    }
                                } else {
                                    // Không cần hiển thị dialog -> Gọi multi-image bình thường
                                    imageViewModel.showLoading()
                                }
                            }
                        }
                    }
                }
            }
            // This uses the position captured at bind time. It clears that slot and redraws it
            // through the fragment's adapter.
            binding.ibClose.setOnSingleClickListener {
                holder.updateVisibility(position, true)
                // onBindViewHolder reads items, so the slot only stays empty after the redraw when
                // items is the same list as uploadImages and uploadAdapter is this adapter.
                callback.uploadImages[position] = null
                callback.uploadAdapter?.notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            ItemUploadImgBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_upload_img, parent, false)
            )
        return MultiImageViewHolder(itemBinding)
    }

    inner class MultiImageViewHolder(itemBinding: ItemUploadImgBinding): BaseNewViewHolder<ItemUploadImgBinding>(itemBinding.root){
        init {
            // binding comes from BaseNewViewHolder and is filled here so that updateVisibility can
            // use it.
            binding = itemBinding
        }

        /**
         * Nếu hasImage là true -> chưa có ảnh, ẩn tick gắn + hiện upload tv v.ngược lại
         */

        fun updateVisibility(position: Int, hasImage: Boolean) {
            binding!!.apply {
                if (hasImage) {
                    ivImg.hide()
                    ibClose.hide()
                    // With hasImage true the slot is empty, so slot 0 shows the upload prompt and
                    // other slots show the add-subject prompt.
                    if (position == ADD_SUBJECT_INDEX) {
                        llAddSubject.hide()
                        llUploadImg.show()
                    } else {
                        llAddSubject.show()
                        llUploadImg.hide()
                    }
                } else {
                    ivImg.show()
                    ibClose.show()
                    llAddSubject.hide()
                    llUploadImg.hide()
                }
            }
        }
    }

    companion object {
        const val ADD_SUBJECT_INDEX = 0
    }
}
