/*
 * Shows a monthly offer screen with a running countdown, with the coin line set in initListeners
 * and a LinearLayout as the continue control. initViews2 fills in the discounted add50 monthly
 * price and the struck-through regular monthly price. initViews records the countdown start once,
 * sets the digital font, starts the once-a-second timer coroutine held in collectJob and wires the
 * action controls. onDestroy cancels that coroutine, and createBinding builds the binding by hand,
 * failing on the first missing view.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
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
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.TimeCountDownUtils
import app.iap.click.ThirdTwoActionClick
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide

class IAPThirdTwoActivity : BaseIAPActivity<ItemHistoryBinding>() {

    /**
     * Holds the timer coroutine from initViews so onDestroy can cancel it; it is null before
     * initViews runs.
     */
    var collectJob: Job? = null
    override fun initViews2() {
        binding.apply {
            tvPriceMonth.text =
                ProxPurchase.getPrice("alledor-and-monthly-v190-add50")
            tvPriceMonthOld.text =
                ProxPurchase.getPrice("alledor-and-monthly-v190")
            // The flag is OR-ed in, so the other paint flags stay set and only the strike-through
            // is added to the old price.
            tvPriceMonthOld.paintFlags = tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun initViews() {
        // "time_key" starts the offer countdown; it is written with the current time only when no
        // start is stored yet.
        if (!Hawk.contains("time_key")) {
            Hawk.put("time_key", System.currentTimeMillis())
        }
        // The font is loaded from assets each time the screen is created, and createFromAsset
        // throws if ds_digit.ttf is absent.
        val typeface = Typeface.createFromAsset(assets, "ds_digit.ttf")
        binding.tvTime.typeface = typeface

        // The infinite loop runs on IO and leaves only by cancellation, which is checked at
        // withContext and delay. Each pass computes the text off the main thread and then switches
        // to Main, because the view may only be touched there.
        collectJob = lifecycleScope.launch(Dispatchers.IO) {
            // The countdown text is built here and applied on Main once a second.
            while (true) {
                val text = TimeCountDownUtils.formatTime()
                withContext(Dispatchers.Main) { binding.tvTime.text = text }
                delay(1_000L)
            }
        }

        binding.apply {
            // The controls share ThirdTwoActionClick and differ by index: close 0, continue 1,
            // terms 2, privacy 3, restore 4.
            ibClose.setOnSingleClickListener(ThirdTwoActionClick(this@IAPThirdTwoActivity, 0))
            btContinue.setOnSingleClickListener(ThirdTwoActionClick(this@IAPThirdTwoActivity, 1))
            tvRestore.setOnSingleClickListener(ThirdTwoActionClick(this@IAPThirdTwoActivity, 4))
            tvAppPrivacy.setOnSingleClickListener(ThirdTwoActionClick(this@IAPThirdTwoActivity, 3))
            tvTermOfUse.setOnSingleClickListener(ThirdTwoActionClick(this@IAPThirdTwoActivity, 2))
        }
    }

    override fun initListeners() {
        // Each dispatch sets the top padding to the current status bar height rather than adding
        // to it, and the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            // Moves the close button below the status bar.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }

        // The remote flag comes from a new RemoteConfigRepository. When it is on, the base class
        // getPrice value for the add50 product is formatted into the coin sentence; when it is
        // off, the line is hidden.
        if (RemoteConfigRepository().isShowIapCoin()) {
            val price = BaseIAPActivity.getPrice("alledor-and-monthly-v190-add50")
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), price)
        } else {
            binding.tvDesCoin.hide()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe cancel handles a destroy before initViews has assigned the job, and
        // cancelling ends the loop at its next suspension.
        collectJob?.cancel(null)
    }

    /**
     * Inflates activity_iap_third_two and looks up each required view in turn, leaving run at the
     * first absent one. iapMonth and ll_iap_desc are only checked for presence and are not kept.
     */
    override fun createBinding(): ItemHistoryBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_third_two, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.bt_continue
        run {
            // bt_continue is cast to LinearLayout here, so the layout must declare it as one. A
            // non-LinearLayout view with that id throws ClassCastException rather than the
            // missing-view error.
            val btContinue = ViewBindings.findChildViewById<View>(view, id) as LinearLayout? ?: return@run
            id = R.id.iapMonth
            if ((ViewBindings.findChildViewById<View>(view, id) as LinearLayout?) == null) return@run
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.ll_iap_desc
            if ((ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat?) == null) return@run
            id = R.id.tv_app_privacy
            val tvAppPrivacy = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvDesCoin
            val tvDesCoin = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceMonth
            val tvPriceMonth = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tvPriceMonthOld
            val tvPriceMonthOld = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run
            id = R.id.tv_restore
            val tvRestore = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tv_term_of_use
            val tvTermOfUse = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvTime
            val tvTime = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            return ItemHistoryBinding(
                view as ConstraintLayout,
                btContinue, ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth,
                tvPriceMonthOld, tvRestore, tvTermOfUse, tvTime
            )
        }
        // id holds the id whose lookup failed, so, for example, a missing tv_restore is reported
        // by its full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
