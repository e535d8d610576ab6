/*
 * Receives activity results for ChooseImageFragment, with index choosing how the result is read.
 * Index 0 takes the Uri from the gallery picker and passes it to a TaskCoroutine. Any other index
 * reads the camera permission map, then opens the camera, sends the user to app settings, or shows
 * a toast.
 */
package app.fashion

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import app.ads.AppHelper
import app.alledor.tasks.TaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChooseImageActivityResultCallback(
    val fragment: ChooseImageFragment,
    val index: Int
) : androidx.activity.result.ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> {
                // Image picked from the gallery
                val byUri = result as Uri?
                byUri?.let {
                    // The coroutine runs in the view lifecycle scope, so it is cancelled when the
                    // fragment's view is destroyed. A null Uri, as from a cancelled pick, launches
                    // nothing.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(block = TaskCoroutine(fragment, it, null, 11) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                // Camera permission result
                val isSuccess = (result as Map<String, Boolean>).get(Manifest.permission.CAMERA)
                when {
                    // isSuccess is null when CAMERA is missing from the map, and that case is
                    // handled like a denial.
                    isSuccess == true -> fragment.cameraCapture.openCamera()
                    // After a denial, a false rationale flag is treated as a lasting refusal, so
                    // the user is sent to the system settings screen. A true flag gets the toast
                    // instead.
                    !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                        AppHelper.openAppSettings(fragment.requireContext())
                    }
                    else -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.text_you_need_permission_to_use_the_camera),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
