/*
 * Handles clicks on the photo selection screen, with actionId choosing the button. Action 0 opens
 * the visual media picker limited to images, 1 closes the screen without setting a result, and any
 * other id returns the selected item's path to the caller.
 */
package app.selectphoto.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity

class SelectPhotoClickHandler(
    val activity: SelectPhotoActivity,
    val actionId: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (actionId) {
            0 -> {
                // The picked image arrives through the callback registered with
                // pickFolderLauncher, not through this handler.
                activity.pickFolderLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            1 -> {
                activity.finish()
            }

            else -> {
                val album = activity.selectedAlbum
                // With nothing selected, the screen stays open and only a short toast is shown.
                if (album == null) {
                    Toast.makeText(activity, "Select an image", Toast.LENGTH_SHORT).show()
                } else {
                    // The result is set before finish() so the caller receives RESULT_OK with the
                    // photo's path as the "path_image" extra.
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("path_image", album.path),
                    )
                    activity.finish()
                }
            }
        }
    }
}
