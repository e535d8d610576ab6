/*
 * Acts as one callback whose behavior is chosen by the action code fixed at construction, reading
 * and changing state held on the generating fragment. Codes 0 and 1 mark premium as loaded and
 * open the purchase screen for the go_faster placement, and code 1 also logs click events. Code 2
 * shows the preview image, and code 3 updates the progress bar, text and indicator and leaves for
 * the result screen at 100. Any other code, given a non-null value, logs the time shown and
 * restarts progress from the step after progressStep, which code 3 keeps current.
 */
package app.generating2

import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.ads.AppHelper
import android.util.TypedValue
import androidx.navigation.ActionOnlyNavDirections
import com.brivaza.global.alledor.databinding.FragmentGeneratingBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment
import kotlinx.coroutines.launch
import com.brinedor.proxpurchase.billing.ProxPurchase

class GeneratingCallback(private val fragment: GeneratingAIExpandFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val generatingAiExpandFragment = fragment
        when (action) {
            1 -> {
                generatingAiExpandFragment.isPremiumLoaded = true
                Analytics.logEvent("PE_Generating_Click_Gofaster", null)
                // The second event name carries the milliseconds since createdTime, so a click
                // 4200 ms after creation logs PE_Generating_Click_Gofaster_4200.
                Analytics.logEvent(
                    "PE_Generating_Click_Gofaster_" + (System.currentTimeMillis() - generatingAiExpandFragment.createdTime),
                    null
                )
                // Runs only while the fragment has a context; `it` is that context, and the
                // purchase screen is started from it.
                generatingAiExpandFragment.context?.let {
                    if (!ProxPurchase.isRemoveAds()) {
                        // The purchase screen opens only with a network connection and loaded
                        // prices; otherwise a toast is shown instead.
                        if (AppHelper.isNetworkAvailable(generatingAiExpandFragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                            AppHelper.startIapActivity(
                                it,
                                idPlacement = "go_faster"
                            )
                        } else {
                            generatingAiExpandFragment.showToast(generatingAiExpandFragment.getString(R.string.text_check_your_network_or_email))
                        }
                    } else {
                        generatingAiExpandFragment.showToast(generatingAiExpandFragment.getString(R.string.text_check_your_network_or_email))
                    }
                }
            }
            2 -> {
                // The value must be an ImageWithRatio here; any other type throws
                // ClassCastException.
                val indoor = value as ImageWithRatio

                (generatingAiExpandFragment.binding as FragmentGeneratingBinding).imageContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // The ratio string comes from the image's id field and sets the container's
                    // aspect before the image loads.
                    this.dimensionRatio = indoor.id
                }
                // Glide ties the load to the fragment's lifecycle.
                Glide.with(generatingAiExpandFragment)
                    .load(indoor.path).into((generatingAiExpandFragment.binding as FragmentGeneratingBinding).imagePreview)

            }
            0 -> {
                generatingAiExpandFragment.isPremiumLoaded = true
                generatingAiExpandFragment.context?.let {
                    if (!ProxPurchase.isRemoveAds()) {
                        if (AppHelper.isNetworkAvailable(generatingAiExpandFragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                            AppHelper.startIapActivity(
                                it,
                                idPlacement = "go_faster"
                            )
                        } else {
                            generatingAiExpandFragment.showToast(generatingAiExpandFragment.getString(R.string.text_check_your_network_or_email))
                        }
                    } else {
                        generatingAiExpandFragment.showToast(generatingAiExpandFragment.getString(R.string.text_check_your_network_or_email))
                    }
                }
            }
            3 -> {
                // The value must be an Int; it is stored as progressStep so the other codes can
                // restart from it.
                val progress = value as Int
                generatingAiExpandFragment.progressStep = progress
                (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressText.text =
                    "" + progress + "%"
                (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressBar.progress =
                    progress
                // Fraction of the bar filled, taken from the bar's own progress and max, so it
                // holds even if max is not 100.
                val process = (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressBar.progress.toFloat() / (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressBar.max
                val layoutParams = (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressIndicator.layoutParams as FrameLayout.LayoutParams
                // The indicator's right edge tracks the filled end but never sits closer than 5dp
                // to the left: with an 800 px bar, a 60 px indicator and progress 50 of 100 the
                // margin is 340 px, while at progress 5 it would be -20 px, so 5dp is used.
                layoutParams.leftMargin =
                    maxOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, generatingAiExpandFragment.resources.displayMetrics).toInt(), (process * (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressBar.width).toInt() - (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressIndicator.width)
                (generatingAiExpandFragment.binding as FragmentGeneratingBinding).progressIndicator.layoutParams =
                    layoutParams
                // Only the exact value 100 finishes; the navigation is tied to the generating
                // fragment's destination id.
                if (progress == 100) {
                    generatingAiExpandFragment.navigateIfCurrent(
                        R.id.generatingAIExpandFragment,
                        ActionOnlyNavDirections(R.id.action_generatingAIExpandFragment_to_resultAIExpandFragment)
                    )
                    generatingAiExpandFragment.isAdEnabled = true
                } else {
                    if (!generatingAiExpandFragment.isAdEnabled) {
                        for (range in generatingAiExpandFragment.photoList) {
                            if (generatingAiExpandFragment.progressStep == range.end && generatingAiExpandFragment.isAdEnabled && !generatingAiExpandFragment.isPremium) {
                                generatingAiExpandFragment.isPremium = true
                                generatingAiExpandFragment.generatingViewModel.stopProgress()
                                generatingAiExpandFragment.generatingViewModel.startRangeProcessing(arrayListOf(ProgressRange(generatingAiExpandFragment.progressStep + 1, 100, 1500L)))
                            }
                        }
                    }
                }
            }

            else -> {
                // A null value does nothing.
                value?.let {
                    val bundle = Bundle()
                    // Elapsed milliseconds since startTime, sent as a string.
                    bundle.putString("time_show", ((System.currentTimeMillis() - generatingAiExpandFragment.startTime).toString()))
                    Analytics.logEvent("PE_Generating_TotalTimeShow", bundle)
                    // Both flags are set before progress restarts; code 3 reads isAdEnabled on
                    // each later update.
                    generatingAiExpandFragment.isAdEnabled = true
                    generatingAiExpandFragment.isPremium = true
                    generatingAiExpandFragment.generatingViewModel.stopProgress()
                    // Restarts at the step after the last one shown, so progressStep 42 gives a
                    // range of 43 to 100, with 1500L as its third value.
                    generatingAiExpandFragment.generatingViewModel
                        .startRangeProcessing(arrayListOf(ProgressRange(generatingAiExpandFragment.progressStep + 1, 100, 1500L)))
                }
            }
        }
    }
}
