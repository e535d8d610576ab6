/*
 * Handles two kinds of activity result for the photo-picking screen. typePick 0 receives a picked
 * image Uri, and any other typePick receives a map from permission names to grant results. For an
 * image, the content is copied to a timestamped cache file on the IO dispatcher, wrapped in an
 * AlbumObject, stored in the view model, and then the expand screen opens. For permissions,
 * granted camera access opens cameraHelper's camera. A denial either opens the app settings or
 * shows a toast.
 */
package choosephoto.callbacks

import analytics.Analytics
import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto.ChoosePhotoFragment
import app.ads.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ChoosePhotoResultCallback(
    val fragment: ChoosePhotoFragment,
    val typePick: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (typePick) {
            0 -> {
                // The photo picker returns null when the user cancels, so in that case nothing
                // happens.
                val uri = result as Uri?
                uri?.let {
                    // This uses the view lifecycle scope, so the coroutine is cancelled when the
                    // fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The picked photo is copied to a cache file, since the expand request
                        // uploads a file.
                        val context = fragment.requireContext()
                        // The millisecond timestamp keeps repeated picks from overwriting each
                        // other's files, unless two picks fall in the same millisecond.
                        val file = File(context.cacheDir, "expand_${System.currentTimeMillis()}.jpg")
                        withContext(Dispatchers.IO) {
                            // The nested use blocks close both streams even if copyTo throws. The
                            // blocking copy stays off the main thread.
                            context.contentResolver.openInputStream(uri)?.use { input ->
                                file.outputStream().use { input.copyTo(it) }
                            }
                        }
                        val album = AlbumObject(file.name, file.name, file.path, false, 0)
                        // The view model is updated only after withContext returns, so the album
                        // points at a file whose copy has finished.
                        fragment.viewModel.chosenAlbum.value = album
                        fragment.navigateIfCurrent(
                            R.id.choosePhotoFragment,
                            ActionOnlyNavDirections(R.id.action_choosePhotoFragment_to_generateAIExpandFragment)
                        )
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val permissions = result as Map<String, Boolean>
                // A missing CAMERA key counts as a denial, because only an explicit true opens the
                // camera.
                if (permissions[Manifest.permission.CAMERA] == true) {
                    // Logs
                    Analytics.logEvent("PE_CP_RP_Camera_Allow", null)
                    fragment.cameraHelper.openCamera()
                } else {
                    // Logs
                    Analytics.logEvent("PE_CP_RP_Camera_Deny", null)
                    // After a permanent denial, shouldShowRequestPermissionRationale returns
                    // false, so the user is sent to the app settings. When it returns true, a
                    // short toast says the camera needs permission.
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) AppHelper.openAppSettings(
                        fragment.requireContext()
                    )
                    else
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.text_you_need_permission_to_use_the_camera),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }
            }
        }
    }
}
