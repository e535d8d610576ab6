package com.google.ads.pro.admob

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.ads.pro.utils.convertToCamelCase
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Each asset is filled in its own try, so one failing view does not stop the rest. A missing asset
 * is made INVISIBLE, not GONE, so the layout keeps its space.
 */
private fun fillData(nativeAd: NativeAd?, adView: NativeAdView?) {
    try {
        (adView?.headlineView as? TextView)?.text = nativeAd?.headline
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.body == null) {
            adView?.bodyView?.visibility = View.INVISIBLE
        } else {
            adView?.bodyView?.visibility = View.VISIBLE
            (adView?.bodyView as? TextView)?.text = nativeAd.body
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.callToAction == null) {
            adView?.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView?.callToActionView?.visibility = View.VISIBLE

            try {
                // Only the text before the first comma is kept before conversion. For example,
                // "Install now,Free" gives "Install now".
                val callToActionText = nativeAd.callToAction!!.split(",")[0].convertToCamelCase()
                val callToActionView = adView?.callToActionView

                // A call-to-action view of any other type is shown but keeps its existing text.
                when (callToActionView) {
                    is Button -> {
                        callToActionView.text = callToActionText
                    }
                    is AppCompatTextView -> {
                        callToActionView.text = callToActionText
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.icon == null) {
            adView?.iconView?.visibility = View.INVISIBLE
        } else {
            adView?.iconView?.visibility = View.VISIBLE
            (adView?.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.price == null) {
            adView?.priceView?.visibility = View.INVISIBLE
        } else {
            adView?.priceView?.visibility = View.VISIBLE
            (adView?.priceView as? TextView)?.text = nativeAd.price
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.store == null) {
            adView?.storeView?.visibility = View.INVISIBLE
        } else {
            adView?.storeView?.visibility = View.VISIBLE
            (adView?.storeView as? TextView)?.text = nativeAd.store
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.starRating == null) {
            adView?.starRatingView?.visibility = View.INVISIBLE
        } else {
            adView?.starRatingView?.visibility = View.VISIBLE
            (adView?.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
        }
    } catch (e: Exception) {
    }

    try {
        if (nativeAd?.advertiser == null) {
            adView?.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView?.advertiserView?.visibility = View.VISIBLE
            (adView?.advertiserView as? TextView)?.text = nativeAd.advertiser
        }
    } catch (e: Exception) {
    }

    // The ad is registered last, after every asset view is filled. If either argument is null,
    // nothing is registered.
    if (nativeAd != null && adView != null) {
        adView.setNativeAd(nativeAd)
    }
}

private const val META_ADAPTER_CLASS =
    "com.google.ads.mediation.facebook.FacebookMediationAdapter"
