/*
 * Handles the values passed in for the loading screen, with one instance per source number, all
 * acting on the same CreatingImageFragment. Sources 0 to 2 ignore their argument, and 1 and 2 set
 * premium and open the purchase screen under different tags. Sources 3 to 6 and the fallback read
 * the argument as image URLs, a progress percent, a generation status, an error or the current
 * image. The progress branch moves the bar and, on reaching 100, schedules the fragment's retry
 * action. The status branch can push progress to 100 through the premium view model.
 */
package app.async2

import analytics.Analytics
import android.content.Context
import android.support.v4.media.session.b_2
import android.widget.FrameLayout
import app.ads.AppHelper
import app.executors.AppUtils
import app.network.ApiAuthException
import app.network.ApiParseException
import app.network.ApiRequestException
import app.network.ApiResponseException
import app.network.ApiUnauthorizedException
import app.network.GenerationStatus
import com.brivaza.global.alledor.databinding.FragmentLoadingBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.domain.entity.remote.Image
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import extensions.showToast
import kotlin.math.max

/**
 * $source picks the branch and fixes the type of "it": AlleDor for 3, Int for 4, GenerationStatus
 * for 5, Throwable for 6, Image for any value outside 0 to 6. Any other type throws
 * ClassCastException, and null is ignored.
 */
