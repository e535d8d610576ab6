/*
 * Finishes a successful generation. It publishes the returned image and the chosen ratio to the
 * view model, then on the main thread starts goToSuccessScreen, dismisses the generating dialog
 * and navigates to the success screen.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.util.wrapper.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun handleImageResponse(fragment: GeneratePhotoFragment, result: AIFashionResponse) {
    // A response with null data leaves generatedImage untouched, but the ratio event and the
    // navigation still happen.
    result.data?.run {
        fragment.viewModel.generatedImage.i(image)
    }
    fragment.viewModel.ratioEvent.i(Event(fragment.chosenRatio))
    withContext(Dispatchers.Main) {

        fragment.lifecycleScope.launch {
            fragment.goToSuccessScreen()
        }

        fragment.generatingDialog?.apply {
            if (isAdded && !isDetached && !isRemoving) {
                dismissAllowingStateLoss()
            }
        }

        fragment.navigateSafely(
            R.id.fragment_generate_photo,
            ActionOnlyNavDirections(R.id.action_fragment_generate_photo_to_fragment_result_success)
        )
    }
}
