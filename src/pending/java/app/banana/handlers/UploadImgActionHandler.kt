package app.banana.handlers

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.alledor.tasks.TaskCoroutine
import analytics.Analytics
import app.common.Preconditions
import app.navigation.findNavController
import app.util.Logger2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.createProgressHud

/**
 * caseIndex selects the action: 0 stores a tapped album, 1 runs the back flow, 2 picks a photo, 3
 * opens the camera, any other value goes next.
 */
class UploadImgActionHandler(val fragment: UploadImgFragment, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The album is stored in the view model before the navigation call.
                fragment.imageViewModel.mutableFlag.k(any as AlbumObject)
                findNavController(fragment).s()
            }

            1 -> {
                fragment.showInterstitialThen("mi_choose_photo_back_inter") {
                    // The fragment can be detached once the ad closes; nothing is shown in that
                    // case.
                    val context = fragment.context ?: return@showInterstitialThen
                    val dialog = context.createProgressHud(fragment.getString(R.string.loading_ads), cancellable = false)
                    // The dialog is shown before the task that receives it starts.
                    dialog.e()
                    fragment.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = TaskCoroutine(fragment, dialog, null, 27) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            2 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_AddPhoto", null)
                val pickRequest = Preconditions.pickImageRequest()
                fragment.pickImageLauncher.launch(pickRequest)
            }

            3 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_Camera", null)
                fragment.openCamera()
            }

            else -> {
                // With nothing selected, Next shows a toast and does not navigate.
                if (fragment.selectedAlbums.isEmpty()) {
                    val context = fragment.requireContext()
                    // Replace any toast still on screen
                    Logger2.currentToast?.cancel()
                    Logger2.currentToast = null
                    val toast = Toast.makeText(context, "Please select a photo", Toast.LENGTH_SHORT)
                    // Keeping a reference lets the next empty tap cancel this toast.
                    Logger2.currentToast = toast
                    toast?.show()
                } else {
                    Analytics.logEvent("ITA_CP_DRP_Click_Next", null)
                    // Only the first selected album is passed on, and it is stored before the
                    // interstitial runs.
                    fragment.imageViewModel.mutableFlag.k(fragment.selectedAlbums[0])
                    fragment.showInterstitialThen("mi_choose_photo_done_inter") {
                        findNavController(fragment).s()
                    }
                }
            }
        }
        // The Function1 contract needs a return value, so Unit is always returned.
        return Unit
    }
}
