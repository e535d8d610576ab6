/*
 * Back action for the image result screen: it may show a rating dialog, then always pops the
 * navigation back stack.
 */
package com.brivaza.global.alledor.ui.main.image

import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.ads.AdsUtils
import com.brinedor.rate.RateUtils
import app.ads.AdsHelper

class ImageResultFragmentBackAction(
    private val fragment: ImageResultFragment
) : () -> Unit {
    override fun invoke() {
        var timeBack = Hawk.get<Int>("back_created", 0)
        // Starting from 0, the first unrated back shows the dialog and stores 1; later odd values
        // skip it.
        if (timeBack % 2 == 0) {
            if (!RateUtils.isRated(fragment.requireContext())) {
                timeBack++
                Hawk.put("back_created", timeBack)
                AdsHelper.showRateDialog(fragment.activity as MainActivity, false)
            }
        }
        fragment.findNavController().popBackStack()
    }
}
