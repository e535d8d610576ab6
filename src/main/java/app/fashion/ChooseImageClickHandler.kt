/*
 * Click handler for ChooseImageFragment that, depending on index, takes a photo choice, goes back,
 * opens the gallery picker or requests camera access. Both photo branches store an AlbumObject in
 * viewModel.selectedPhoto before navigating to generation. Only args.chooseStyle is passed on; the
 * category is not.
 */
package app.fashion

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragmentDirections
import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import analytics.Analytics

class ChooseImageClickHandler(
    val fragment: ChooseImageFragment,
    val index: Int
) : (Any?) -> Unit {
    /**
     * Index 0 takes a taken photo, 1 goes back, 2 opens the gallery, 3 asks for the camera,
     * and any other index confirms the selected photo.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // The cast throws if value is null or not an AlbumObject.
                val albumObject = value as AlbumObject
                with(fragment) {
                    viewModel.selectedPhoto.value = albumObject
                    NavHostFragment.findNavController(fragment).navigate(ChooseImageFragmentDirections.ActionToGenerateFashionFragment(args.chooseStyle))
                }
            }
            1 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            2 -> {
                // ImageOnly limits the system photo picker to images; the chosen Uri comes back
                // through galleryLauncher's registered callback.
                val permissionRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                fragment.galleryLauncher.launch(permissionRequest)
            }
            3 -> {
                fragment.requestCameraPermission()
            }
            else -> {
                // The event is logged first. The remaining steps match index 0, but they use the
                // fragment's selectedAlbum in place of the passed value.
                Analytics.logEvent("FS_choose_image_click_done", null)
                with(fragment) {
                    viewModel.selectedPhoto.value = selectedAlbum
                    NavHostFragment.findNavController(fragment).navigate(ChooseImageFragmentDirections.ActionToGenerateFashionFragment(args.chooseStyle))
                }
            }
        }
    }
}