class CreatingImageFragmentCallback(
        val `$fragment`: CreatingImageFragment,
        val `$source`: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
            when(`$source`) {
                    0 -> {
                            AppUtils.findNavController(`$fragment`).s()
                    }
                    1 -> {
                            // Premium is set before any check, so it stays true even when the
                            // purchase screen is not opened.
                            `$fragment`.setPremium(true)
                            // getContext returns null when the fragment is detached, and then
                            // nothing further happens.
                            val context: Context? = `$fragment`.getContext()
                            if (context != null) {
                                    // Opens the purchase screen tagged go_faster only when ads are
                                    // not removed, a network is available and prices exist. If any
                                    // check fails, the network-or-email toast is shown.
                                    if (!ProxPurchase.isRemoveAds()
                                            && AppHelper.isNetworkAvailable(`$fragment`.requireContext())
                                            && AppHelper.areAnyAvailablePrices()
                                    ) {
                                            AppHelper.startIapActivity(context, "go_faster")
                                    } else {
                                            showToast(
                                                    `$fragment`,
                                                    `$fragment`.getString(R.string.text_check_your_network_or_email)
                                            )
                                    }
                            }
                    }
                    2 -> {
                            // Logs the event first. Unlike source 1, this branch checks only
                            // prices and isActive, with no ads or network check, and uses the
                            // creating_image tag.
                            Analytics.logEvent("T2M_click_gofaster", null)
                            `$fragment`.setPremium(true)
                            if (AppHelper.areAnyAvailablePrices() && `$fragment`.isActive()
                            ) {
                                    AppHelper.startIapActivity(
                                            `$fragment`.requireContext(),
                                            "creating_image"
                                    )
                            } else {
                                    showToast(
                                            `$fragment`,
                                            `$fragment`.getString(R.string.text_check_your_network_or_email)
                                    )
                            }
                    }
                    3 -> {
                            val alleDor: AlleDor? = it as AlleDor?
                            if (alleDor != null) {
                                    try {
                                            // Replaces the list contents in place. If addAll
                                            // throws, the old URLs are already cleared and only
                                            // the stack trace is printed.
                                            `$fragment`.getImageUrls().clear()
                                            `$fragment`.getImageUrls().addAll(alleDor.getData())
                                    } catch (e: Exception) {
                                            e.printStackTrace()
                                    }
                            }
                    }
                    4 -> {
                            val intValue: Int? = it as Int?
                            if (intValue != null) {
                                    // Only a value above the current progress moves the bar, so
                                    // repeated or falling values do nothing. A second 100
                                    // therefore cannot schedule the retry again once the bar holds
                                    // 100.
                                    if (intValue > (`$fragment`.getBinding() as FragmentLoadingBinding).progressBar.getProgress()) {
                                            (
                                                    `$fragment`.getBinding() as FragmentLoadingBinding
                                                    ).progressBar.setProgress(intValue.toInt())
                                            // Fraction of the bar that is filled. It is computed
                                            // in float so integer division cannot drop it to 0;
                                            // for example, 50 of max 100 gives 0.5.
                                            val n: Float = ((`$fragment`.getBinding() as FragmentLoadingBinding).progressBar.getProgress())
                                                    .toFloat() / (`$fragment`.getBinding() as FragmentLoadingBinding).progressBar.getMax()
                                            // Places the thumbnail's right edge at the filled
                                            // point. With a bar width of 800 and a thumbnail width
                                            // of 100, a fraction of 0.5 gives 400 - 100 = 300. The
                                            // max keeps the margin from falling below what b_2.q
                                            // returns for 2.0f, replacing results such as 80 - 100
                                            // = -20 at 10% whenever that value is larger.
                                            val layoutParams: Any =
                                                    (`$fragment`.getBinding() as FragmentLoadingBinding).thumbnailImage.getLayoutParams()
                                            (layoutParams as FrameLayout.LayoutParams).leftMargin =
                                                    max(
                                                            b_2.q(
                                                                    `$fragment`.requireContext(),
                                                                    2.0f
                                                            ),
                                                            (
                                                                    n * (
                                                                            `$fragment`.getBinding() as FragmentLoadingBinding
                                                                            ).progressBar.getWidth()
                                                                    ).toInt() - (`$fragment`.getBinding() as FragmentLoadingBinding).thumbnailImage.getWidth()
                                                    )
                                            (`$fragment`.getBinding() as FragmentLoadingBinding).thumbnailImage.setLayoutParams(
                                                    layoutParams
                                            )
                                            (`$fragment`.getBinding() as FragmentLoadingBinding).progressText.setText(
                                                    `$fragment`.getString(R.string.please_wait) + " (" + intValue + "%)"
                                            )
                                            // At exactly 100, the retry action runs on the
                                            // fragment's handler after 500 ms; getRetryAction must
                                            // not return null here, or the !! throws.
                                            if (intValue == 100) {
                                                    `$fragment`.getHandler()
                                                            .postDelayed(`$fragment`.getRetryAction()!!, 500)
                                            }
                                    }
                            }
                    }
                    5 -> {
                            val generationStatus = it as GenerationStatus?;
                            if (generationStatus != null) {
                                    // Branches on the constant's position rather than its name, so
                                    // reordering GenerationStatus constants changes which branch
                                    // runs.
                                    when (generationStatus.ordinal) {
                                            0 -> {
                                                   // Position 0 reports 100 through the premium view
                                                   // model, but only while the fragment is loading.
                                                   if (`$fragment`.isLoading()) {
                                                        `$fragment`.getPremiumViewModel()
                                                            .updateProgress(100)
                                                   }
                                            }
                                            1 -> {
                                                    `$fragment`.onGenerationFailed()
                                            }
                                            else -> {
                                                    // Every position from 2 up reaches this point. The
                                                    // running flag is set before the timer starts, so
                                                    // later statuses do not start it again.
                                                    if (!`$fragment`.isTimerRunning()) {
                                                            `$fragment`.setTimerRunning(true)
                                                            `$fragment`.getTimer().start()
                                                    }
                                            }
                                    }
                            }
                    }
                    6 -> {
                       val throwable: Throwable? = it as Throwable?
                        if (throwable != null) {
                            // Types are tested top to bottom and the first match picks the
                            // message. ApiAuthException and ApiParseException share one message,
                            // and any other throwable gets the generic try-again text.
                            showToast(
                                `$fragment`,
                                when (throwable) {
                                    is ApiResponseException -> `$fragment`.getString(R.string.sorry_the_requested_page_resource_could_not_be_found_404_please_check_the_url_and_try_again)
                                    is ApiAuthException -> `$fragment`.getString(R.string.internal_server_error_500_we_apologize_for_the_inconvenience_our_team_is_working_to_resolve_the_issue_as_soon_as_possible)
                                    is ApiUnauthorizedException -> `$fragment`.getString(R.string.access_denied_you_are_not_authorized_to_view_this_page_401_please_log_in_with_valid_credentials_and_try_again)
                                    is ApiRequestException -> `$fragment`.getString(R.string.bad_request_400_please_check_the_request_and_try_again)
                                    is ApiParseException -> `$fragment`.getString(R.string.internal_server_error_500_we_apologize_for_the_inconvenience_our_team_is_working_to_resolve_the_issue_as_soon_as_possible)
                                    else -> `$fragment`.getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes)
                                }
                            )
                        }
                    }
                    else -> {
                    // An exception thrown by setCurrentImage is printed and does not propagate to
                    // the caller.
                    val it2: Image? = it as Image?
                        if (it2 != null) {
                            try {
                                    `$fragment`.setCurrentImage(it2)
                            } catch (e2: Exception) {
                                    e2.printStackTrace()
                            }
                        }
                    }
            }
        }
}
