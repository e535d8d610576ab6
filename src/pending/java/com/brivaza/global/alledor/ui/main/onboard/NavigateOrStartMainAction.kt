/*
 * Decides where onboarding goes next. When prices have loaded and the network is available, it
 * navigates to CommonUtils.iapTypeId with "from" and "path" arguments. Otherwise it asks the
 * fragment to open the main screen.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.iapTypeId

internal class NavigateOrStartMainAction(private val fragment: OnBoardingNewFragment) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("from", "DS_Splash")
        bundle.putString("path", "OnBoardingNewFragment")
        if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(fragment.requireContext())) {
            fragment.findNavController().navigate(CommonUtils.iapTypeId, bundle)
        } else {
            fragment.startMain()
        }
    }
}
