package com.google.ads.pro.manager.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.brinedor.proxads.R
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * The loading dialog shown before a full-screen ad.
 */
object Utils {
    private const val LOADING_DELAY_MILLIS = 1000L

    @JvmStatic
    fun createKHub(activity: Activity, isShowLabel: Boolean): KProgressHUD {
        val hud = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setDimAmount(0.5f)
        if (isShowLabel) hud.setLabel(activity.getString(R.string.loading_ads))
        return hud
    }

    /**
     * Shows the loading dialog for a moment, then closes it and runs onShow (an activity that is
     * already finishing gets no dialog).
     */
    @JvmStatic
    fun showWithLoading(activity: Activity, onShow: () -> Unit) {
        val hud = if (activity.isFinishing || activity.isDestroyed) null else createKHub(activity, true).show()
        Handler(Looper.getMainLooper()).postDelayed({
            if (hud?.isShowing == true) hud.dismiss()
            onShow()
        }, LOADING_DELAY_MILLIS)
    }
}
