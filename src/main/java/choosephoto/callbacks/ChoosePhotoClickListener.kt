/*
 * Dispatches the actions of the photo-picking screen by type. Type 0 stores the tapped AlbumObject
 * as the chosen album and opens the expand screen. Type 1 (back) and any other unlisted type
 * (next) log an event and load an interstitial, then run ChoosePhotoNextAction. Type 2 opens the
 * system image picker and type 3 opens the camera. Navigation goes through navigateIfCurrent with
 * choosePhotoFragment's id.
 */
package choosephoto.callbacks

import analytics.Analytics
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class ChoosePhotoClickListener(
    val fragment: ChoosePhotoFragment,
    val type: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // For type 0 the value must be a non-null AlbumObject, or this cast throws a
                // ClassCastException or a NullPointerException.
                val album = value as AlbumObject
                fragment.viewModel.chosenAlbum.value = album
                fragment.navigateIfCurrent(
                    R.id.choosePhotoFragment,
                    ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                )
            }

            1 -> {
                // Logs
                Analytics.logEvent("PE_CP_DRP_Click_Back", null)
                // Back uses its own ad placement and then runs next-action type 0. The else branch
                // uses the "done" placement and then runs next-action type 1.
                fragment.loadAdsThenNavigate(
                    "expand_choose_photo_back_inter",
                    ChoosePhotoNextAction(fragment, 0)
                )
            }

            2 -> {
                // Logs
                Analytics.logEvent("PE_CP_DRP_Click_Add_Photo", null)
                // ImageOnly limits the picker to images, and the result arrives in whatever
                // callback galleryLauncher was registered with.
                val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                fragment.galleryLauncher.launch(request)
            }

            3 -> {
                // Logs
                Analytics.logEvent("PE_CP_DRP_Click_Camera", null)
                fragment.openCamera()
            }

            else -> {
                // Logs
                Analytics.logEvent("PE_CP_DRP_Click_Next", null)
                fragment.loadAdsThenNavigate(
                    "expand_choose_photo_done_inter",
                    ChoosePhotoNextAction(fragment, 1)
                )
            }
        }
    }
}
