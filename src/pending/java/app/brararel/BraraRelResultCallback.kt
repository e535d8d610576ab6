/*
 * Receives activity results for BraraRelFragment. Kind 0 takes a picked image Uri and processes it
 * in a coroutine. Any other kind takes a permission map and either opens the camera or handles the
 * denial.
 */
package app.brararel

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import fh.Analytics
import h.ActivityResultCallback
import app.alledor.tasks.TaskCoroutine
import app.ads.AppHelper
import kotlinx.coroutines.launch

class BraraRelResultCallback(
    private val fragment: BraraRelFragment,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // A null Uri is ignored. The work runs in the view lifecycle scope, so it is
                    // cancelled when the fragment's view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = TaskCoroutine(fragment, uri, null, 8)
                    )
                }
            }

            else -> {
                // A missing CAMERA entry counts as denied, since only true takes the allow path.
                if ((result as Map<String, Boolean>)[Manifest.permission.CAMERA] == true) {
                    Analytics.logEvent("AV_CP_RC_Click_Allow", null)
                    fragment.cameraHelper.openCamera()
                } else {
                    Analytics.logEvent("AV_CP_RC_Click_Deny", null)
                    // After a denial, Android returns false here when it will not prompt again, so
                    // the user is sent to app settings. True means the permission can still be
                    // requested, so only a toast is shown.
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        AppHelper.openAppSettings(
                            fragment.requireContext()
                        )
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_you_need_permission_to_use_the_camera),Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
