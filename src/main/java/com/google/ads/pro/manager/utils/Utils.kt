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
        loading = hud?.let { activity to it }
        Handler(Looper.getMainLooper()).postDelayed({
            if (hud?.isShowing == true) hud.dismiss()
            if (loading?.second === hud) loading = null
            onShow()
        }, LOADING_DELAY_MILLIS)
    }

    /** The loading dialog showWithLoading has up, with the activity it shows over. */
    private var loading: Pair<Activity, KProgressHUD>? = null

    /**
     * Closes the loading dialog if it is still up over this activity (an ad that failed to load or
     * show).
     */
    @JvmStatic
    fun dismissLoading(activity: Activity) {
        val (owner, hud) = loading ?: return
        if (owner !== activity) return
        loading = null
        if (hud.isShowing) hud.dismiss()
    }
}
