/*
 * Shows a timed sale screen with an animated GIF, a one-day countdown, a buy button and two store
 * prices. initView starts a CountDownTimer that writes hours, minutes and seconds into three text
 * views once per second. When the timer ends, it pops this fragment off the back stack. The buy
 * and close buttons act on the hosting activity and the parent fragment manager.
 */
package com.brivaza.global.alledor.ui.premium.saleHalloween

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.CountDownTimer
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentSaleHalloweenBinding
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.common.base.BaseBindingFragment

class SaleHalloweenFragment : BaseBindingFragment<FragmentSaleHalloweenBinding>() {

    private var countdownTimer: CountDownTimer? = null

    override fun createBinding(): FragmentSaleHalloweenBinding {
        return FragmentSaleHalloweenBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val requestBuilder = Glide.with(this).asGif().load(R.drawable.gif_sale_hlw)
        requestBuilder.into(binding.gif)

        // Cancels any timer left from an earlier initView call, so a second call does not leave
        // two timers writing to the same views.
        countdownTimer?.cancel()
        // The timer runs for 86,400,000 ms (24 hours) and ticks every 1000 ms.
        countdownTimer = object : CountDownTimer(
            24 * 60 * 60 * 1000L,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left is 3725 s, which gives h = 1, m = 125 / 60 = 2 and s
                // = 5, shown as "01", "02", "05". Hours need no modulo because the total starts at
                // 24 hours.
                val h = millisUntilFinished / 1000 / 60 / 60
                val m = (millisUntilFinished / 1000 % (60 * 60)) / 60
                val s = (millisUntilFinished / 1000) % 60
                binding.tvHour.text = String.format("%02d", h)
                binding.tvMinute.text = String.format("%02d", m)
                binding.tvSecond.text = String.format("%02d", s)
            }

            override fun onFinish() {
                binding.tvHour.text = "00"
                binding.tvMinute.text = "00"
                binding.tvSecond.text = "00"
                // Once the countdown reaches zero, the screen closes the same way the close button
                // closes it.
                parentFragmentManager.popBackStack()
            }
        }.start()

        binding.btnBuy.setOnClickListener {
            activity?.let { activity ->
                ProxPurchase.buy(
                    activity,
                    "alledor-and-monthly-v190-add50",
                    onPurchaseFailure = { _, _ -> },
                    onPurchaseSuccess = {},
                    onUserCancelBilling = {}
                )
            }
        }

        binding.tvPrice.text = ProxPurchase.getPrice("alledor-and-monthly-v190-add50")

        // Shows the price fetched for the second product id with a strike-through line. The
        // bitwise or keeps the view's other paint flags.
        binding.tvOriginalPrice.apply {
            text = ProxPurchase.getPrice("alledor-and-weekly-v190")
            paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.btnClose.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

}
