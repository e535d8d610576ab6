/*
 * A single observer class whose constructor type gives it one of four roles for a
 * GeneratingDialogFragment. Types 0 and 1 are go-faster click handlers that open the purchase
 * screen, type 2 handles generation results, and any other type handles progress updates. The
 * result and progress roles share the fragment's flags isReady, isLoaded and isRequested. A
 * success sets all three and passes the response to whichever parent fragment hosts the dialog,
 * while a failure sets only isReady. The progress role draws the percent and thumb, and at 100 it
 * shows the failure screen unless a result was requested.
 */
package app.generating

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AppHelper
import analytics.Analytics
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.util.ext.dpToPixels
import com.brivaza.global.alledor.util.toast.showContextToast
import com.brivaza.global.alledor.util.wrapper.Event
import app.alledor.photo.handleResponse
import app.fragments.loadResultImage
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import app.fragments.increaseStyleCount
import kotlinx.coroutines.delay
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.launch

/**
 * type picks the branch and fixes what obj must be: an Event for 2, an Int for the
 * default branch. A wrong type throws ClassCastException.
 */
class GenerationObserver(
    private val fragment: GeneratingDialogFragment,
    private val type: Int
) : Function1<Any, Unit> {
    override fun invoke(obj: Any) {
        when (type) {
            // Type 0 ignores obj and does nothing once the fragment is detached. It opens the
            // purchase screen only when ads aren't removed, the network is up and prices are
            // available; otherwise it shows a network-or-email toast.
            0 -> {
                // feature go fast
                fragment.showPremiumPanel = true
                if (fragment.context != null) {
                    if (!ProxPurchase.isRemoveAds() && AppHelper.isNetworkAvailable(fragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                        AppHelper.startIapActivity(fragment.context!!, "go_faster")
                    } else {
                        fragment.requireContext().showContextToast(fragment.getString(R.string.text_check_your_network_or_email))
                    }
                }
            }

            // Type 1 opens the purchase screen with none of type 0's checks.
            1 -> {
                fragment.showPremiumPanel = true
                Analytics.logEvent("ITA_Generating_Click_Gofaster", null)
                // The second event name carries the milliseconds since startTime, so a tap 4200 ms
                // in logs ITA_Generating_Click_Gofaster_4200.
                Analytics.logEvent("ITA_Generating_Click_Gofaster_${System.currentTimeMillis() - fragment.startTime}", null)
                if (fragment.context != null) {
                    AppHelper.startIapActivity(fragment.context!!, "go_faster")
                }
            }

            2 -> {
                val event = obj as Event<*>
                // When getContentIfNotHandled gives null, nothing in this branch runs.
                val adState = event.getContentIfNotHandled() as Resource<*>?
                adState?.let { resource ->
                    when (resource) {
                        is Resource.Success<*> -> {
                            fragment.isReady = true
                            fragment.isLoaded = true
                            // isRequested is what later turns the 100% update into a progress
                            // reset instead of showFailure.
                            fragment.isRequested = true
                            fragment.generateViewModel.stopProgress()
                            fragment.generateViewModel.startRangeProcessing(fragment.adLazy.value)
                            // Response handling runs in this dialog's scope and depends on the
                            // parent's type; any other parent, or data that isn't an
                            // AIFashionResponse, is dropped. The success screen's count increase
                            // is launched in the parent's own scope.
                            fragment.lifecycleScope.launch {
                                (resource.data as? AIFashionResponse)?.let {
                                    when (val parent = fragment.parentFragment) {
                                        is GeneratePhotoFragment -> parent.handleResponse(it)
                                        is ResultFailFragment -> loadResultImage(it, parent)
                                        is ResultSuccessFragment -> it.data?.let { data -> parent.lifecycleScope.launch { increaseStyleCount(parent, data) } }
                                    }
                                }
                            }
                        }

                        is Resource.Loading<*> -> {}
                        is Resource.DataError<*> -> {
                            // A failure sets only isReady, leaving isRequested and isLoaded as
                            // they were.
                            fragment.isReady = true
                            fragment.generateViewModel.stopProgress()
                            fragment.generateViewModel.startRangeProcessing(fragment.adLazy.value)
                            // Waits just past the 1.5 s of the final band, then resets the
                            // progress; reaching 100 without a requested image shows the failure.
                            fragment.lifecycleScope.launch {
                                delay(1_600L)
                                fragment.generateViewModel.progress.value = 0
                            }
                        }
                    }
                }
            }

            else -> {
                // obj is the percent, so 40 sets the text to 40% and the bar to 40.
                fragment.count = obj as Int
                fragment.binding!!.tvPercent.text = "${fragment.count}%"
                fragment.binding!!.progressBar.progress = fragment.count

                // Cập nhật vị trí của thumb
                val binding = fragment.binding!!
                // For progress 40 of max 100 on a 500 px bar with a 60 px thumb, the margin is 0.4
                // × 500 − 60 = 140 px, which keeps the thumb's right edge at the filled end. Early
                // on, when that value drops below 5 dp, the 5 dp floor holds.
                val chapterRatio = binding.progressBar.progress.toFloat() / binding.progressBar.max
                // thumbnailImage's parent must be a FrameLayout, or this cast throws.
                val params = binding.thumbnailImage.layoutParams as FrameLayout.LayoutParams
                params.leftMargin = maxOf(
                    fragment.requireContext().dpToPixels(5f),
                    (chapterRatio * binding.progressBar.width).toInt() - binding.thumbnailImage.width
                )
                // Assigning the params again makes the view lay out with the new margin.
                binding.thumbnailImage.layoutParams = params

                if (fragment.count == 100) {
                    // A run that reaches 100 without a requested image ends in the failure
                    // screen; the reset to 0 and the ready mark happen on every update at 100.
                    if (!fragment.isRequested) {
                        fragment.showFailure()
                    } else {
                        fragment.generateViewModel.progress.value = 0
                    }
                    fragment.isReady = true
                } else if (!fragment.isReady) {
                    for (item in fragment.selectedPhotos) {
                        if (fragment.count == item.end) {
                            if (fragment.isReady && !fragment.isLoaded) {
                                fragment.isLoaded = true
                                fragment.generateViewModel.stopProgress()
                                fragment.generateViewModel.startRangeProcessing(fragment.adLazy.value)
                            }
                        }
                    }
                }
            }
        }

    }
}
