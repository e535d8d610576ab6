/*
 * Handles the multi-image generating screen's events through one callback whose kind, fixed at
 * construction, picks the case: 0 goes back, 1 and 2 set isPremiumUser and call
 * AppHelper.showFirstIap, 3 draws progress, 4 follows the loading state, and any other kind shows
 * a toast for an exception. The loading-state case starts and stops the fragment's timer, tracking
 * it with isTimerRunning, while the progress case posts progressRunnable at 100.
 */
package app.banana.handlers

import android.view.View
import android.widget.FrameLayout
import app.ads.AppHelper
import analytics.Analytics
import app.navigation.findNavController
import app.network.ApiAuthException
import app.network.ApiParseException
import app.network.ApiRequestException
import app.network.ApiResponseException
import app.network.ApiUnauthorizedException
import app.network.LoadingState
import app.routing.navigateTo
import app.ui.showToast
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.multi_image.GeneratingMultiImageFragment

class GeneratingMultiImageCallback(
    private val kind: Int,
    private val fragment: GeneratingMultiImageFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the argument is not a View; the view itself is not used.
                p1 as View
                fragment.findNavController().navigateUp()
            }
            1 -> {
                p1 as View
                // With no context attached, the flag is still set but nothing is shown.
                fragment.isPremiumUser = true
                fragment.context?.let { AppHelper.showFirstIap(it, "go_faster") }
            }
            2 -> {
                p1 as View
                Analytics.logEvent("MI_click_gofaster", null)
                fragment.isPremiumUser = true
                // showFirstIap runs only when showRewardAndStatus returns true and the fragment is
                // active; if either fails, the network toast is shown instead.
                if (AppHelper.showRewardAndStatus() && fragment.isActive) {
                    AppHelper.showFirstIap(fragment.requireContext(), "creating_image")
                } else {
                    fragment.showToast(fragment.getString(R.string.text_check_your_network_or_email))
                }
            }
            3 -> {
                val pos = p1 as Int?
                val pgBinding = fragment.binding
                // Only forward moves are drawn: a null, equal or lower value is ignored, so the
                // bar never goes backwards.
                if (pos != null && pos > pgBinding.progressBar.progress) {
                    pgBinding.progressBar.progress = pos

                    val parRatio =
                        pgBinding.progressBar.progress.toFloat() / pgBinding.progressBar.max
                    val parProgress = pgBinding.thumbnailImage.layoutParams as FrameLayout.LayoutParams

                    // Puts the thumbnail's right edge at the filled point, e.g. progress 50 of max
                    // 100 on a 600 px bar with an 80 px thumbnail gives leftMargin 0.5 * 600 - 80
                    // = 220.
                    parProgress.leftMargin = (parRatio * pgBinding.progressBar.width).toInt() - pgBinding.thumbnailImage.width

                    pgBinding.thumbnailImage.layoutParams = parProgress

                    pgBinding.progressText.text = "${fragment.getString(R.string.please_wait)} ($pos%)"
                    if (pos == 100) {
                        // progressRunnable must be set before progress reaches 100, since the !!
                        // throws otherwise.
                        fragment.mainHandler.postDelayed(fragment.progressRunnable!!, 500L)
                    }
                }
            }
            4 -> {
                val p1Cast = p1 as LoadingState?
                when (p1Cast ?: return) {
                    LoadingState.SUCCESS -> {
                        if (fragment.isReady) {
                            // SUCCESS forces the bar to 100 only once isReady is set; before that
                            // it changes nothing.
                            fragment.multiImageViewModel.setProgress(100)
                        }
                    }
                    LoadingState.ERROR -> {
                        // On ERROR the timer is stopped and the flag cleared before the toast and
                        // the move to the failure screen.
                        fragment.timer.cancel()
                        fragment.isTimerRunning = false
                        val url = "Failed, please try again"
                        fragment.showToast(url)
                        val directions = R.id.action_loadingFragment_to_ResultFailImageFragment
                        navigateTo(directions, fragment.findNavController())
                    }
                    else -> {
                        // The flag keeps repeated in-between states from restarting a timer that
                        // is already running.
                        if (!fragment.isTimerRunning) {
                            fragment.isTimerRunning = true
                            fragment.timer.start()
                        }
                    }
                }
            }
            else -> {
                val exception = p1 as Throwable? ?: return
                // Types are checked top to bottom, so the first matching class decides the
                // message, and any other throwable gets the generic one.
                val errorMessage = when (exception) {
                    is ApiAuthException -> fragment.getString(R.string.too_many_requests_in_a_short_time_429_please_try_again_in_a_few_minutes)
                    is ApiParseException -> fragment.getString(R.string.internal_server_error_500_we_apologize_for_the_inconvenience_our_team_is_working_to_resolve_the_issue_as_soon_as_possible)
                    is ApiResponseException -> fragment.getString(R.string.sorry_the_requested_page_resource_could_not_be_found_404_please_check_the_url_and_try_again)
                    is ApiUnauthorizedException -> fragment.getString(R.string.access_denied_you_are_not_authorized_to_view_this_page_401_please_log_in_with_valid_credentials_and_try_again)
                    is ApiRequestException -> fragment.getString(R.string.bad_request_400_please_check_the_request_and_try_again)
                    else -> fragment.getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes)
                }

                fragment.showToast(errorMessage)
            }
        }
    }
}
