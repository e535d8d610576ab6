/*
 * Handles clicks on the saved image screen, chosen by action. Action 0 returns to a tab root and
 * resyncs the bottom navigation, 1 to 3 share the photo to fixed app packages, 4 shares the saved
 * file, and 5 opens the all-style screen. Any other value opens a report dialog whose submission
 * is written to Firebase Realtime Database.
 */
package app.ui.base

import android.view.View
import com.google.firebase.database.FirebaseDatabase
import com.brivaza.global.alledor.data.dto.report.ReportData
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivaza.global.alledor.ui.main.saved.NewSavedImageFragment
import files.shareFile
import analytics.Analytics
import androidx.navigation.Navigation
import java.io.File
import androidx.navigation.ActionOnlyNavDirections
import app.feedback.FeedbackDialog

class SavedClickHandler(
  val fragment: NewSavedImageFragment, val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                val activity = fragment.requireActivity()
                // The controller is looked up by the activity's nav host id rather than from the
                // fragment.
                val navController = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main)
                val bottomNavView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
                val currentDestinationId = navController.currentDestination?.id

                // An IllegalArgumentException from navigation is printed and swallowed, and the
                // tab selection after the failing call is skipped.
                try {
                    // From the saved image destination it pops back to nav_img_to_img and keeps
                    // that entry. If that entry is not on the stack, popBackStack returns false
                    // and the art flow opens instead; either way the matching tab is selected.
                    if (currentDestinationId == R.id.fragment_saved_image) {
                        val isPopped =
                            navController.popBackStack(
                                R.id.nav_img_to_img,
                                false
                            )
                        if (!isPopped) {
                            navController.navigate(R.id.nav_img_to_art_flow, null, null)
                        }
                        bottomNavView.setSelectedItemId(R.id.nav_img_to_art)
                    } else {
                        // Any other destination pops to the AI tools flow, ignoring the result,
                        // and then selects that tab.
                        navController.popBackStack(R.id.nav_ai_tools_flow, false)
                        bottomNavView.setSelectedItemId(R.id.nav_ai_tools)
                    }
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
            1 -> fragment.sharePhotoToPackage("com.ss.android.ugc.trill")
            2 -> fragment.sharePhotoToPackage("com.instagram.android")
            3 -> fragment.sharePhotoToPackage("com.facebook.katana")
            4 -> {
                try {
                    val savedUri = File(fragment.savedPath)
                    // The authority is the app's package name plus .provider. Any exception is
                    // only printed.
                    shareFile(
                        fragment.requireContext(),
                        savedUri,
                        fragment.requireContext().packageName + ".provider"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val getToAllStyleFragment = ActionOnlyNavDirections(R.id.action_fragment_saved_image_to_fragment_all_style_image)
                fragment.navigateIfCurrent(R.id.fragment_saved_image, getToAllStyleFragment)
            }
            else -> {
                Analytics.logEvent("ITA_Saved_Click_Report", null)
                Analytics.logEvent("Image_Click_Report", null)
                fragment.activity?.let {
                    // The first dialog callback does nothing. The second stores reason and email
                    // with the saved path. If the activity is null, let yields null and show is
                    // skipped.
                    FeedbackDialog(it, {}, { reason: String, email: String ->
                        try {
                            // push creates a fresh child key, so each report is stored separately
                            // instead of overwriting the last.
                            FirebaseDatabase.getInstance().getReference("reports/ver_230").push()
                                .setValue(ReportData(fragment.savedPath, reason, email))
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    })
                }?.show()
            }
        }
    }
}
