/*
 * Declares a private, bodyless LoadAdsCallback subclass that overrides nothing.
 */
package com.brivaza.global.alledor.ui.main.dialog

import com.google.ads.pro.callback.LoadAdsCallback

private class ToolTipsHomeDialogLoadNativeCallback : LoadAdsCallback()
