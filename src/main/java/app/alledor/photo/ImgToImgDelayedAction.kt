/*
 * Runs the deferred navigation for the image-to-image picker once ImgToImgDelayedNavigator has
 * shown its progress dialog and launched execute on Main.
 */
package app.alledor.photo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.delay

/**
 * After a short delay either goes back or opens photo generation, then hides
 * the progress dialog whatever the outcome.
 */
internal class ImgToImgDelayedAction(private val fragment: ImgToImgFragment, private val progressDialog: KProgressHUD, private val action: Int) {
    suspend fun execute() {
        delay(250)
        try {
            // Any code other than POP_BACK navigates forward.
            if (action == POP_BACK) {
                fragment.findNavController().popBackStack()
            } else {
                fragment.navigateIfCurrent(R.id.fragment_img_to_img_1, ActionOnlyNavDirections(R.id.action_fragment_imgToImg_to_fragment_generate_photo))
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        } finally {
            // The finally block also runs if the coroutine is cancelled during the delay, so the
            // dialog is not left showing.
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    companion object {
        const val POP_BACK = 0
        const val NAVIGATE_NEXT = 1
    }
}
