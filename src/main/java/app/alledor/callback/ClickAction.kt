/*
 * A callable that stores an action code, a target, an item and a position, and on invoke sends a
 * click to adapter or fragment logic chosen by that code; the argument passed to invoke is
 * ignored. Ratio and album clicks update their adapters. Style clicks go to the adapter's
 * listener. Add-subject clicks either open a dialog while a native ad loads, or show loading. Any
 * other code empties a subject slot in both the selection adapter and the fragment's upload list.
 */
package app.alledor.callback

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import app.fragments.NativeAdLoadCallback
import app.style.ui.StyleItemClickListener
import app.ui.style.StyleItemAdapter
import albumcallback.AlbumAdapter
import app.banana.dialog.AddMoreSubjectDialog
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import kotlin.jvm.internal.Ref
import app.onboard.MultiTypeAdapter
import app.pager.adapter.SubjectSelectionAdapter
import com.brivaza.global.alledor.util.toast.Toast as ToastUtils

/**
 * Dispatches on action: 0 ratio pick, 1 album pick, 2 style click, 4 add subject,
 * anything else clears a subject slot.
 */
class ClickAction : (Any?) -> Unit {
    /**
     * Picks the branch in invoke. The first constructor always sets 0; the others store whatever
     * the caller passes.
     */
    @JvmField
    val action: Int

    /**
     * Row index for actions 0 to 2. For action 4 and the default branch it indexes subjects,
     * uploadSlotFilled and uploadImages, so it must be in range for those.
     */
    @JvmField
    val position: Int

    /**
     * The expected type depends on action: OptionListAdapter (0), AlbumAdapter (1),
     * StyleItemAdapter (2), null (4), SubjectSelectionAdapter otherwise. The casts in invoke throw
     * ClassCastException on a mismatch.
     */
    @JvmField
    val target: Any?

    @JvmField
    val item: Any?

    constructor(position: Int, aiRatioAdapter: OptionListAdapter, item: RatioPhoto) {
        this.action = 0
        this.position = position
        this.target = aiRatioAdapter
        this.item = item
    }

    /**
     * The two general constructors store the same four values and differ only in where position
     * sits relative to item.
     */
    constructor(target: Any?, position: Int, item: Any?, action: Int) {
        this.action = action
        this.target = target
        this.position = position
        this.item = item
    }

    constructor(target: Any?, item: Any?, position: Int, action: Int) {
        this.action = action
        this.target = target
        this.item = item
        this.position = position
    }

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val aiRatioAdapter = target as OptionListAdapter
                val ratio = item as RatioPhoto
                // Tapping the row that is already selected does nothing, so the ratio callback
                // fires only on a change.
                if (position != aiRatioAdapter.selectedPosition) {
                    (aiRatioAdapter.items as ListRatioAdapter.Callback).onRatioSelected(ratio)
                    // The old row is refreshed before selectedPosition is reassigned, then the new
                    // one. For example, moving from 1 to 3 rebinds rows 1 and 3.
                    aiRatioAdapter.notifyItemChanged(aiRatioAdapter.selectedPosition)
                    aiRatioAdapter.selectedPosition = position
                    aiRatioAdapter.notifyItemChanged(aiRatioAdapter.selectedPosition)
                }
            }
            1 -> (target as AlbumAdapter).selectAlbum(item as AlbumObject, position)
            2 -> {
                val aiStyleDetailAdapter = target as StyleItemAdapter
                (aiStyleDetailAdapter.listener as StyleItemClickListener)
                    .onItemClicked(item as StyleImgFashionItem, position)
            }
            4 -> {
                val clickHandler = item as MultiTypeAdapter
                // The add-subject flow runs only when target is null.
                if (target == null) {
                    val fragment = clickHandler.host as MultiImageFragment
                    // Positions 0 to 3 each log their own event; any other position logs nothing
                    // but continues.
                    when (position) {
                        0 -> Analytics.logEvent("MI_click_add_image", null)
                        1 -> Analytics.logEvent("MI_click_add_subject2", null)
                        2 -> Analytics.logEvent("MI_click_add_subject3", null)
                        3 -> Analytics.logEvent("MI_click_add_subject4", null)
                    }
                    fragment.imageViewModel.selectedIndex = position
                    val subjectConfig = fragment.subjectConfig
                    // If there is no subject config or removeAds is set, the code goes straight to
                    // showLoading.
                    if (subjectConfig != null && !fragment.removeAds) {
                        val subjects = subjectConfig.subjects
                        if (subjects != null) {
                            // The popup opens only when the subject asks for it and its slot is
                            // still unfilled. subjects[position] throws if position is past the
                            // end of the list.
                            if (subjects[position].showPopup && !fragment.uploadSlotFilled[position]) {
                                val valueType = subjects[position].valueType
                                val coinNumber = subjects[position].coinNumber
                                // These holders let the ad callback reach the dialog, which is
                                // created after the ad load starts; dialogRef is filled below.
                                val dialogRef = Ref.ObjectRef<Any?>()
                                val nativeAdRef = Ref.ObjectRef<Any?>()
                                val activity = fragment.requireActivity()
                                nativeAdRef.element = AdsUtils.loadNativeAds(
                                    activity,
                                    null,
                                    "expand_popup_wtm_native",
                                    NativeAdLoadCallback(dialogRef, nativeAdRef, 3)
                                )
                                Analytics.logEvent("PE_RS_Click_RWTM_Popup_View", null)
                                val isPremium = fragment.removeAds
                                val dialog = AddMoreSubjectDialog()
                                dialog.fragment = fragment
                                dialog.hideWatchIcon = isPremium
                                dialog.subjectType = valueType
                                dialog.coinCount = coinNumber
                                dialogRef.element = dialog
                                dialog.show(fragment.parentFragmentManager, dialog.tag)
                            } else {
                                fragment.imageViewModel.showLoading()
                            }
                        }
                    } else {
                        fragment.imageViewModel.showLoading()
                    }
                }
            }
            else -> {
                // Marks the slot empty, clears its uploaded image, then rebinds that row in
                // uploadAdapter if the adapter exists.
                val selectionAdapter = target as SubjectSelectionAdapter
                val clickHandler = item as MultiTypeAdapter
                selectionAdapter.setEmptyState(position, true)
                val fragment = clickHandler.host as MultiImageFragment
                fragment.uploadImages.set(position, null)
                fragment.uploadAdapter?.notifyItemChanged(position)
            }
        }
    }
}

/**
 * Cancels and drops the toast held in ToastUtils.currentToast before showing a new one, so that
 * field holds only the latest toast.
 */
private fun showToast(context: Context, message: String) {
    ToastUtils.currentToast?.cancel()
    ToastUtils.currentToast = null
    val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
    ToastUtils.currentToast = toast
    toast?.show()
}
