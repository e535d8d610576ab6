package com.brivaza.global.alledor.ui.main.imageToArt

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.brivaza.global.alledor.R

/**
 * Results of the launchers of [ImgToImgFragment]: 0 the photo picker, 1 the storage permissions,
 * 2 the camera permission, 3 the camera.
 */
class ImgResultCallback<T>(
    private val fragment: ImgToImgFragment,
    private val kind: Int,
) : ActivityResultCallback<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                // An empty list means the picker was closed without a choice.
                val uris = result as List<Uri>
                if (uris.isNotEmpty()) fragment.pickImages(uris)
            }
            1 -> {
                if (fragment.hasAllPermissions()) fragment.loadImages()
            }
            2 -> {
                val granted = (result as Map<String, Boolean>).values.all { it }
                if (granted) {
                    fragment.openCamera()
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.text_you_need_permission_to_use_the_camera),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                // The photo is in cameraImageUri only when the camera returned OK.
                val uri = fragment.cameraImageUri
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK && uri != null) {
                    fragment.pickImages(listOf(uri))
                }
            }
        }
    }
}
