/*
 * Static onboarding page without video. createBinding confirms that clTop, frAdsBottom, indicator,
 * ivPreview and tvNext exist and wraps the root and the ad frame in AdsBannerSliderBinding. If any
 * of them is absent, it throws naming the first one missing. setupObservers logs a page-view
 * analytics event and sets up nothing else.
 */
package app.india.onboarding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.customview.MyIndicator
import telverel.BaseAdFragment
import app.ui.binding.AdsBannerSliderBinding
import androidx.viewbinding.ViewBindings
import analytics.Analytics

class IndiaOnboardingPage4Fragment :
    BaseAdFragment<AdsBannerSliderBinding>() {


    override fun createBinding(): AdsBannerSliderBinding {
        val view = layoutInflater.inflate(R.layout.fragment_india_ob4, null, false)
        // id follows each lookup, so the exception names the first view that was not found.
        var id = R.id.clTop
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) != null) {
            id = R.id.frAdsBottom
            val layout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAdsBottom)
            if (layout != null) {
                id = R.id.indicator
                if (ViewBindings.findChildViewById<MyIndicator>(view, R.id.indicator) != null) {
                    id = R.id.ivPreview
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPreview) != null) {
                        id = R.id.tvNext
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNext) != null) {
                            // ivPreview and tvNext are only checked for existence; the binding
                            // keeps the root and the ad frame.
                            return AdsBannerSliderBinding(view as ConstraintLayout, layout, 0)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun isImgToArtScreen(): Boolean =true

    override fun setupObservers() {
        // Logged with no parameter bundle, once per setupObservers call.
        Analytics.logEvent("india_ob4_view", null)
    }

}
