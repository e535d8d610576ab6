/*
 * Reward ad callback: a failed show posts a short toast asking the user to check their connection
 * and try later. Granting a reward calls onRewarded and ignores the amount and item. Neither
 * override calls super.
 */
package com.brivaza.global.alledor.common.base

import android.content.Context
import android.widget.Toast
import com.google.ads.pro.callback.ShowAdsCallback

class BaseFragmentRewardCallback(
    private val context: Context,
    private val onRewarded: () -> Unit
) : ShowAdsCallback() {
    override fun onShowFailed(p0: String) {
        Toast.makeText(
            context,
            "Reward ad show fail!, please check your internet and try later.",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onGetReward(amount: Int, item: String) {
        onRewarded()
    }
}
