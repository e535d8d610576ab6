/*
 * Receives activity results for the upload-picture screen. With caseIndex 0 it takes a picked
 * image Uri and adds it. With any other index it takes a permission map and either opens the
 * camera or handles a camera denial.
 */
package app.banana.handlers

import android.Manifest
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import app.ads.AppHelper
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.multi_image.UploadImgFragment

class UploadImgResultCallback(val fragment: UploadImgFragment, val caseIndex: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(any: Any?) {
        when (caseIndex) {
            // A null Uri, as when the picker closes without a choice, adds nothing.
            0 -> {
                (any as Uri?)?.let { fragment.addPhoto(it) }
            }

            else -> {
                val permissions = any as Map<*, *>
                // Comparing with true also treats a missing or null CAMERA entry as a denial.
                if (permissions[Manifest.permission.CAMERA] == true) {
                    Analytics.logEvent("ITA_CP_RC_Click_Allow", null)
                    fragment.openCamera()
                } else {
                    Analytics.logEvent("ITA_CP_RC_Click_Deny", null)
                    // Handle permission denial (camera not granted)
                    if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Permission is permanently denied
                        AppHelper.openAppSettings(fragment.requireContext())
                    } else {
                        // This branch runs when a rationale may still be shown, so the user only
                        // gets a toast and can be asked again later.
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
