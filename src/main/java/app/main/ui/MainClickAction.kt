/*
 * Runs one of three click or callback actions, chosen by caseIndex when the object is built, and
 * casts the untyped target and argument to that action's types when invoked. Case 0 on a
 * MainActivity may open the purchase screen, case 1 pops an AllStyleImageFragment's navigation
 * back stack, and any other index launches a LaunchBlock in an IndiaOnboardingFragment's lifecycle
 * scope.
 */
package app.main.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import blocks.LaunchBlock
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.i2a.AllStyleImageFragment
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.toast.showContextToast
import app.ads.AppHelper

class MainClickAction(val target: Any, val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // These casts throw ClassCastException if target or p1 is not the type this index
                // expects, so each caseIndex must be created with its matching target.
                val context = target as MainActivity
                p1 as View
                // The subscription opens only when ads are not removed, the network is up and a
                // price is loaded. Every other path shows the same network-or-email toast.
                if (!ProxPurchase.isRemoveAds()) {
                    if (AppHelper.isNetworkAvailable(context) && AppHelper.hasAvailablePrices()) {
                        AppHelper.startIapActivity(context, "countdown")
                    } else {
                        val string = context.getString(R.string.text_check_your_network_or_email)
                        context.showContextToast(string)
                    }
                } else {
                    val string = context.getString(R.string.text_check_your_network_or_email)
                    context.showContextToast(string)
                }
            }
            1 -> {
                val fragment = target as AllStyleImageFragment
                p1 as View
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                val fragment = target as IndiaOnboardingFragment
                p1 as Boolean
                // The block runs on the main dispatcher and is cancelled when the fragment's
                // lifecycle is destroyed, not when its view is.
                fragment.lifecycleScope.launch(Dispatchers.Main, block = LaunchBlock(fragment))
            }
        }
        return Unit
    }
}
