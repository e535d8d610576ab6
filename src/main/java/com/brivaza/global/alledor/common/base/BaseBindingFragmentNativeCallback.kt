/*
 * LoadAdsCallback subclass that overrides nothing, keeping all base behaviour.
 */
package com.brivaza.global.alledor.common.base

import com.google.ads.pro.callback.LoadAdsCallback

class BaseBindingFragmentNativeCallback : LoadAdsCallback()
