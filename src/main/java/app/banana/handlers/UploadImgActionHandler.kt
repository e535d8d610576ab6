/*
 * Runs the upload-picture screen's actions, chosen by caseIndex. A chosen album reaches the
 * previous screen by being posted to the shared view model's mutableFlag before this screen is
 * popped. The back and next paths show an interstitial first, while the photo and camera cases
 * hand off to the picker launcher and the fragment's camera code.
 */
package app.banana.handlers

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment
import com.brivaza.global.alledor.util.ext.createProgressHud

class UploadImgActionHandler(val fragment: UploadImgFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (caseIndex) {
            0 -> {
                // The value is posted before popping, so it is already set when the previous
                // screen returns.
                fragment.imageViewModel.mutableFlag.value = any as AlbumObject
                fragment.findNavController().popBackStack()
            }

            1 -> {
                fragment.showInterstitialThen("mi_choose_photo_back_inter") {
                    // The fragment may be detached by the time the ad closes; in that case nothing
                    // happens.
                    val context = fragment.context ?: return@showInterstitialThen
                    val dialog = context.createProgressHud(fragment.getString(R.string.loading_ads), cancellable = false)
                    dialog.show()
                    // The screen is left and the dialog closed whether or not leaving works.
                    try {
                        fragment.findNavController().navigateUp()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        if (dialog.isShowing) dialog.dismiss()
                    }
                }
            }

            2 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_AddPhoto", null)
                // ImageOnly limits the picker to images.
                val pickRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                fragment.pickImageLauncher.launch(pickRequest)
            }

            3 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_Camera", null)
                fragment.openCamera()
            }

            else -> {
                // Only the first selected album is passed back. It is posted before the ad, so the
                // result stands however the ad ends.
                if (fragment.selectedAlbums.isEmpty()) {
                    val context = fragment.requireContext()
                    Toast.makeText(context, "Please select a photo", Toast.LENGTH_SHORT).show()
                } else {
                    Analytics.logEvent("ITA_CP_DRP_Click_Next", null)
                    fragment.imageViewModel.mutableFlag.value = fragment.selectedAlbums[0]
                    fragment.showInterstitialThen("mi_choose_photo_done_inter") {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
