/*
 * Handles the image-to-image photo picker's clicks, with one action code per instance: 0 is a tap
 * on an album item, 1 is back, 2 adds a photo, 3 opens the camera, and any other code means next.
 * Selection state lives on the fragment (selectedItems, pickedImages, maxImages) and is copied
 * into the view model's styleState, enableRetry and enableWatermark before generation opens. Back
 * and next go through loadAdsThenNavigate with an ImgToImgDelayedNavigator, and invoke always
 * returns Unit.
 */
package app.alledor.photo

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.ActionOnlyNavDirections
import app.alledor.photo.ImgToImgDelayedNavigator.Companion.ACTION_BACK
import app.alledor.photo.ImgToImgDelayedNavigator.Companion.ACTION_NEXT
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import com.brivaza.global.alledor.util.toast.Toast

class ImgToImgClickListener(
    private val fragment: ImgToImgFragment,
    private val action: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (action) {
            0 -> with(fragment) {
                val item = it as AlbumObject
                // With a single-image limit, a tap selects that item alone and goes straight to
                // generation without the ad step, with the watermark off.
                if (maxImages == 1) {
                    selectedItems = arrayListOf(item)
                    viewModel.styleState.value = selectedItems
                    viewModel.enableWatermark = false
                    // Retry is on only for the "Top Trending" category, matched
                    // case-insensitively, and a null styleItem gives false.
                    viewModel.enableRetry = styleItem?.nameCategory.equals("Top Trending", true)
                    navigateIfCurrent(R.id.fragment_img_to_img_1, ActionOnlyNavDirections(R.id.action_fragment_imgToImg_to_fragment_generate_photo))
                } else if (selectedItems.size < maxImages) {
                    pickedImages.add(item)
                    selectedItems.add(item)
                    refreshList()
                }
            }
            1 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_Back", null)
                fragment.loadAdsThenNavigate("i2m_choose_photo_back_inter", ImgToImgDelayedNavigator(fragment, ACTION_BACK))
            }
            2 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_AddPhoto", null)
                val p = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                // Both launchers get the same image-only request: galleryLauncher in single-image
                // mode and pickImageLauncher otherwise.
                if (fragment.maxImages == 1) {
                    fragment.galleryLauncher.launch(p)
                } else {
                    fragment.pickImageLauncher.launch(p)
                }
            }
            3 -> {
                Analytics.logEvent("ITA_CP_DRP_Click_Camera", null)
                // The limit only applies in multi-select mode, so with maxImages 1 the camera
                // opens even when an image is already selected; with max 3 and 3 selected, the
                // toast reads "Max select 3 photos".
                if (fragment.selectedItems.size >= fragment.maxImages
                        && fragment.maxImages > 1) {
                    // Replaces any toast still on screen with the new one
                    Toast(fragment.requireContext()).showMessage("Max select ${fragment.maxImages} photos")
                } else
                    fragment.openCamera()
            }
            else -> with(fragment) {
                // Next needs at least maxImages photos: with max 3 and 2 selected, the toast
                // appears and nothing else happens.
                if (selectedItems.size < maxImages) {
                    Toast(requireContext()).showMessage("Please select at least $maxImages photos")
                } else {
                    Analytics.logEvent("ITA_CP_DRP_Click_Next", null)
                    viewModel.styleState.value = selectedItems
                    viewModel.enableRetry = styleItem?.nameCategory.equals("Top Trending", true)
                    // The watermark is on only when one image is allowed and that image is a
                    // sample; an isSample of null counts as false.
                    viewModel.enableWatermark = maxImages == 1 && selectedItems.first().isSample == true
                    fragment.loadAdsThenNavigate("i2m_choose_photo_done_inter", ImgToImgDelayedNavigator(fragment, ACTION_NEXT))
                }
            }
        }
        return Unit
    }
}
