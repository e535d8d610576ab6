/*
 * Lists the user's AI profile packs from AiProfileModel in a RecyclerView and lets the user open a
 * finished pack or start a new one. Starting one checks camera and image permissions, opens an
 * image picker capped at 20 images and then shows an import dialog. The processed images from that
 * dialog go to the selfie-check screen, together with the raw selection. listData holds the
 * fragment's copy of the packs. The pack observer replaces it as a whole, while update requests
 * patch single rows found by id. A shared progress overlay follows the model's state.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerSavePath
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentMainAiProfileBinding
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.aiprofile.adapter.AiProfilePackAdapter
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel
import com.brivaza.global.alledor.ui.main.dialog.DialogImportingImages
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.callback.onRecycleViewClick
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.share

@AndroidEntryPoint
class MainAiProfileFragment : BaseBindingFragment<FragmentMainAiProfileBinding>(), onRecycleViewClick {
    val TAG = "MainAiProfileFragment"
    val CAMERA_PERMISION_REQUEST = 10001
    val PHOTO_PERMISION_REQUEST = 10002
    var currentImages: List<Image> = listOf()
    private val aiProfileModel: AiProfileModel by viewModels()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var adapter: AiProfilePackAdapter
    /**
     * Fragment-side copy of the last emitted packs. The adapter only ever gets array snapshots of
     * it, and update requests find rows by their index in it.
     */
    private val listData: ArrayList<AiProfileLocal> = ArrayList()
    /**
     * Raw picker selection. It preselects images when the picker reopens and is emptied once
     * navigation to the selfie check is requested.
     */
    private var listSelectedImage: List<Image> = listOf()
    /**
     * Replaced by the import dialog's output just before navigation, so results from an earlier
     * import never mix in.
     */
    var imagesProcessing: MutableList<ImageModel> = mutableListOf()
    var numberImageProcessing = 0;
    private val PERMISSIONS_REQUIRED = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * Chosen once, when the fragment instance is built. From API 33 the storage permissions are
     * replaced by READ_MEDIA_IMAGES.
     */
    private val PERMISSIONS = if (Build.VERSION.SDK_INT >= 33) PERMISSIONS_REQUIRED_API_33 else PERMISSIONS_REQUIRED

    /**
     * Every permission in PERMISSIONS must be granted, and the first missing one returns false.
     * For example, camera granted but READ_MEDIA_IMAGES denied gives false, and the whole set is
     * requested again.
     */
    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            permission
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * An empty result does nothing. listSelectedImage is set right after the dialog is shown, so
     * it already holds the selection when the dialog's second callback triggers navigation.
     */
    private val launcher = registerImagePicker {
        if (it.isNotEmpty()) {
            val dialog = DialogImportingImages(it, requireContext(),  {

            }, { listImage ->
                imagesProcessing = mutableListOf()
                imagesProcessing.addAll(listImage)
                sendImagesToDestination()
            })
            // A transparent window background means only the dialog layout's own drawing is
            // visible.
            dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(
                            Color.TRANSPARENT
                    )
            )
            // Stops a stray tap outside from closing the dialog while images are imported.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            listSelectedImage = it
        }
    }

    private fun launchPickerImage() {
        val config = ImagePickerConfig {
            language = "en" // Set image picker language
            folderTitle = "Folder" // Folder screen title
            imageTitle = "Tap to select" // Image screen title
            doneButtonText = "DONE" // Done button text
            // The user can pick at most 20 images per pack.
            limit = 20
            isShowCamera =
                    true // show camera or not
            savePath = ImagePickerSavePath(
                    "Camera",
            ) // Image capture folder name
            val path = Environment.getExternalStorageDirectory().path
            // This overrides the relative "Camera" save path set just above, so captured photos go
            // under the absolute external storage root.
            savePath = ImagePickerSavePath(
                    path,
                    isRelative = false
            ) // can be a full path
            // Restores an earlier selection. After a finished import the list has been cleared, so
            // the picker opens with nothing selected.
            selectedImages = listSelectedImage
        }
        launcher.launch(config)
    }

    /**
     * Passes both the raw picker images and the processed images as navigation arguments, then
     * clears the selection for the next run.
     */
    fun sendImagesToDestination() {
        navigateSafely(
                R.id.mainAiProfileFragment,
                MainAiProfileFragmentDirections.actionMainAiProfileFragmentToAiProfileCheckSelfieFragment(listSelectedImage.toTypedArray(), imagesProcessing.toTypedArray())
        )
        listSelectedImage = listOf()
    }


    private fun setupRecyclerView() {
        binding.recycleView.layoutManager =
                LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                )
        // Built from a snapshot of listData, which may still be empty here. Later data reaches the
        // adapter through initList in the pack observer.
        adapter = AiProfilePackAdapter(
                binding.recycleView,
                requireContext(),
                "",
                listData.toTypedArray(),
                this
        )
        binding.recycleView.setHasFixedSize(true)
        binding.recycleView.adapter =
                adapter
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // The header back button and the system back both pop to nav_home and keep nav_home on the
        // stack, since inclusive is false.
        binding.layoutHeader.imgBack.clickWithDebounce() {
            findNavController().popBackStack(R.id.nav_home, false)
        }
        binding.layoutFooter.button.clickWithDebounce() {
            logFirebaseEvent("AI_Profile_Click_Create_Another")
            // The picker only opens when all permissions are already granted. After a grant, the
            // user has to tap again, because the result callback does not open the picker.
            if (!hasPermissions()) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                launchPickerImage()
            }
        }

        binding.layoutHeader.rightBtn.clickWithDebounce {
            CommonUtils.share(
                    "https://app.example/ai_profile",
                    requireActivity()
            )
        }

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logDebug("onBackPressedCallback")
                findNavController().popBackStack(R.id.nav_home, false)
            }
        }
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun openAppSettings(dialog: DialogInterface, which: Int) {
        val intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Builds a package: URI from this app's package name, so the settings screen
                    // opens on this app's detail page.
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
        startActivity(intent)
    }

    /**
     * When nothing is denied, nothing happens. When something is denied, showRationale is true
     * only if every denied permission still allows a rationale. For example, camera denied with
     * "don't ask again" and media denied once gives false, so the settings dialog is shown instead
     * of a toast.
     */
    private val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
    ) { permissions: MutableMap<String, Boolean?> ->
        if (permissions.values.any { !it!! }) {
            // At least one of the permissions was denied
            val showRationale = permissions.filterValues { it == false }.keys.all {
                shouldShowRequestPermissionRationale(it)
            }

            if (!showRationale) {
                // User disabled ask again
                AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.request_permission))
                        .setMessage(getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission))
                        .setPositiveButton(
                                getString(R.string.ok),
                                DialogInterface.OnClickListener { dialogInterface, i -> openAppSettings(dialogInterface, i) })
                        .setNegativeButton(getString(R.string.cancel), null)
                        .create()
                        .show()
            } else {
                // User simply declined
                if (view != null)
                    showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
            }
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Only LOADING shows the overlay. Every other status, including unknown ones, hides it.
        aiProfileModel.state.observe(viewLifecycleOwner) { status ->
            when (status) {
                Resource.Status.LOADING -> {
                    binding.progressOverlay.show()
                }

                Resource.Status.ERROR -> {
                    binding.progressOverlay.hide()
                }

                Resource.Status.SUCCESS -> {
                    binding.progressOverlay.hide()
                }

                else -> binding.progressOverlay.hide()
            }
        }



        aiProfileModel.aiProfilePacks.observe(viewLifecycleOwner) {
            logDebug("cdProfile","aiProfilePacks------------------------------" )
            it.forEach {
                logDebug("cdProfile", it.toString())
            }
            // Replaces the whole list rather than merging, so packs missing from the new emission
            // disappear from the screen.
            listData.clear()
            listData.addAll(it)
            adapter.initList(listData.toTypedArray())
        }

        aiProfileModel.updateState.observe(viewLifecycleOwner) {
            // Gives feedback only on success. Other update states are ignored here.
            if(it == Resource.Status.SUCCESS) {
                showToast("Update success!!")
            }
        }

        aiProfileModel.getUpdateProfileRequest().observe(viewLifecycleOwner) { profile ->
            logDebug("cdProfile","updateProfileRequest-------------------------" )
            // Linear search by id. For ids [a, b, c] and a profile with id b, position ends at 1.
            // If several rows share an id, the last one wins, and with no match the request is
            // ignored.
            var index = 0
            var position = -1
            listData.forEach {
                if(it.id  == profile.id) {
                    position = index;
                }
                index++
            }
            logDebug("aiProfileModel.updateProfileRequest" + profile)
            if(position != -1) {
                adapter.updateItem(position, profile)
            }

        }
    }

    override fun createBinding(): FragmentMainAiProfileBinding {
        return FragmentMainAiProfileBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // The as? cast turns hiding the bottom navigation into a no-op when the host is not
        // MainActivity.
        mainViewModel.showBannerState = false
        (activity as? MainActivity)?.binding?.navView?.hide()
        binding.layoutHeader.title.text = requireContext().getString(R.string.ai_profile)
        binding.layoutHeader.rightBtn.show()
        binding.layoutFooter.button.text = requireContext().getString(R.string.create_another)
        // Requested before the adapter exists. Results come in through the aiProfilePacks
        // observer.
        aiProfileModel.getAiProfilePack()
        setupRecyclerView()
    }

    override fun onClick(list: Array<AiProfileLocal>, position: Int, aiprofile: AiProfileLocal) {
        // Only packs whose status is exactly "done" can be opened. Taps on other packs are
        // ignored.
        if(aiprofile.status != "done") {
            return
        }
        // The title uses a 1-based number, so the pack at position 0 is shown as "1" in the
        // profile_pack string.
        val title = getString(R.string.profile_pack, (position + 1).toString())

        navigateSafely(
                R.id.mainAiProfileFragment,
                MainAiProfileFragmentDirections.actionMainAiProfileFragmentToDetailProfilePackFragment(
                        title,
                        aiprofile.remoteImages.toTypedArray()
                )
        )
    }

    override fun onClickImage(list: Array<String>, position: Int, image: String) {

    }

    override fun onDestroy() {
        logDebug("onDestroy")
        // Clears Glide's in-memory image cache when the fragment is destroyed.
        Glide.get(requireContext()).clearMemory();
        aiProfileModel.state.removeObservers(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clears Glide's in-memory cache again when the view goes away, before the base class
        // tears it down.
        Glide.get(requireContext()).clearMemory();
        super.onDestroyView()
        logDebug("onDestroyView")
        aiProfileModel.state.removeObservers(this)
    }

    override fun onUpdate() {
        // Exports the images of every pack currently held in listData.
        aiProfileModel.exportImages(requireContext(), listData)
    }

    override fun onUpdateItem(aiProfileLocal: AiProfileLocal) {
        // Sends a single pack to the model for updating. The result comes back through updateState
        // and the update-request observer.
        aiProfileModel.updatePack(requireContext(), aiProfileLocal)
    }

    // Copy of the list with every element equal to old swapped for new
    fun <T> Iterable<T>.replace(old: T, new: T): List<T> = map { if (it == old) new else it }
}
