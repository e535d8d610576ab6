package com.brivaza.global.alledor.ui.premium.ver190

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ItemHistoryBinding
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
import app.iap.click.ThirdTwoActionClick
import listeners.InsetsListener
import scheduling.DefaultDispatchers
import app.signature.SuspendTaskLambda
import viewfinder.ViewFinder
import windowinsets.ViewInsets

/**
 * Same single monthly offer as the third-one screen. Here the coin text is set in initListeners,
 * and the continue control is a LinearLayout.
 */
class IAPThirdTwoActivity : BaseIAPActivity<ItemHistoryBinding>() {

    var collectJob: CancellableJob? = null
    override fun initViews2() {
        binding.apply {
            tvPriceMonth.text =
                PurchaseUtils.getPrice("alledor-and-monthly-v190-add50")
            tvPriceMonthOld.text =
                PurchaseUtils.getPrice("alledor-and-monthly-v190")
            // OR keeps any existing paint flags while adding the strike-through.
            tvPriceMonthOld.paintFlags = tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun initViews() {
        // "time_key" is set to the current time in milliseconds only when c_2.a.o() is false.
        if (!c_2.a.o()) {
            c_2.a(System.currentTimeMillis(), "time_key")
        }
        // A missing font asset makes createFromAsset throw.
        val typeface = Typeface.createFromAsset(assets, "ds_digit.ttf")
        binding.tvTime.typeface = typeface

        // Stored so onDestroy can cancel this io-dispatcher job. Its task variant is 27, while the
        // third-one screen uses 26.
        collectJob = CoroutineBuilders.launch(
            lifecycleScope,
            DefaultDispatchers.io,
            SuspendTaskLambda(this, null, 27)
        )

        binding.apply {
            // Action codes: 0 close, 1 continue, 2 terms, 3 privacy, 4 restore.
            ViewClickUtils.setSafeOnClickListener(ibClose, ThirdTwoActionClick(this@IAPThirdTwoActivity, 0))
            ViewClickUtils.setSafeOnClickListener(btContinue, ThirdTwoActionClick(this@IAPThirdTwoActivity, 1))
            ViewClickUtils.setSafeOnClickListener(tvRestore, ThirdTwoActionClick(this@IAPThirdTwoActivity, 4))
            ViewClickUtils.setSafeOnClickListener(tvAppPrivacy, ThirdTwoActionClick(this@IAPThirdTwoActivity, 3))
            ViewClickUtils.setSafeOnClickListener(tvTermOfUse, ThirdTwoActionClick(this@IAPThirdTwoActivity, 2))
        }
    }

    override fun initListeners() {
        ViewInsets.setWindowInsetsListener(binding.ibClose, InsetsListener(21))

        // Coin text depends on remote config. When it is off, tvDesCoin is hidden and keeps no
        // price.
        if (RemoteConfigRepository().isShowIapCoin()) {
            val price = BaseIAPActivity.getPrice("alledor-and-monthly-v190-add50")
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), price)
        } else {
            AppHelper.hide(binding.tvDesCoin)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The handle stays null if initViews did not run, so the safe call skips cancelling.
        collectJob?.cancel(null)
    }

    override fun createBinding(): ViewBindingBase {
        val view = layoutInflater.inflate(R.layout.activity_iap_third_two, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.bt_continue
        run {
            // On this layout bt_continue is a LinearLayout, so the cast differs from the button
            // type used on the other screens.
            val btContinue = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@run
            id = R.id.iapMonth
            // Must exist even though the binding does not keep it.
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
            return ItemHistoryBinding(
                view as ConstraintLayout,
                btContinue, ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth,
                tvPriceMonthOld, tvRestore, tvTermOfUse, tvTime
            )
        }
        // Only a failed lookup reaches here, with id naming the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
