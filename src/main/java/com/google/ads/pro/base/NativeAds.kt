/*
 * Shows a shimmering placeholder in a native ad's container while the ad loads. enableShimmer
 * builds a ShimmerFrameLayout, inflates the ad layout into it, blanks and greys the known ad
 * views, starts the animation, and posts attachShimmer to the container. removeShimmer stops and
 * detaches the placeholder and clears the shared state, and destroyAds uses it before dropping the
 * container. The shimmer field and the isEnableShimmer flag link these calls, so a posted attach
 * whose placeholder was replaced or removed in the meantime does nothing.
 */
package com.google.ads.pro.base

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.R

@Keep
abstract class NativeAds<T>(
    activity: Activity, var container: FrameLayout?, private val layoutAdId: Int, adsId: String
) : BaseAds<T>(activity, adsId) {
    var timeStartLoadAds = 0L
    /**
     * True only between enableShimmer and the posted attachShimmer run; while true, enableShimmer
     * returns at once, so repeated calls build one placeholder.
     */
    private var isEnableShimmer = false
    /**
     * The current placeholder, or null; attachShimmer compares against it to detect a stale post.
     */
    var shimmer: ShimmerFrameLayout? = null

    fun enableShimmer() {
        if (container == null || isEnableShimmer) return

        // Removes any earlier placeholder first, so at most one is left in the container.
        removeShimmer()
        isEnableShimmer = true
        // Sweeps for 1500 ms, pauses 500 ms between sweeps, and dims the base to alpha 0.6.
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder().setAutoStart(true)
            .setDuration(1500L)
            .setRepeatDelay(500L)
            .setBaseAlpha(0.6f)

        shimmer = ShimmerFrameLayout(activity)
        shimmer?.id = View.generateViewId()
        shimmer?.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // With a root given, inflate attaches the inflated views to shimmer and returns shimmer
        // itself, so the background and the lookups below apply to the shimmer frame and its
        // descendants.
        val layout = activity.layoutInflater.inflate(layoutAdId, shimmer)
        layout.setBackgroundResource(R.drawable.bg_ads)

        // Each view gets its own try, because a layout may lack an id or use another view type;
        // the null or wrong cast throws, is caught, and only that view is skipped.
        try {
            layout.findViewById<TextView>(R.id.ic_ad).text = ""
            layout.findViewById<TextView>(R.id.ic_ad).setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<TextView>(R.id.ad_headline).text = ""
            layout.findViewById<TextView>(R.id.ad_headline)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<TextView>(R.id.ad_body).text = ""
            layout.findViewById<TextView>(R.id.ad_body)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<TextView>(R.id.ad_advertiser).text = ""
            layout.findViewById<TextView>(R.id.ad_advertiser)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<ImageView>(R.id.ad_app_icon)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<FrameLayout>(R.id.ad_media)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<FrameLayout>(R.id.ad_options_view)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<Button>(R.id.ad_call_to_action)
                .setBackgroundResource(R.color.lightTransparent)
            // Clears the button's tint so the theme colour does not cover the flat grey
            // background.
            layout.findViewById<Button>(R.id.ad_call_to_action).backgroundTintList = null
            layout.findViewById<Button>(R.id.ad_call_to_action).text = ""
        } catch (_: Exception) {
        }
        // The same blanking for the views whose ids end in 2, in layouts that contain them.
        try {
            layout.findViewById<TextView>(R.id.ic_ad2).text = ""
            layout.findViewById<TextView>(R.id.ic_ad2)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<TextView>(R.id.ad_headline2).text = ""
            layout.findViewById<TextView>(R.id.ad_headline2)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<TextView>(R.id.ad_body2).text = ""
            layout.findViewById<TextView>(R.id.ad_body2)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<FrameLayout>(R.id.ad_media2)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<FrameLayout>(R.id.ad_options_view2)
                .setBackgroundResource(R.color.lightTransparent)
        } catch (_: Exception) {
        }
        try {
            layout.findViewById<Button>(R.id.ad_call_to_action2)
                .setBackgroundResource(R.color.lightTransparent)
            layout.findViewById<Button>(R.id.ad_call_to_action2).backgroundTintList = null
            layout.findViewById<Button>(R.id.ad_call_to_action2).text = ""
        } catch (_: Exception) {
        }


        // Not null here: it was assigned above on this same thread.
        shimmer!!.setShimmer(shimmerBuilder.build())

        // Start the drawable's animator if it is not running and the drawable is attached
        shimmer!!.startShimmer()

        shimmer?.let {
            val hostView = container
            if (hostView != null) {
                // Attaching is posted, so removeShimmer or a new enableShimmer may run first;
                // passing this lets attachShimmer check that it still holds the current
                // placeholder.
                hostView.post { attachShimmer(this, it, hostView) }
            }
        }
    }

    /**
     * Works with no placeholder present, since every step checks for null.
     */
    fun removeShimmer() {
        shimmer?.stopShimmer()

        // The parent is null when the posted attach has not yet run; then nothing is removed.
        val hostView = shimmer?.parent as? ViewGroup
        if (hostView != null && shimmer != null) {
            hostView.removeView(shimmer)
        }
        // Clearing the field makes any pending attach see a mismatch and skip adding the view.
        shimmer = null
        isEnableShimmer = false
    }


    override fun destroyAds() {
        removeShimmer()
        // With the container null, later enableShimmer calls return without building anything.
        container = null
    }

    companion object {
        // Adds the placeholder to the container unless it was replaced or is already attached
        fun attachShimmer(nativeAds: NativeAds<*>, shimmer: ShimmerFrameLayout, container: FrameLayout) {
            // A different or null current placeholder means this post is stale, so it only clears
            // the flag.
            if (nativeAds.shimmer != shimmer) {
                nativeAds.isEnableShimmer = false
                return
            }
            // Adding a view that already has a parent throws, so the add runs only for a detached
            // placeholder.
            if (shimmer.parent == null) {
                container.addView(shimmer)
            }
            // Clearing the flag lets a later enableShimmer replace this placeholder with a new
            // one.
            nativeAds.isEnableShimmer = false
        }
    }
}
