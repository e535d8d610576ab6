package app.main.ui

import android.view.View
import androidx.lifecycle.b1_2
import blocks.LaunchBlock
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import eu.e0
import ui.ViewClickUtils
import app.ads.AppHelper

/**
 * One callback for three targets. caseIndex picks the branch and the type the target and argument
 * must have, and a mismatch throws ClassCastException.
 */
class MainClickAction(val target: Any, val caseIndex: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val context = target as MainActivity
                p1 as View
                // The subscription opens only when ads are not removed, the network is up and a
                // login exists. Every other path shows the same network-or-email toast.
                if (!ProxPurchase.isRemoveAds()) {
                    if (AppHelper.isNetworkAvailable(context) && AppHelper.isLoggedIn()) {
                        AppHelper.openSubscription(context, "countdown", false, null, 236)
                    } else {
                        val string = context.getString(R.string.text_check_your_network_or_email)
                        ViewClickUtils.showToast(context, string)
                    }
                } else {
                    val string = context.getString(R.string.text_check_your_network_or_email)
                    ViewClickUtils.showToast(context, string)
                }
            }
            1 -> {
                val fragment = target as AllStyleImageFragment
                p1 as View
                uh.b_2.n(fragment).s()
            }
            else -> {
                val fragment = target as IndiaOnboardingFragment
                // The Boolean is cast but never read.
                p1 as Boolean
                e0.y(b1_2.h(fragment), ju.n_2.a, LaunchBlock(fragment, null, 7), 2)
            }
        }
        return Unit
    }
}
