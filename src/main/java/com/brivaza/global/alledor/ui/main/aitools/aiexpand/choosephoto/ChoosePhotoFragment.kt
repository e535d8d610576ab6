/*
 * Lets the user choose one photo for an AI tool from the gallery picker, the camera or a list, and
 * confirm it with the tick button. Gallery and camera results pass to ChoosePhotoResultCallback
 * with 0, and the permission result passes with 1. The tick hands selectedAlbum to
 * ChoosePhotoClickListener. setupObservers must run before refreshUi, because it creates the
 * adapter that refreshUi uses, and it seeds selectedAlbum with a saved demo image.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto

import albumcallback.AlbumAdapter
import analytics.Analytics
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.FragmentImgToImgBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils
import aitool.AiToolViewModel
import app.alledor.photo.CameraHelper
import app.ads.AdsHelper
import app.ads.AppHelper
import choosephoto.callbacks.ChoosePhotoClickListener
import choosephoto.callbacks.ChoosePhotoResultCallback

class ChoosePhotoFragment : BaseAdFragment<FragmentImgToImgBinding>() {
    /**
     * The photo currently chosen; the tick button does nothing while this is null.
     */
    var selectedAlbum: AlbumObject? = null
    /**
     * Set only on the pass where selectedAlbum was still null, so it stays null if saving the demo
     * image fails; the adapter receives it alongside the list.
     */
    var defaultAlbum: AlbumObject?=null
    val selectedImages = arrayListOf<AlbumObject>()
    private lateinit var listImagesAdapter: AlbumAdapter
    val viewModel: AiToolViewModel by activityViewModels()

    /**
     * Registered as a property initializer, as the activity result API requires before the
     * fragment starts; a cancelled pick yields a null uri, which is passed on unchanged.
     */
    val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            ChoosePhotoResultCallback(this, 0).onActivityResult(uri)
        }

    /**
     * A photo taken with the camera goes the same way as one picked from the gallery.
     */
    val cameraHelper = CameraHelper(this, savedStateRegistry, ::requireContext) { uri ->
        ChoosePhotoResultCallback(this, 0).onActivityResult(uri)
    }

    /**
     * Only asks for the camera permission; the result map goes to the callback with 1, and nothing
     * here opens the camera afterwards.
     */
    private val permissionLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            ChoosePhotoResultCallback(this, 1).onActivityResult(result)
        }

    override fun createBinding(): FragmentImgToImgBinding {
        return FragmentImgToImgBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.llAddImage.setOnSingleClickListener {
            Analytics.logEvent("PE_CP_AddPhoto_ButtonClick", null)
            galleryLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        binding.llCamera.setOnSingleClickListener {
            openCamera()
            Analytics.logEvent("PE_CP_Camera_ButtonClick", null)
        }
        binding.ibTick.setOnSingleClickListener {
            Analytics.logEvent("PE_CP_Select_ButtonClick", null)
            selectedAlbum?.let { ChoosePhotoClickListener(this, 0).invoke(it) }
        }
    }

    override fun setupObservers() {
        activity?.let {
            AdsUtils.loadNativeAds(
                it,
                "expand_generate_native",
                1,
                null
            )
        }
        AdsHelper.loadNativeAd(requireActivity(), binding.flAdsBottom,"expand_choose_photo_native")
        // Seeds the default only once per fragment instance, so a pick made earlier survives when
        // the view is rebuilt.
        if (selectedAlbum == null) {
            // Use the demo image as the default item
            val mockFile = AppHelper.saveDemoImage(requireContext())
            if (mockFile != null) {
                selectedAlbum = AlbumObject(
                    mockFile.name,
                    mockFile.name,
                    mockFile.absolutePath,
                    false,
                    0,
                    null,
                    mockFile.absolutePath,
                    true
                )
            }
            defaultAlbum=selectedAlbum
        }
        binding.btPickFolder.hide()
        // The adapter is created here, so refreshUi must not run before this line; list clicks
        // reach onItemClick.
        listImagesAdapter = AlbumAdapter(requireContext(), 1) { onItemClick(it, true) }
        binding.rvMedia.adapter = listImagesAdapter
        //disable animation in update recycler view
        binding.rvMedia.itemAnimator = null
        refreshUi()

        // Hawk keeps a flag that defaults to true, so the first-view event is logged once and then
        // stays off until the stored flag is cleared.
        val firstViewLog = Hawk.get("PE_CP_FirstView", true)
        if (firstViewLog) {
            Analytics.logEvent("PE_CP_FirstView", null)
            Hawk.put("PE_CP_FirstView", false)
        }
    }

    private fun onItemClick(item: AlbumObject, select: Boolean) {
        // Clicking the item already selected, matched by path, is ignored, so the refresh and
        // event happen only on a real change.
        if (selectedAlbum?.path == item.path) return
        selectedAlbum = item
        refreshUi()
        Analytics.logEvent("PE_CP_Select_ButtonClick", null)
    }

    fun refreshUi() {
        binding.clDemo.visibility = if (selectedImages.isEmpty()) View.VISIBLE else View.GONE
        binding.clListMedia.visibility = if (selectedImages.isEmpty()) View.GONE else View.VISIBLE
        // selectedAlbum is appended when there is one.
        listImagesAdapter.updateSelection(selectedImages.plus(listOfNotNull(selectedAlbum)), defaultAlbum)
    }


    /**
     * Opens the camera at once when permission is held; otherwise it logs the request view and
     * asks for CAMERA, and this call does not open the camera itself.
     */
    fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraHelper.openCamera()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Analytics.logEvent("PE_CP_RP_Camera_View", null)
                permissionLauncher2.launch(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
            } else {
                Analytics.logEvent("PE_CP_RP_Camera_View", null)
                permissionLauncher2.launch(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
    }
}
