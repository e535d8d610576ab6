/*
 * Turns clicks on the saved-video screen into actions on SavedVideoFragment, with the branch fixed
 * by caseId when the handler is built. Cases 1 to 6 first log an analytics event and then go back,
 * share to a fixed app package, open a share chooser, or navigate to the all-style screen. Any
 * other caseId opens a feedback dialog and logs nothing. Every branch casts its argument to View,
 * so a non-View value throws ClassCastException before anything else happens.
 */
package app.savedvideo

import android.view.View
import app.ads.AdCallbackAction
import analytics.Analytics
import androidx.navigation.ActionOnlyNavDirections
import app.ui.callbacks.LambdaDispatcher
import app.feedback.FeedbackDialog
import com.alledor.aigenerator.aifilter.aieditor.R.id as ViewIds
import com.brivaza.global.alledor.ui.main.videonew.share.SavedVideoFragment

// caseId selects which of the fragment's callbacks this instance runs.
class SavedVideoClickHandler(private val fragment: SavedVideoFragment, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            1 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_Back", null)
                // Passes the nav_video_new destination id to the fragment's popBackStackSafely.
                fragment.popBackStackSafely(ViewIds.nav_video_new)
            }

            2 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_Tiktok", null)
                // The app to share to is picked only by this package name string, which
                // shareToPackage receives.
                fragment.shareToPackage("com.ss.android.ugc.trill")
            }

            3 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_Instagram", null)
                fragment.shareToPackage("com.instagram.android")
            }

            4 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_Facebook", null)
                fragment.shareToPackage("com.facebook.katana")
            }

            5 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_Other", null)
                // A failure from requireContext when the fragment is detached, or from building
                // the chooser, is caught and only printed, so the click does not crash the screen.
                try {
                    val ctx = fragment.requireContext()

                    fragment.shareVideoWithChooser(ctx, fragment.videoPath)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            6 -> {
                value as View
                Analytics.logEvent("AV_Saved_Click_More", null)
                // Passes the saved-video fragment id along with the action to navigateIfCurrent.
                fragment.navigateIfCurrent(
                    ViewIds.fragment_saved_video,
                    ActionOnlyNavDirections(ViewIds.action_fragment_saved_video_to_fragment_all_style_video)
                )
            }

            else -> {
                value as View
                // If the fragment has no activity, the branch returns without showing the dialog.
                FeedbackDialog(
                    fragment.activity ?: return,
                    AdCallbackAction(22),
                    LambdaDispatcher(fragment, 9)
                ).show()
            }
        }
    }
}
