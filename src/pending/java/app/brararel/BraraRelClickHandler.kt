/*
 * Dispatches BraraRelFragment's click callbacks by kind. Picking a photo or pressing next stores
 * an AlbumObject in the view model and navigates to video generation. Other kinds run
 * SwitchedAction 28 after an ad load, open the image picker or ask for camera permission.
 */
package app.brararel

import a.Preconditions
import ads.SwitchedAction
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import fh.Analytics
import app.prefs.ActionOnlyNavDirections

class BraraRelClickHandler(
    private val fragment: BraraRelFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val photo = p1 as AlbumObject
                // The photo is stored before navigating, so it is already set when the destination
                // is entered. The cast throws unless the callback passes a non-null AlbumObject.
                fragment.viewModel.value.selectedPhoto.value = photo
                fragment.safeNavigate(
                    R.id.fragment_img_to_video,
                    ActionOnlyNavDirections(R.id.action_fragment_braraRel_to_fragment_generate_video)
                )
            }

            1 -> fragment.loadAdsThenNavigate(
                "aivideo_choose_photo_back_inter",
                (SwitchedAction(fragment, 28))
            )

            2 -> {
                fragment.pickImageLauncher.launch(Preconditions.pickImageRequest())
            }

            3 -> {
                Analytics.logEvent("AV_CP_DRP_Click_Camera", null)
                fragment.requestCameraPermission()
            }

            else -> {
                Analytics.logEvent("AV_CP_DRP_Click_Next", null)
                // With no tapped photo, the fragment's defaultAlbum is used, followed by the same
                // navigation as kind 0.
                fragment.viewModel.value.selectedPhoto.value = fragment.defaultAlbum
                fragment.safeNavigate(
                    R.id.fragment_img_to_video,
                    ActionOnlyNavDirections(R.id.action_fragment_braraRel_to_fragment_generate_video)
                )
            }
        }

    }
}
