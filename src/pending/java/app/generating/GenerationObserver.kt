package app.generating

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AppHelper
import analytics.Analytics
import app.event.ResourceWrapper
import app.extensions.showToast
import app.signature.SuspendTaskLambda
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.launch

/**
 * type picks the branch and fixes what obj must be: a ResourceWrapper for 2, an Int for the
 * default branch. A wrong type throws ClassCastException.
 */
class GenerationObserver(
    private val fragment: GeneratingDialogFragment,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        when (type) {
            0 -> {
                // feature go fast
                fragment.showPremiumPanel = true
                // A detached fragment has a null context, and requireContext would throw, so the
                // click is ignored.
                if (fragment.context != null) {
                    if (!ProxPurchase.isRemoveAds() && AppHelper.isNetworkAvailable(fragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                        AppHelper.startIapActivity(fragment.context!!, "go_faster")
                    } else {
                        fragment.requireContext().showToast(fragment.getString(R.string.text_check_your_network_or_email))
                    }
                }
            }

            1 -> {
                fragment.showPremiumPanel = true
                Analytics.logEvent("ITA_Generating_Click_Gofaster", null)
                // The event name carries the elapsed milliseconds, e.g. 3500 ms after startTime
                // gives "ITA_Generating_Click_Gofaster_3500".
                Analytics.logEvent("ITA_Generating_Click_Gofaster_${System.currentTimeMillis() - fragment.startTime}", null)
                if (fragment.context != null) {
                    AppHelper.startIapActivity(fragment.context!!, "go_faster")
                }
            }

            2 -> {
                val resourceWrapper = obj as ResourceWrapper<*>
                val adState = resourceWrapper.value as Resource?
                adState?.let { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Setting isRequested here stops the 100% progress branch from
                            // cancelling entryPoint.
                            fragment.isReady = true
                            fragment.isLoaded = true
                            fragment.isRequested = true
                            fragment.generateViewModel.reset()
                            fragment.generateViewModel.submit(fragment.adLazy.value)
                            fragment.lifecycleScope.launch(block = GenerateCoroutine(fragment, resource))
                        }

                        is Resource.Loading -> {}
                        is Resource.DataError -> {
                            // Only isReady is set, so isRequested stays false and reaching 100%
                            // still cancels entryPoint.
                            fragment.isReady = true
                            fragment.generateViewModel.reset()
                            fragment.generateViewModel.submit(fragment.adLazy.value)
                            fragment.lifecycleScope.launch(block = SuspendTaskLambda(fragment, 4))
                        }
                    }
                }
            }

            else -> {
                fragment.count = obj as Int
                fragment.binding.percentText.text = "${fragment.count}%"
                fragment.binding.progressBar.progress = fragment.count

                // Cập nhật vị trí của thumb
                val chapterRatio = fragment.binding.progressBar.progress.toFloat() / fragment.binding.progressBar.max
                // thumbImage's parent must be a FrameLayout, or this cast throws.
                val params = fragment.binding.thumbImage.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = maxOf(
                    android.support.v4.media.session.b_2.q(fragment.requireContext(), 5f),
                    (chapterRatio * fragment.binding.progressBar.width).toInt() - fragment.binding.thumbImage.width
                )
                fragment.binding.thumbImage.layoutParams = params

                if (fragment.count == 100) {
                    if (!fragment.isRequested) {
                        fragment.entryPoint?.cancel(null)
                    }
                    // The 100% branch runs on every update at 100, resetting progressState to 0
                    // and marking the fragment ready.
                    fragment.generateViewModel.progressState.value = 0
                    fragment.isReady = true
                } else if (!fragment.isReady) {
                    for (item in fragment.selectedPhotos) {
                        if (fragment.count == item.end) {
                            if (fragment.isReady && !fragment.isLoaded) {
                                fragment.isLoaded = true
                                fragment.generateViewModel.reset()
                                fragment.generateViewModel.submit(fragment.adLazy.value)
                            }
                        }
                    }
                }
            }
        }

    }
}
