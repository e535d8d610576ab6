/*
 * Native load callback whose success override does nothing beyond calling the base class.
 */
package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.LoadAdsCallback

class BaseFragmentNativeCallback : LoadAdsCallback() {
    override fun onLoadSuccess(p0: Boolean?) {
        super.onLoadSuccess(p0)
    }
}
