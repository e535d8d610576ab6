package com.brivaza.global.alledor.ui.main.banana.multi_image.dialog

import android.view.View
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.data.dto.banana.TypeSubject
import com.brivaza.global.alledor.databinding.LayoutDialogAddMoreSubjectBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.result.dialog.ShowAdsSuccess
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.CommonUtils.Companion.gone
import com.brivaza.global.alledor.util.CommonUtils.Companion.visible
import com.brivaza.global.alledor.util.CreditUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardAd

class AddMoreSubjectsDialogFragment : BaseDialogFragment<LayoutDialogAddMoreSubjectBinding>(),
    ShowAdsSuccess {
    override fun showAds(ads: NativeAds?) {
        ads?.showAds(binding!!.flAdsBottom)
    }

    interface Callback {
    }

    var multiImageFragment: MultiImageFragment? = null
    var hideIvTv: Boolean = false
    var subjectType: TypeSubject = TypeSubject.PREMIUM
    var coinCost: Int = 0

    override fun createBinding() = LayoutDialogAddMoreSubjectBinding.inflate(layoutInflater)

    override fun onViewReady() {
        val b = binding!!
        // Fields set before showing are read once here; later changes do not update the view.
        if (subjectType == TypeSubject.PREMIUM) {
            b.llUpgrade.visible()
            b.llCoin.gone()
        }else{
            b.llUpgrade.gone()
            b.llCoin.visible()
            b.tvCoinGenerate.text = coinCost.toString()
        }
        b.ivTv.setVisibility(if (hideIvTv) View.GONE else View.VISIBLE)
        b.llUpgrade.setOnSingleClickListener {
            multiImageFragment?.refreshSubjects()
            dismiss()
        }
        b.llCoin.setOnSingleClickListener {
            val currentCredit = CreditUtils.getCredit()
            // Credit must be strictly greater than the cost, so credit 10 with cost 10 opens the
            // purchase screen instead of unlocking.
            if (currentCredit > coinCost) {
                CreditUtils.deductCredit(coinCost)
                // With no attached fragment, credit is still deducted but nothing is unlocked.
                multiImageFragment?.apply {
                    val currentIndex = viewModel.currentIndex
                    selectedSubjects[currentIndex] = true
                    viewModel.refresh()
                }
                dismiss()
            } else {
                IAPCreaditActivity.start(requireActivity())
            }
        }
        b.llWatchAds.setOnSingleClickListener {
            // Set when the ad is closed; the subject is only unlocked after that
            var isDismissAuto = false
            showRewardAd(this, "t2m_add_subject_reward", onReward = {
                if (isDismissAuto) {
                    multiImageFragment?.apply {
                        val currentIndex = viewModel.currentIndex
                        selectedSubjects[currentIndex] = true
                        viewModel.refresh()
                    }
                    dismiss()
                }
            }, onClose = {
                isDismissAuto = true
            })
        }
        b.ibClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back press and outside taps cannot dismiss the dialog; only the close button or a
        // completed action does.
        dialog?.setCancelable(false)
    }

    companion object {
    }
}
