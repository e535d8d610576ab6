/*
 * Dispatches actions on the successful-video result screen by a type fixed at construction. Types
 * 0 to 4 each log an analytics event first, then share, go back, download, open the full style
 * list or report. Any other type applies a chosen aspect ratio to the video container. Share
 * either requests storage permissions through the fragment's saveLauncher or launches
 * ResultVideoSuccessCoroutine case 0 in the fragment's lifecycle scope, which shows the loading
 * dialog on the main thread before its IO step.
 */
package app.ui.result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

import kotlinx.coroutines.launch

import app.ads.AdCallbackAction
import app.ads.AppHelper
import analytics.Analytics
import app.dialog.video.AskSaveVideoDialog
import app.feedback.FeedbackDialog
import app.signature.Dispatcher
import com.brivaza.global.alledor.databinding.FragmentResultVideoSuccessBinding
import app.ui.callbacks.LambdaDispatcher

/**
 * Lambda class cho các click listener và photo selection
 * Type 0: Share click
 * Type 1: Back click
 * Type 2: Download click
 * Type 3: More click
 * Type 4: Report click
 * Type 5: Photo selection
 */
class ResultVideoClickHandler(val fragment: ResultVideoSuccessFragment, val type: Int) :
    (Any?) -> Unit {
    /**
     * Types 0-4 ignore arg. Any other type expects arg to be a RatioPhoto (or null) and throws
     * ClassCastException otherwise.
     */
    override fun invoke(arg: Any?) {
        when (type) {
            0 -> { // Type 0: Share click
                Analytics.logEvent("AV_RS_Click_Share", null)
                val neededPermissions = AppHelper.storagePermissions
                // When any needed permission is missing, only the permission launcher runs; no
                // coroutine starts from this click.
                if (!AppHelper.hasPermissions(fragment.requireContext(), neededPermissions)) {
                    fragment.saveLauncher.launch(neededPermissions)
                } else {
                    fragment.lifecycleScope.launch {
                        ResultVideoSuccessCoroutine(fragment, 0).run()
                    }
                }
            }

            1 -> { // Type 1: Back click
                Analytics.logEvent("AV_RS_Click_Back", null)
                // The dialog's host is a Dispatcher bound to this fragment, and the dialog is
                // shown on the parent fragment manager under its own tag.
                val dispatcher = Dispatcher(fragment, 29)
                AskSaveVideoDialog().apply {
                    this.host = dispatcher
                    show(fragment.parentFragmentManager, tag)
                }
            }

            2 -> { // Type 2: Download click
                Analytics.logEvent("AV_RS_Click_Download", null)
                val url = fragment.viewModel.resultUrl.value
                // A null result URL means there is nothing to download yet, so the click does
                // nothing; otherwise the file name is built before the download starts.
                if (url != null) {
                    val context = fragment.requireContext()
                    val buildFileName = fragment.createFileName()
                    fragment.downloadVideo(context, url, buildFileName)
                }
            }

            3 -> { // Type 3: More click
                Analytics.logEvent("AV_RS_Click_More", null)
                fragment.navigateIfCurrent(
                    R.id.fragment_result_video_success, ActionOnlyNavDirections(
                        R.id.action_fragment_result_video_success_to_fragment_all_style_video
                    )
                )
            }

            4 -> { // Type 4: Report click
                Analytics.logEvent("AV_RS_Click_Report", null)
                // fragment.activity is null while the fragment is detached, and in that case no
                // feedback dialog is shown.
                fragment.activity?.let {
                    FeedbackDialog(
                        it,
                        AdCallbackAction(21),
                        LambdaDispatcher(fragment, 8)
                    ).show()
                }
            }

            else -> { // Type 5: Photo selection (arg is the view model's RatioPhoto)
                // A null arg returns early and keeps the current ratio; a non-null arg that is not
                // a RatioPhoto throws ClassCastException.
                val result = arg as RatioPhoto?
                if (result == null) {
                    return
                }
                fragment.ratioPhoto = result
                val currentBinding = fragment.binding as FragmentResultVideoSuccessBinding
                val layoutParams = currentBinding.videoContainer.layoutParams
                val constraintLayout = layoutParams as ConstraintLayout.LayoutParams
                // The ratio photo's id becomes the container's dimensionRatio string, so the id
                // must be in a format that ConstraintLayout accepts.
                constraintLayout.dimensionRatio = fragment.ratioPhoto.id
                val currentBinding2 = fragment.binding as FragmentResultVideoSuccessBinding
                // Assigning layoutParams again makes the view request a new layout, so the new
                // ratio takes effect; only changing the params object would not trigger that.
                currentBinding2.videoContainer.layoutParams = constraintLayout
            }
        }
    }
}
