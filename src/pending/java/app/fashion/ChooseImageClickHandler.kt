package app.fashion

import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import analytics.Analytics

class ChooseImageClickHandler(
    val fragment: ChooseImageFragment,
    val index: Int
) : (Any?) -> Unit {
    /**
     * Index 0 takes a tapped album photo, 1 calls s(), 2 opens the gallery, 3 asks for the camera,
     * and any other index confirms currentPhoto.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val albumObject = value as AlbumObject
                with(fragment) {
                    // The photo is stored before navigating, so it is set by the time the next
                    // screen opens.
                    viewModel.selectedPhoto.i(albumObject)
                    NavHostFragment.findNavController(fragment).navigate(ActionToGenerateFashionFragment(cameraHelper.chooseStyle))
                }
            }
            1 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            2 -> {
                val permissionRequest = a.a_2.f()
                fragment.galleryLauncher.a(permissionRequest)
            }
            3 -> {
                fragment.requestCameraPermission()
            }
            else -> {
                // Only the confirm path logs an event; the album-tap path navigates without one.
                Analytics.logEvent("FS_choose_image_click_done", null)
                with(fragment) {
                    viewModel.selectedPhoto.i(currentPhoto)
                    NavHostFragment.findNavController(fragment).navigate(ActionToGenerateFashionFragment(cameraHelper.chooseStyle))
                }
            }
        }
    }
}
