/*
 * Step two of the AI profile flow, where the user picks the photos to upload. The footer button
 * first makes sure every permission in PERMISSIONS is granted, asking for any that are missing,
 * and then opens an image picker capped at 20 images. A non-empty pick opens an importing dialog,
 * and that dialog's second callback returns the processed images. Those images, together with the
 * raw picker selection kept in listSelectedImage, are then passed as navigation arguments to the
 * check-selfie screen. After that the selection is cleared.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentAiProfileStep2Binding
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel
import com.brivaza.global.alledor.ui.main.dialog.DialogImportingImages
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce

@AndroidEntryPoint
class AiProfileStep2Fragment : BaseBindingFragment<FragmentAiProfileStep2Binding>() {
    val CAMERA_PERMISION_REQUEST = 10001
    val PHOTO_PERMISION_REQUEST = 10002

    /**
     * Latest picker result; it preselects images when the picker reopens and is sent as the first
     * navigation argument.
     */
    var listSelectedImage: List<Image> = emptyList()
    var images: Array<ImageModel> = emptyArray()

    private val aiProfileModel: AiProfileModel by viewModels()
    /**
     * Images returned by the importing dialog, sent as the second navigation argument.
     */
    var imagesProcessing: MutableList<ImageModel> = mutableListOf()

    override fun createBinding(): FragmentAiProfileStep2Binding {
        return FragmentAiProfileStep2Binding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        binding.layoutHeader.rightText.visibility = View.VISIBLE
        binding.layoutHeader.rightText.text = resources.getString(R.string.step2)
        binding.layoutFooter.button.text = resources.getString(R.string.upload_10_to_20)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        with(CommonUtils) {
            binding.layoutFooter.button.clickWithDebounce {
                logFirebaseEvent("AI_Profile_Click_Upload_Pics")
                // If permissions are missing, the button only asks for them; the callback never
                // opens the picker, so once they are granted the picker opens on the next tap.
                if (!hasPermissions()) {
                    requestPermissionLauncher.launch(PERMISSIONS)
                } else {
                    launchPickerImage()
                }
            }
        }

        binding.layoutHeader.imgBack.setOnSingleClickListener {
            logFirebaseEvent("AI_Profile_Click_Back")
            findNavController().popBackStack()
        }
    }

    /**
     * Every entry must be granted; with CAMERA granted but READ_MEDIA_IMAGES denied the result is
     * false.
     */
    private fun hasPermissions(): Boolean =
        PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }


    /**
     * Registered as a property initializer so it exists before the fragment starts; an empty
     * result, such as when the picker is closed without a pick, does nothing.
     */
    private val launcher: ImagePickerLauncher = registerImagePicker { result ->
        if (result.isNotEmpty()) {
            val dialog = DialogImportingImages(result, requireContext(), {
            }, { processedImages ->
                imagesProcessing = mutableListOf()
                imagesProcessing.addAll(processedImages)
                sendImagesToDestination()
            })
            // The dialog cannot be dismissed by tapping outside it, so only its own callbacks end
            // the import.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)
            val param = dialog.window?.attributes
            param?.horizontalMargin = 100f
            param?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = param
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.show()
            // Kept so the next picker launch preselects these images and navigation can pass them
            // along.
            listSelectedImage = result
        }
    }

    private fun launchPickerImage() {
        launcher.launch(
            ImagePickerConfig {
                language = "en"
                folderTitle = "Folder"
                imageTitle = "Tap to select"
                doneButtonText = "DONE"
                // The picker caps the selection at 20 images.
                limit = 20
                isShowCamera = true
                savePath = ImagePickerSavePath("Camera")
                savePath = ImagePickerSavePath(Environment.getExternalStorageDirectory().path, false)
                // The user's earlier picks stay selected when the picker is reopened.
                selectedImages = listSelectedImage
            },
        )
    }

    private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
    )
    /**
     * API 33 and above ask for camera plus media-image read access; older ones ask for camera plus
     * storage read and write.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PERMISSIONS_REQUIRED_API_33
    } else {
        PERMISSIONS_REQUIRED
    }
    /**
     * Created in a property initializer because activity-result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            val granted = result.values.all { it }
            if (!granted) {
                // Rationale is no longer shown once the user picked "don't ask again"
                val never = !result.filterValues { !it }.keys.all { shouldShowRequestPermissionRationale(it) }
                if (never) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(getString(R.string.request_permission))
                        .setMessage(
                            getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission),
                        )
                        .setPositiveButton(
                            getString(R.string.ok),
                        ) { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The app details settings screen is identified by a package-scheme
                            // URI carrying this app's package name.
                            val uri = Uri.fromParts("package", requireActivity().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel), null)

                    val dialog = builder.create()

                    dialog.show()
                } else {
                    // The toast is shown only while the fragment has a view; if the view is
                    // already gone, nothing is shown.
                    view?.run {
                        showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
                    }
                }
            }
        }

    fun sendImagesToDestination() {
        // The current destination id is passed with the directions, and both arrays are copied
        // from the current lists when this call is made.
        navigateSafely(
            R.id.aiProfileStep2Fragment,
            AiProfileStep2FragmentDirections.actionAiProfileStep2FragmentToAiProfileCheckSelfieFragment(
            listSelectedImage.toTypedArray(), imagesProcessing.toTypedArray()
            ),
        )
        // The selection is cleared after navigating, so when the user comes back to this screen
        // the picker opens with nothing preselected.
        listSelectedImage = emptyList()
    }
}
