/*
 * Routes three kinds of activity result for the image-to-image screen, chosen by type. Type 0 gets
 * a single picked Uri, type 1 gets a list of them, and any other type gets a camera permission
 * map. Results go to the fragment's addImages or to its camera helper.
 */
package app.alledor.photo

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.ads.AppHelper
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.i2a.ImgToImgFragment

class ImgToImgResultCallback(
    private val fragment: ImgToImgFragment,
    private val type: Int,
) : ActivityResultCallback<Any?> {
    /**
     * The result arrives untyped, so each branch casts it to what its launcher returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (type) {
            0 -> {
                // A null Uri, as from a cancelled pick, adds nothing.
                val uri = result as Uri?
                if (uri != null) fragment.addImages(listOf(uri))
            }
            1 -> {
                val uris = result as List<Uri>
                // Extra picks are dropped rather than rejected. For example, 7 picked with
                // maxImages 5 adds the first 5, and an empty list adds an empty list.
                fragment.addImages(uris.take(fragment.maxImages))
            }
            else -> {
                val permissions = result as Map<String, Boolean>
                // A missing CAMERA key reads as null, which is not true, so it counts as denied.
                val granted = permissions[Manifest.permission.CAMERA] == true
                if (granted) {
                    Analytics.logEvent("ITA_CP_RC_Click_Allow", null)
                    fragment.cameraHelper.openCamera()
                } else {
                    Analytics.logEvent("ITA_CP_RC_Click_Deny", null)
                    // After a denial, a false rationale usually means the system will not ask
                    // again, so the user is sent to the app settings; otherwise a toast explains
                    // why the camera needs the permission.
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        AppHelper.openAppSettings(fragment.requireContext())
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.text_you_need_permission_to_use_the_camera),
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
            }
        }
    }
}
