/*
 * A non-cancelable dialog offers three ways to get another subject slot on a multi-image page: a
 * premium route, a coin payment, or a rewarded ad. The caller sets the public fields before
 * showing it, and setupViews reads them once to choose between the upgrade row and the coin row.
 * The coin and ad paths call unlockSubject on the host fragment, then dismiss.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image.dialog

import android.view.View
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.data.dto.banana.TypeSubject
import com.brivaza.global.alledor.databinding.LayoutDialogAddMoreSubjectBinding
import com.brivaza.global.alledor.ui.base.BaseDialogFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.result.dialog.ShowAdsSuccess
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import app.banana.handlers.MultiImageActionTask
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd

class AddMoreSubjectsDialogFragment : BaseDialogFragment<LayoutDialogAddMoreSubjectBinding>(),
    ShowAdsSuccess {
    override fun showAds(ads: NativeAds<*>?) {
        // A null ad leaves flAdsBottom empty.
        ads?.showAds(binding!!.flAdsBottom)
    }

    interface Callback {
    }

    /**
     * Set these before the dialog is shown, because setupViews reads them only once. If
     * multiImageFragment is null, the upgrade tap only dismisses.
     */
    var multiImageFragment: MultiImageFragment? = null
    var hideIvTv: Boolean = false
    var subjectType: TypeSubject = TypeSubject.PREMIUM
    var coinCost: Int = 0

    override fun createBinding() = LayoutDialogAddMoreSubjectBinding.inflate(layoutInflater)

    override fun setupViews() {
        val b = binding!!
        if (subjectType == TypeSubject.PREMIUM) {
            b.llUpgrade.show()
            b.llCoin.hide()
        }else{
            b.llUpgrade.hide()
            b.llCoin.show()
            // In coin mode, the shown price is the same coinCost that is charged on tap.
            b.tvCoinGenerate.text = coinCost.toString()
        }
        b.ivTv.setVisibility(if (hideIvTv) View.GONE else View.VISIBLE)
        b.llUpgrade.setOnSingleClickListener {
            // Premium opens every subject slot; the purchase screen opens from the page.
            multiImageFragment?.let { MultiImageActionTask(it, 3)() }
            dismiss()
        }
        b.llCoin.setOnSingleClickListener {
            val currentCredit: Int = Hawk.get("credit_coin", 0)
            // The check is strict. A balance of 5 against a cost of 5 opens the purchase screen,
            // while a balance of 6 leaves 1.
            if (currentCredit > coinCost) {
                Hawk.put("credit_coin", currentCredit - coinCost)
                multiImageFragment?.unlockSubject()
                dismiss()
            } else {
                // The dialog stays open, so the user can retry after buying.
                IAPCreaditActivity.start(requireActivity())
            }
        }
        b.llWatchAds.setOnSingleClickListener {
            // Set by the reward; the subject is only unlocked when the ad closes after it.
            var isRewarded = false
            showRewardedAd(this, "t2m_add_subject_reward", onUserEarnedReward = {
                isRewarded = true
            }, onAdDismissed = {
                if (isRewarded) {
                    multiImageFragment?.unlockSubject()
                    dismiss()
                }
            })
        }
        b.ibClose.setOnSingleClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The back button and outside taps do nothing, so only the buttons close the dialog.
        dialog?.setCancelable(false)
    }

    companion object {
    }
}
