/*
 * Forwards a native-ad load success to a listener held in one Ref.ObjectRef and passes it the ad
 * object held in a second one. Both refs are read when the callback fires, not when it is built,
 * so the creator can fill them in afterwards.
 */
package app.fragments

import app.events.NativeAdListener
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import kotlin.jvm.internal.Ref

class NativeAdLoadCallback(
    val holderRef: Ref.ObjectRef<Any?>,
    val adsRef: Ref.ObjectRef<Any?>,
    val index: Int
) : LoadAdsCallback() {
    public override fun onLoadSuccess(value: Boolean?) {
        // Every branch, else included, runs the same three steps, so index has no effect on what
        // happens here.
        when (index) {
            0 -> {
                super.onLoadSuccess(value)
                // A null element skips the notification, and the safe call then never evaluates
                // the ad cast; a non-null element that is not a NativeAdListener throws
                // ClassCastException.
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            1 -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            2 -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            3 -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            4 -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            5 -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
            else -> {
                super.onLoadSuccess(value)
                val listener = holderRef.element as NativeAdListener?
                listener?.onNativeAdLoaded(adsRef.element as NativeAds<*>)
            }
        }
    }
}
