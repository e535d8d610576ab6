/*
 * Shows a single monthly offer with a countdown. initViews2 sets the discounted monthly price, the
 * struck-through regular monthly price and the coin line. initViews stores the countdown start
 * once, applies a digital font, starts a coroutine that refreshes the timer text every second and
 * wires the action controls. collectJob holds that coroutine so onDestroy can cancel it,
 * initListeners pads the close button below the status bar, and createBinding fails with the first
 * missing view id.
 */
package com.brivaza.global.alledor.ui.premium.ver190

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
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
import app.iap.click.ThirdOneActionClick
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide

class IAPThirdOneActivity : BaseIAPActivity<OptionsDialogBinding>() {

    /**
     * Handle to the timer loop started in initViews; it is null until then and is cancelled in
     * onDestroy.
     */
    var collectJob: Job? = null

    override fun initViews2() {
        binding.apply {
            // The add50 monthly price is the live offer, and the plain monthly price is shown
            // beside it as the old price.
            tvPriceMonth.text = ProxPurchase.getPrice("alledor-and-monthly-v190-add50")
            tvPriceMonthOld.text = ProxPurchase.getPrice("alledor-and-monthly-v190")
            // OR-ing the flag keeps the existing paint flags and only adds the strike-through.
            tvPriceMonthOld.paintFlags = tvPriceMonthOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // A new RemoteConfigRepository is queried here. When coin display is on, the base class
        // getPrice value for the add50 product fills the coin sentence; otherwise the line is
        // hidden.
        if (RemoteConfigRepository().isShowIapCoin()) {
            val price = BaseIAPActivity.getPrice("alledor-and-monthly-v190-add50")
            binding.tvDesCoin.text =
                String.format(getString(R.string.got_s_coin_to_generate_all_feature), price)
        } else {
            binding.tvDesCoin.hide()
        }
    }

    override fun initViews() {
        // "time_key" starts the offer countdown; it is written with the current time only when no
        // start is stored yet.
        if (!Hawk.contains("time_key")) {
            Hawk.put("time_key", System.currentTimeMillis())
        }
        // createFromAsset loads the font from assets on every call and throws if ds_digit.ttf is
        // not among the app's assets.
        val typeface = Typeface.createFromAsset(assets, "ds_digit.ttf")
        binding.tvTime.typeface = typeface

        // The loop has no exit condition and stops only through cancellation, which takes effect
        // at the delay or withContext suspension once onDestroy cancels collectJob or the
        // lifecycle scope ends.
        collectJob = lifecycleScope.launch(Dispatchers.IO) {
            // The countdown text is built here and applied on Main once a second.
            while (true) {
                val text = TimeCountDownUtils.formatTime()
                withContext(Dispatchers.Main) { binding.tvTime.text = text }
                delay(1_000L)
            }
        }

        binding.apply {
            // Each control gets ThirdOneActionClick with its own index: close 0, continue 1, terms
            // 2, privacy 3, restore 4.
            ibClose.setOnSingleClickListener(ThirdOneActionClick(this@IAPThirdOneActivity, 0))
            btContinue.setOnSingleClickListener(ThirdOneActionClick(this@IAPThirdOneActivity, 1))
            tvRestore.setOnSingleClickListener(ThirdOneActionClick(this@IAPThirdOneActivity, 4))
            tvAppPrivacy.setOnSingleClickListener(ThirdOneActionClick(this@IAPThirdOneActivity, 3))
            tvTermOfUse.setOnSingleClickListener(ThirdOneActionClick(this@IAPThirdOneActivity, 2))
        }
    }

    override fun initListeners() {
        // The top padding is overwritten with the status bar height on each dispatch, so it never
        // accumulates, and the insets are passed on unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            // Moves the close button below the status bar.
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels with no cause. The null-safe call covers a destroy that happens before initViews
        // has assigned the job.
        collectJob?.cancel(null)
    }

    /**
     * Inflates activity_iap_third_one and checks each required view in order, returning the
     * binding from inside run once all are found. iapMonth and ll_iap_desc are only checked for
     * presence and are not stored. A view of the wrong type fails at its cast with
     * ClassCastException.
     */
    override fun createBinding(): OptionsDialogBinding {
        val view = layoutInflater.inflate(R.layout.activity_iap_third_one, null, false)
        // id of the view being looked up, reported when it is missing
        var id = R.id.bt_continue
        run {
            val btContinue = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@run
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
            // The root view must be a ConstraintLayout, and the arguments must stay in the
            // constructor's parameter order.
            return OptionsDialogBinding(
                view as ConstraintLayout,
                btContinue, ibClose, tvAppPrivacy, tvDesCoin, tvPriceMonth,
                tvPriceMonthOld, tvRestore, tvTermOfUse, tvTime
            )
        }
        // id is the last id tried, so, for example, a layout without tvTime reports the full
        // resource name of tvTime in the NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
