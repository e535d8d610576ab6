/*
 * Lets the user pick the photos fed into an image-to-image style generation, reading the style and
 * category from navigation arguments and sharing the final choice through the activity-scoped
 * GeneratePhotoViewmodel. Images arrive by three routes: the device gallery loaded by
 * LoadImageGalleryTask into per-album folders, the system photo picker copied into cache files,
 * and the camera writing into a new MediaStore entry. Each launcher hands its result to
 * ImgResultCallback with this fragment and a distinct integer. Selection lives in selectedAlbums,
 * which starts as the bundled demo image when one exists and must reach maxSelectCount before Next
 * navigates on.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.FolderImages
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.FragmentImgToImgBinding
import com.brivaza.global.alledor.interfaces.LoadImageListener
import com.brivaza.global.alledor.task.LoadImageGalleryTask
import com.brivaza.global.alledor.ui.main.select_photo.adapter.FolderImageAdapter
import com.brivaza.global.alledor.ui.main.select_photo.adapter.ImageAdapter
import com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.Toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class ImgToImgFragment : BaseBindingFragment<FragmentImgToImgBinding>() {

    /**
     * Chosen style from the navigation arguments; its numberImage sets maxSelectCount and its
     * nameCategory sets the view model's top-trending flag.
     */
    var styleItem: StyleImgToImgItem? = null
    var styleCategory: BaseStyleCategory.StyleImgToImgCategory? = null
    /**
     * Album entry for the bundled demo image, or null when CommonUtils returns no file; it is
     * preselected and shown first in the "all photos" folder.
     */
    var sampleAlbum: AlbumObject? = null
    /**
     * True while the frFolder overlay is open; the back button and btPickFolder both read and
     * reset it, so they must change it together with the overlay's visibility and icon.
     */
    var folderListVisible = false
    private lateinit var listImagesAdapter: ImageAdapter
    private var folderAdapter: FolderImageAdapter? = null
    /**
     * Target URI created by openCamera before the capture intent starts, kept in a field so it
     * still exists after the camera returns.
     */
    var cameraImageUri: Uri? = null
    private val viewModel: GeneratePhotoViewmodel by activityViewModels()
    private val navArgs by navArgs<ImgToImgFragmentArgs>()
    /**
     * Folders built in onDataLoaded, with the "all photos" folder at index 0.
     */
    var folderImages: MutableList<FolderImages> = arrayListOf()
    /**
     * Items currently shown in the media grid, including the camera placeholder at index 0 when
     * filled by showFolder.
     */
    private val imageList: java.util.ArrayList<AlbumObject> = arrayListOf()
    /**
     * Album metadata from the first onImagesLoaded call, used only to turn album ids into folder
     * names.
     */
    private val albumList: java.util.ArrayList<AlbumObject> = arrayListOf()
    var selectedAlbums: MutableList<AlbumObject> = arrayListOf()
    /**
     * Number of photos the style needs; Next requires at least this many and the camera refuses
     * more once it is reached in multi-select mode.
     */
    var maxSelectCount = 1

    /**
     * API 33 and later reads images through READ_MEDIA_IMAGES; older versions need both external
     * storage permissions, and hasAllPermissions needs every entry granted.
     */
    private val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Launchers are registered in property initialisers because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ImgResultCallback(this, 1)
    )


    private val loadImageListener = object : LoadImageListener {
        override fun onImagesLoaded(album: ArrayList<AlbumObject>) {
            // Only the first batch of albums is kept, so a repeated load does not duplicate the
            // entries used for name lookup.
            if (albumList.isEmpty()) {
                albumList.addAll(album)
            }
        }

        // Map keys are album ids matched against albumList; any id without a match is named with
        // R.string.text_storage.
        override fun onDataLoaded(map: HashMap<String, ArrayList<AlbumObject>>) {
            val listFolder: java.util.ArrayList<AlbumObject> = arrayListOf()
            if (albumList.isNotEmpty()) {
                val folderList: java.util.ArrayList<FolderImages> = arrayListOf()
                for ((id, listData) in map) {
                    listFolder.addAll(listData)
                    val album = albumList.firstOrNull { it.idAlbum == id }
                    folderList.add(
                        FolderImages(
                            folderName = album?.nameAlbum
                                ?: getString(R.string.text_storage),
                            list = listData
                        )
                    )
                }
                // Merges every folder into one list ordered newest first by time, e.g. times 5, 9,
                // 2 become 9, 5, 2.
                if (listFolder.size > 1) {
                    listFolder.sortByDescending { v -> v.time }
                }
                // The demo image is marked with status true and placed ahead of the sorted photos
                // so it stays first regardless of time.
                sampleAlbum?.let {
                    it.status = true
                    listFolder.add(0, it)
                }
                folderList.add(
                    0,
                    FolderImages(
                        folderName = getString(R.string.text_all_photo),
                        list = listFolder
                    )
                )
                // Replaces the folder list the adapter shows, then opens the "all photos" folder
                // by default.
                folderImages = folderList.toMutableList()
                folderAdapter?.items = folderImages
                folderAdapter?.notifyDataSetChanged()

                if (folderImages.isNotEmpty()) {
                    showFolder(folderImages[0])
                }

            } else {
                // With no album metadata nothing is built and only clBody is shown.
                binding.clBody.show()
            }
        }
    }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ImgResultCallback(this, 2)
    )


    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImgResultCallback(this, 3)
    )

    /**
     * With CAMERA already granted the camera opens at once; otherwise the event is logged and
     * CAMERA is requested, the same way whether or not a rationale should be shown.
     */
    private fun requestCameraPermission(fragment: ImgToImgFragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.openCamera()
        } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            logFirebaseEvent(null, "ITA_CP_RC_View")
            fragment.cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        } else {
            logFirebaseEvent(null, "ITA_CP_RC_View")
            fragment.cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * True only when every entry of permissions is granted; both the "add photo" button and the
     * initial layout branch on it.
     */
    fun hasAllPermissions(): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_GRANTED

        }
    }


    /**
     * Inserting an empty MediaStore row yields a URI the camera app writes into through
     * EXTRA_OUTPUT; any exception from the insert or the launch is caught and shown as a toast.
     */
    fun openCamera() {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera")
            cameraImageUri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            }
            cameraLauncher.launch(cameraIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast(requireContext()).showMessage("Unable to open camera")
        }
    }

    /**
     * Runs on the main dispatcher because taskLoadImage creates adapters and touches views before
     * starting the gallery task.
     */
    fun loadImages() {
        lifecycleScope.launch(Dispatchers.Main) {
            taskLoadImage()
        }
    }

    /**
     * Shows one folder in the grid with a camera placeholder prepended, and closes the folder
     * overlay.
     */
    fun showFolder(images: FolderImages) {
        binding.tvTitle.text = images.folderName
        val images = images.list
        val newImages = images.toMutableList()
        // Placeholder item at the top of the grid
        newImages.add(
            0,
            AlbumObject(
                "",
                "",
                "",
                false,
                0,
                isCamera = true
            )
        )
        // imageList is replaced, not appended to, so switching folders drops the previous folder's
        // items.
        imageList.clear()
        imageList.addAll(newImages)

        // Passes a copy of the items together with the current selection so highlighted photos
        // survive a folder switch.
        listImagesAdapter.updateItemsWithSelection(ArrayList(imageList), selectedAlbums)
        // clBody shows only on API 33 and later when the app holds persisted URI permissions; it
        // is hidden in every other case.
        binding.clBody.visibility =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || requireContext().contentResolver.persistedUriPermissions.isEmpty()) View.GONE else View.VISIBLE
        // Tests the folder's own list, without the placeholder, so an empty folder still shows
        // viewEmpty although the grid has one cell.
        binding.viewEmpty.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        binding.frFolder.visibility = View.GONE
        binding.ibBack.setImageResource(R.drawable.ic_back_new)
        folderListVisible = false
    }

    override fun onPostViewCreated() {
        binding.apply {

            // navigateUp runs only when the folder list is not open; otherwise the list is closed.
            ibBack.setOnSingleClickListener {
                if (folderListVisible) {
                    binding.frFolder.visibility = View.GONE
                    binding.ibBack.setImageResource(R.drawable.ic_back_new)
                    folderListVisible = false
                } else {
                    // The back event is logged only when media permissions are missing, so it
                    // counts exits from the denied state.
                    if (!hasAllPermissions()) {
                        logFirebaseEvent(null, "ITA_CP_DRP_Click_Back")
                    }
                    findNavController().navigateUp()
                }
            }


            // With permissions the system photo picker opens; without them the media permissions
            // are requested instead.
            llAddImage.setOnSingleClickListener {
                logFirebaseEvent(null, "ITA_CP_DRP_Click_AddPhoto")
                if (hasAllPermissions()) {
                    pickMedia.launch(PickVisualMediaRequest())
                } else {
                    permissionLauncher.launch(permissions)
                }
            }

            llCamera.setOnSingleClickListener {
                logFirebaseEvent(null, "ITA_CP_DRP_Click_Camera")
                // The limit applies only in multi-select: with maxSelectCount 3 and 3 selected a
                // toast appears, while with maxSelectCount 1 the camera always opens.
                if (selectedAlbums.size == maxSelectCount && maxSelectCount > 1) {
                    Toast(requireContext()).showMessage("Max select $maxSelectCount photos")
                } else {
                    requestCameraPermission(this@ImgToImgFragment)
                }

            }

            ibTick.setOnSingleClickListener {
                // Next needs at least maxSelectCount photos, e.g. a style needing 2 with 1
                // selected shows a toast and stays.
                if (selectedAlbums.size < maxSelectCount) {
                    Toast(requireContext()).showMessage("Please select at least $maxSelectCount photos")
                } else {
                    // Here empty is true when all permissions are granted, and picks which Next
                    // event is logged.
                    val empty = hasAllPermissions()
                    if (empty) {
                        logFirebaseEvent(null, "ITA_CP_RP_Click_Next")
                    } else {
                        logFirebaseEvent(null, "ITA_CP_DRP_Click_Next")
                    }

                    viewModel.selectedAlbums.value = selectedAlbums
                    // Case-insensitive match on the category name; a null style or name gives
                    // false.
                    viewModel.isTopTrending =
                        styleItem?.nameCategory.equals("Top Trending", ignoreCase = true)
                    // When maxSelectCount is 1 the check above guarantees one entry, so first() is
                    // the only chosen photo.
                    viewModel.isSampleSelected =
                        maxSelectCount == 1 && selectedAlbums.first().isSample == true
                    navigateSafely(
                        R.id.fragment_img_to_img_1,
                        ActionOnlyNavDirections(R.id.action_fragment_imgToImg_to_fragment_generate_photo)
                    )
                }
            }

            // Toggles the folder overlay, swapping the back icon between back and close and
            // animating the list when it opens.
            btPickFolder.setOnSingleClickListener {

                logFirebaseEvent(null, "ITA_CP_ARP_Click_SelectAlbum")

                if (folderListVisible) {
                    binding.frFolder.visibility = View.GONE
                    binding.ibBack.setImageResource(R.drawable.ic_back_new)
                } else {
                    binding.frFolder.visibility = View.VISIBLE
                    binding.ibBack.setImageResource(R.drawable.ic_close_2)
                    binding.rvFolder.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(), R.anim.popup_folder
                        )
                    )
                }
                folderListVisible = !folderListVisible
            }
        }
    }

    override fun createBinding(): FragmentImgToImgBinding {
        return FragmentImgToImgBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            val empty = hasAllPermissions()
            // Loads the gallery only when permissions are granted and the grid is still empty,
            // which covers granting access after first being asked.
            if (empty && imageList.isEmpty()) {
                btPickFolder.show()
                clListMedia.show()
                clBody.hide()
                loadImages()
            }
        }
    }

    override fun setupObservers() {
        loadNative(
            "choose_photo_native", binding.flAdsBottom
        )
        // Style and category come from navigation arguments and are copied into the shared view
        // model for the generation screen.
        styleItem = navArgs.chooseStyle
        // Falls back to 1 when there is no style, so single-select is the default.
        maxSelectCount = styleItem?.numberImage ?: 1

        styleCategory = navArgs.category
        viewModel.styleItem.value = styleItem
        viewModel.styleCategory.value = styleCategory

        // The demo image, when present, becomes the only selected item, so Next works at once for
        // single-photo styles.
        CommonUtils.getDemoImageFile(requireContext())?.let { file ->
            sampleAlbum = AlbumObject(
                idAlbum = "",
                nameAlbum = file.name,
                path = file.absolutePath,
                status = false,
                imageLength = 0,
                isSample = true
            )
        }
        sampleAlbum?.let {
            selectedAlbums.clear()
            selectedAlbums.add(it)
        }

        binding.apply {
            // Without permissions the media list and folder controls are hidden, clBody is shown
            // and the request starts immediately.
            val empty = hasAllPermissions()
            if (empty) {
                btPickFolder.show()
                clListMedia.show()
                clBody.hide()
                loadImages()
            } else {
                btPickFolder.hide()
                clListMedia.hide()
                frFolder.hide()
                clBody.show()
                permissionLauncher.launch(permissions)
            }
        }

        // Hawk keeps the flag across launches, so the first-view event is logged once per install.
        val isFirstView = Hawk.get("choose_photo_first_view", true)
        if (isFirstView) {
            logFirebaseEvent(null, "ITA_CP_First_View")
            Hawk.put("choose_photo_first_view", false)
        }
    }

    /**
     * Builds the media and folder adapters, then starts the gallery task whose listener fills
     * folderImages and calls showFolder.
     */
    private suspend fun taskLoadImage() {

        binding.rvMedia.layoutManager = GridLayoutManager(requireContext(), 1)
        listImagesAdapter = ImageAdapter(requireContext(),
            maxSelectCount,
            object : ImageAdapter.Callback {
                override fun onPhotoClick(item: AlbumObject) {
                    if (item.isSample == true) {
                        logFirebaseEvent(null, "ITA_CP_ARP_Click_Demo")
                    } else {
                        logFirebaseEvent(null, "ITA_CP_ARP_Click_Photo")
                    }

                    // Multi-select styles copy the adapter's own selection; single-select replaces
                    // the selection with the clicked item, e.g. tapping B with [A] selected leaves
                    // [B].
                    if ((styleItem?.numberImage ?: 1) > 1) {
                        selectedAlbums = listImagesAdapter.getSelectedItems().toMutableList()
                    } else if (selectedAlbums.size <= (styleItem?.numberImage ?: 1)) {
                        selectedAlbums.clear()
                        selectedAlbums.add(0, item)
                    }
                }

                override fun onCameraClick() {
                    logFirebaseEvent(null, "ITA_CP_DRP_Click_Camera")
                    if (selectedAlbums.size == maxSelectCount && maxSelectCount > 1) {
                        Toast(requireContext()).showMessage("Max select $maxSelectCount photos")
                    } else {
                        requestCameraPermission(this@ImgToImgFragment)
                    }
                }

            })
        binding.rvMedia.adapter = listImagesAdapter


        // Tapping a folder opens it through showFolder, which also closes the overlay.
        folderAdapter = FolderImageAdapter(requireContext(), folderImages).apply {
            listener = object : FolderImageAdapter.ICallBack {
                override fun onItemClick(item: FolderImages) {
                    showFolder(item)
                }
            }
        }
        binding.rvFolder.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFolder.adapter = folderAdapter

        // Results come back through loadImageListener, first onImagesLoaded with album names, then
        // onDataLoaded with images grouped by album id.
        LoadImageGalleryTask(requireContext(), loadImageListener).execute()
    }

    /**
     * Registered here like the other launchers; the picker result goes to ImgResultCallback with
     * this fragment and 0.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ImgResultCallback(this, 0))

    /**
     * Copies photo-picker images into the cache and adds them to the grid with a fresh adapter
     * carrying the same click handling as taskLoadImage.
     */
    fun pickImages(imageUris: List<Uri>) {
        binding.rvMedia.layoutManager = GridLayoutManager(requireContext(), 1)
        val newImages = mutableListOf<AlbumObject>()

        listImagesAdapter = ImageAdapter(requireContext(),
            maxSelectCount,
            object : ImageAdapter.Callback {
                override fun onPhotoClick(item: AlbumObject) {
                    if (item.isSample == true) {
                        logFirebaseEvent(null, "ITA_CP_ARP_Click_Demo")
                    } else {
                        logFirebaseEvent(null, "ITA_CP_ARP_Click_Photo")
                    }

                    if ((styleItem?.numberImage ?: 1) > 1) {
                        selectedAlbums = listImagesAdapter.getSelectedItems().toMutableList()
                    } else if (selectedAlbums.size <= (styleItem?.numberImage ?: 1)) {
                        selectedAlbums.clear()
                        selectedAlbums.add(0, item)
                    }
                }

                override fun onCameraClick() {
                    logFirebaseEvent(null, "ITA_CP_DRP_Click_Camera")
                    if (selectedAlbums.size == maxSelectCount && maxSelectCount > 1) {
                        Toast(requireContext()).showMessage("Max select $maxSelectCount photos")
                    } else {
                        requestCameraPermission(this@ImgToImgFragment)
                    }
                }

            })
        binding.rvMedia.adapter = listImagesAdapter

        // Each URI is handled in its own try block, so one failing image is skipped while the rest
        // are still added.
        imageUris.forEachIndexed { index, uri ->
            try {

                val inputStream = requireContext().contentResolver.openInputStream(uri)
                // The timestamp plus the index gives each file in one batch its own name, e.g.
                // picked_<time>_0.jpg and picked_<time>_1.jpg.
                val tempFile = File(
                    requireContext().cacheDir,
                    "picked_${System.currentTimeMillis()}_$index.jpg"
                )

                // Both streams are closed by use even if copying throws; nothing is written when
                // openInputStream returns null.
                inputStream?.use { input ->
                    FileOutputStream(tempFile).use { output ->
                        input.copyTo(output)
                    }
                }

                newImages.add(
                    AlbumObject(
                        idAlbum = "",
                        nameAlbum = "Photo Picker",
                        path = tempFile.absolutePath,
                        status = false,
                        imageLength = 1,
                        isSample = false
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Picked images are appended after the current grid items, so photos already shown stay in
        // place.
        imageList.addAll(newImages)
        listImagesAdapter.updateItemsWithSelection(ArrayList(imageList), selectedAlbums)

        // clBody is shown after picking whatever the Android version or permission state.
        binding.clBody.show()
    }
}
