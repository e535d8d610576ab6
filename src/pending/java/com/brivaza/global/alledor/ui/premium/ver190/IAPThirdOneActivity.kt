package com.brivaza.global.alledor.ui.premium.ver190

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OptionsDialogBinding
import bindingcore.ViewBindingBase
import clickutils.ViewClickUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brinedor.purchase.PurchaseUtils
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import coroutines.CancellableJob
import coroutines.CoroutineBuilders
import app.iap.click.ThirdOneActionClick
import listeners.InsetsListener
import scheduling.DefaultDispatchers
import app.signature.SuspendTaskLambda
import viewfinder.ViewFinder
import windowinsets.ViewInsets

/**
 * Single-offer screen: the discounted monthly price is shown beside the older monthly price, which
 * is struck through. A time display uses a digit font.
 */
class IAPThirdOneActivity : BaseIAPActivity<OptionsDialogBinding>() {

    var collectJob: CancellableJob? = null

    override fun initViews2() {
        binding.apply {
            tvPriceMonth.text = PurchaseUtils.getPrice("alledor-and-monthly-v190-add50")
            tvPriceMonthOld.text = PurchaseUtils.getPrice("alledor-and-monthly-v190")
            // OR keeps the paint flags already set and adds the strike-through.
            tvPriceMonthOld.paintFlags = tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        if (RemoteConfigRepository().isShowIapCoin()) {
            val price = BaseIAPActivity.getPrice("alledor-and-monthly-v190-add50")
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), price)
        } else {
            AppHelper.hide(binding.tvDesCoin)
        }
    }

    override fun initViews() {
        // "time_key" is written with the current time in milliseconds only when c_2.a.o() is
        // false.
        if (!c_2.a.o()) {
            c_2.a(System.currentTimeMillis(), "time_key")
        }
        // createFromAsset throws if the font file is missing from assets.
        val typeface = Typeface.createFromAsset(assets, "ds_digit.ttf")
        binding.tvTime.typeface = typeface

        // The handle is kept so onDestroy can cancel the job that runs on the io dispatcher.
        collectJob = CoroutineBuilders.launch(
            lifecycleScope,
            DefaultDispatchers.io,
            SuspendTaskLambda(this, null, 26)
        )

        binding.apply {
            // Action codes here differ from the two-plan screen: 0 close, 1 continue, 2 terms, 3
            // privacy, 4 restore.
            ViewClickUtils.setSafeOnClickListener(ibClose, ThirdOneActionClick(this@IAPThirdOneActivity, 0))
            ViewClickUtils.setSafeOnClickListener(btContinue, ThirdOneActionClick(this@IAPThirdOneActivity, 1))
            ViewClickUtils.setSafeOnClickListener(tvRestore, ThirdOneActionClick(this@IAPThirdOneActivity, 4))
            ViewClickUtils.setSafeOnClickListener(tvAppPrivacy, ThirdOneActionClick(this@IAPThirdOneActivity, 3))
            ViewClickUtils.setSafeOnClickListener(tvTermOfUse, ThirdOneActionClick(this@IAPThirdOneActivity, 2))
        }
    }

    override fun initListeners() {
        ViewInsets.setWindowInsetsListener(binding.ibClose, InsetsListener(20))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job started in initViews. The handle is null if initViews never ran.
        collectJob?.cancel(null)
    }

    /**
     * Required views are checked in order, and the first missing one throws with its resource
     * name. iapMonth and ll_iap_desc must exist but are not kept.
     */
    override fun createBinding(): ViewBindingBase {
        val view = layoutInflater.inflate(R.layout.activity_iap_third_one, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.bt_continue
        run {
            val btContinue = ViewFinder.findChildView(id, view) as AppCompatButton? ?: return@run
            id = R.id.iapMonth
            if ((ViewFinder.findChildView(id, view) as LinearLayout?) == null) return@run
            id = R.id.ib_close
            val ibClose = ViewFinder.findChildView(id, view) as AppCompatImageButton? ?: return@run
            id = R.id.ll_iap_desc
            if ((ViewFinder.findChildView(id, view) as LinearLayoutCompat?) == null) return@run
            id = R.id.tv_app_privacy
            val tvAppPrivacy = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = R.id.tvDesCoin
            val tvDesCoin = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceMonth
            val tvPriceMonth = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceMonthOld
            val tvPriceMonthOld = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@run
            id = R.id.tv_restore
            val tvRestore = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = R.id.tv_term_of_use
            val tvTermOfUse = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = R.id.tvTime
            val tvTime = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            return OptionsDialogBinding(
                view as ConstraintLayout,
                btContinue, ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth,
                tvPriceMonthOld, tvRestore, tvTermOfUse, tvTime
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
