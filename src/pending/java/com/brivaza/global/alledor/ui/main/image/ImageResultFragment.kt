/*
 * Shows a generated image and lets the user save it to the gallery, share it, edit it, regenerate
 * it or change its prompt. The bitmap field is the shared state. The Glide load started at
 * construction, the share and edit actions and the edited-result observer fill it, and saving
 * writes from it. Saving goes through a permission check and then a purchase check that either
 * saves at once or requires a rewarded ad. It then writes to the public Pictures folder, adds a
 * history entry and navigates to a premium or saved screen. Sharing writes a JPEG into the cache
 * directory and sends it through a FileProvider content URI.
 */
package com.brivaza.global.alledor.ui.main.image

import com.google.ads.pro.callback.ShowAdsCallback
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.data.dto.ConfigIAPModel
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.BottomSheetReportDialog
import com.brivaza.global.alledor.ui.main.dialog.SavePhotoDialog
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.rate.RateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import app.ads.InterstitialAdCallback
import java.util.concurrent.atomic.AtomicBoolean
import app.ads.AdsHelper
import com.brivaza.global.alledor.util.hasShowSaveDialog

@AndroidEntryPoint
class ImageResultFragment : BaseBindingFragment<FragmentDetailImageBinding>() {
    val TAG: String = "ImageResultFragment"
    /**
     * Scoped to the host activity, so bannerVisible set in initView is the activity's value; the
     * history view model below is scoped to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: HistoryViewModel by viewModels()
    val args: ImageResultFragmentArgs by navArgs()
    /**
     * Decoded image reused by save, share and edit. It stays null until the construction-time
     * load, share or edit fills it, and it is replaced when an edited result arrives.
     */
    var bitmap: Bitmap? = null

    /**
     * Starts a Glide load as soon as the fragment object exists, dispatched on Main and then run
     * on IO. For imageToImage it loads whatever the bitmap field holds at that moment, otherwise
     * the URL argument. The decoded result is stored into bitmap, and any throwable is swallowed,
     * leaving bitmap unchanged.
     */
    init {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                try {
                    Glide.with(this@ImageResultFragment)
                        .asBitmap()
                        .load(if (args.from == "imageToImage") bitmap else args.url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                bitmap = resource
                            }

                            // Left empty, so clearing the target does not reset the bitmap field.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })

                } catch (e: Throwable) {
                }
            }
        }
    }

    private val PERMISSIONS_REQUIRED = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val PERMISSIONS_REQUIRED_API_33 = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_MEDIA_IMAGES
    )
    /**
     * Chosen once when the fragment is built. Android 13 (API 33) and later ask for camera and
     * READ_MEDIA_IMAGES; older versions ask for camera plus read and write external storage.
     */
    val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PERMISSIONS_REQUIRED_API_33
    } else {
        PERMISSIONS_REQUIRED
    }

    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. The result map holds one entry per requested permission,
     * and only when every value is true does it go on to save().
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            val granted = permissions.entries.all { it.value }
            if (granted) {
                save()
            } else {
                // Any permission that may no longer be requested sends the user to the settings
                var permissionDenied = false
                // Only denied entries are checked, and a single one whose rationale flag is false
                // switches the flow to the settings dialog instead of the toast.
                permissions.filterValues { !it }.keys.forEach {
                    if (!shouldShowRequestPermissionRationale(it)) {
                        permissionDenied = true
                    }
                }
                if (permissionDenied) {
                    val alertDialog =
                        AlertDialog.Builder(requireContext()).setTitle(getString(R.string.request_permission))
                            .setMessage(
                                getString(R.string.since_you_choose_not_to_ask_again_the_app_can_no_longer_ask_permission_from_the_system_please_ask_for_manual_permission)
                            ).setPositiveButton(getString(R.string.ok)) { _, _ ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The package URI opens this app's own details page in system
                                // settings, where the permission can be granted by hand.
                                intent.data =
                                    Uri.fromParts("package", requireActivity().packageName, null)
                                startActivity(intent)
                            }
                            .setNegativeButton(getString(R.string.cancel), null).create()
                    alertDialog.show()
                } else {
                    // Skipped once the fragment has no view.
                    if (view != null) showToast(getString(R.string.please_provide_permission_to_save_image_to_your_library))
                }
            }
        }

    /**
     * Returns false at the first permission in PERMISSIONS that is not granted, so true needs
     * every one of them granted.
     */
    fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Builds an ACTION_SEND for a JPEG whose stream is the cache copy made by saveImageIntoCache.
     * If that copy fails, the stream extra is null but the chooser still opens.
     */
    private fun onActionShare(context: Context, bitmap: Bitmap) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/jpeg"

        intent.putExtra(
            Intent.EXTRA_STREAM,
            saveImageIntoCache(context, bitmap)
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT, getString(R.string.ai_art)
        )
        // Lets the receiving app read the FileProvider URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // isAdded guards requireActivity, which throws once the fragment is detached.
        if (isAdded) requireActivity().startActivity(
            Intent.createChooser(
                intent, getString(R.string.share_ai_art)
            )
        )
    }

    /**
     * Two outcomes from ProxPurchase. The success lambda saves at once. The failure lambda logs
     * and shows the reward ad, and only its onGetReward callback saves, so closing the ad without
     * a reward saves nothing.
     */
    fun save() {
        ProxPurchase.setActionPurchase(
            actionSuccess = {
                saveAfterAds()
            }, actionFailed = {
                logFirebaseEvent("Image_Click_Save_Normal")
                AdsUtils.showRewardAds(
                    requireActivity(),
                    "result_save_reward",
                    object : ShowAdsCallback() {
                        override fun onGetReward(amount: Int, type: String?) {
                            logFirebaseEvent("Image_Click_Save_Reward")
                            saveAfterAds()
                        }
                    }
                )
            })
    }

    fun saveAfterAds() {
        // Cleared before saving, so the back button no longer offers the save dialog for this
        // image.
        CommonUtils.hasShowSaveDialog = false
        lifecycleScope.launch(Dispatchers.Main) {
            binding.loadingLayout.show()
            // The write runs on IO, and any throwable becomes a null path, which skips navigation;
            // the loading layout is hidden in both cases.
            val savePath = withContext(Dispatchers.IO) {
                try {
                    val path = saveImageToStorage(bitmap)
                    path
                } catch (e: Throwable) {
                    null
                }
            }
            binding.loadingLayout.hide()
            if (savePath != null) {
                // The first-run flow goes to a premium screen chosen by the region config stored
                // under iap_by_region. Id 2 picks the non-US screen, 4 the US screen and any other
                // id the general one; an id of 3, for example, lands on
                // actionDetailImageFragmentToPremiumFragment. Every branch carries the saved path
                // and the source.
                if (args.type == "first") {
                    val from = args.from
                    navigateSafely(
                        R.id.detailImageFragment, when (Hawk.get("iap_by_region", ConfigIAPModel()).id) {
                            2 -> {
                                ImageResultFragmentDirections.actionDetailImageFragmentToNonUsPremiumFragment(
                                    savePath, from
                                )
                            }

                            4 -> {
                                ImageResultFragmentDirections.actionDetailImageFragmentToUsPremiumFragment(
                                    savePath, from
                                )
                            }

                            else -> {
                                ImageResultFragmentDirections.actionDetailImageFragmentToPremiumFragment(
                                    savePath, from
                                )
                            }
                        }
                    )
                } else {
                    // Later visits go straight to the saved screen with the same path and source.
                    navigateSafely(
                        R.id.detailImageFragment, ImageResultFragmentDirections.actionDetailImageFragmentToSavedFragment(
                            savePath, args.from
                        )
                    )
                }
            }
        }
    }


    /**
     * Writes the bitmap as a full-quality JPEG into cacheDir/images under a millisecond timestamp
     * name and returns a content URI for it. The authority string must match the FileProvider
     * declared in the manifest for getUriForFile to resolve the file. An IOException is logged and
     * yields null.
     */
    private fun saveImageIntoCache(context: Context, image: Bitmap): Uri? {
        val imagesFolder = File(context.cacheDir, "images")
        var imageUri: Uri
        try {
            // mkdirs returns false when the folder already exists and its result is ignored; if
            // the folder is really missing, opening the stream throws and the catch returns null.
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "AI_Art_${System.currentTimeMillis()}.jpeg")
            val stream = FileOutputStream(file)
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
            imageUri =
                FileProvider.getUriForFile(
                    context, "com.alledor.aigenerator.aifilter.aieditor.provider", file
                )
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return imageUri
    }

    /**
     * Saves the image to the public Pictures folder, adds a history entry and returns the path
     * recorded for it. On Android 10 and later it returns null without writing when the fragment
     * is detached.
     */
    private suspend fun saveImageToStorage(image: Bitmap?): String? {
        var absolutePath: String? = null
        var outStream: OutputStream? = null
        val dateTime = System.currentTimeMillis()
        val name = "AI_Art_" + dateTime + ".jpg"
        // From Android 10 the file goes through MediaStore with a relative path; older versions
        // open a File in the public directory directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!isAdded) return null
            val resolver = requireActivity().contentResolver
            if (resolver != null) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                )
                val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
                outStream = imageUri?.let { resolver.openOutputStream(it) }
                // The returned path is built from the public Pictures directory and the display
                // name, not read back from the inserted row; for a time of 123 ms it ends in
                // /AI_Art_123.jpg.
                absolutePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + "/$name"
            }
        } else {
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(directory, name)
            // An open failure is swallowed and leaves outStream null; absolutePath is set below
            // either way.
            try {
                withContext(Dispatchers.IO) {
                    outStream = FileOutputStream(file)
                }
            } catch (e: Exception) {
            }
            absolutePath = file.absolutePath
        }
        // The history record (id 0, path, prompt, source) is added before the image bytes are
        // written.
        absolutePath?.let {
            val image = ImageLocal(0, it, args.prompt, args.from)
            viewModel.addImage(image)
        }
        // use closes the stream after compressing, also when compress throws; with a null image
        // the opened entry is closed with nothing written.
        outStream?.use {
            image?.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return absolutePath
    }


    /**
     * Gets a bitmap in one of three ways: the cached field if set, or a Base64 decode of the URL
     * argument for imageToImage, which is also cached into the field, or else a Glide download
     * sized to the image view. A failed download gives null and nothing is shared.
     */
    private fun share() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (bitmap != null) {
                if (isAdded) onActionShare(requireContext(), bitmap!!)
            } else {
                if (args.from != "" && args.from == "imageToImage") {
                    if (isAdded) {
                        val decodeString = Base64.decode(args.url, Base64.DEFAULT)
                        bitmap = BitmapFactory.decodeByteArray(
                            decodeString, 0, decodeString.size
                        )
                        onActionShare(requireContext(), bitmap!!)
                    }
                } else {
                    // get() blocks until Glide finishes, which is why the download runs on IO.
                    val saveBitmap = async(Dispatchers.IO) {
                        try {
                            Glide.with(this@ImageResultFragment)
                                .asBitmap()
                                .load(args.url)
                                .submit(binding.imgFull.width, binding.imgFull.height)
                                .get()
                        } catch (e: Throwable) {
                            null
                        }
                    }
                    // Returns before awaiting if the fragment has been detached, because
                    // onActionShare needs requireContext.
                    if (!isAdded) return@launch
                    saveBitmap.await()?.let { onActionShare(requireContext(), it) }
                }
            }
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.layoutReport.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Report")
            // The callback flag is true for a successful report, and only then is the toast shown.
            BottomSheetReportDialog(requireContext()) {
                if (it) {
                    showToast(getString(R.string.toast_report_successfully))
                }
            }.show()
            binding.layoutMenuFeature.hide()
        }
        binding.imgBack.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Back")
            try {
                // While hasShowSaveDialog is set, back opens the save prompt: its second action
                // calls save(), its third pops the screen and the first does nothing.
                if (CommonUtils.hasShowSaveDialog) {
                    SavePhotoDialog(requireActivity(), requireContext(), {}, {
                        save()
                    }, {
                        findNavController().popBackStack()
                    }).show()
                } else {
                    // The rate prompt counter is stored in Hawk under back_created and is bumped
                    // only when the dialog shows. From 0, the first qualifying press shows it and
                    // stores 1; later presses here read 1, an odd value, and skip it. A rated app
                    // skips it too.
                    val count = Hawk.get("back_created", 0)
                    if (count % 2 == 0 && !RateUtils.isRated(requireContext())) {
                        Hawk.put("back_created", (count + 1))
                        AdsHelper.showRateDialog(activity as MainActivity, false)
                    }
                    findNavController().popBackStack()
                }
            } catch (e: Throwable) {
            }
        }
        binding.premium.setOnSingleClickListener {
            // The IAP screen opens only when prices are loaded and a network is available;
            // otherwise a toast explains.
            if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())) {
                CommonUtils.startIapScreen(requireContext(), "image_result")
            } else {
                showToast(getString(R.string.text_check_your_network_or_email))
            }
        }
        binding.tvRecreate.setOnSingleClickListener {
            if (args.type == "first") {
                logFirebaseEvent("Tutorial_Click_Generate")
            } else {
                logFirebaseEvent("Image_Click_Re_Creation")
            }
            run {
                // Navigates to the loading screen with the same prompt, style, ratio as text, and
                // source. The same lambda fills both of InterstitialAdCallback's last two
                // arguments, so either of those outcomes regenerates.
                val next = {
                    findNavController().navigate(
                        ImageResultFragmentDirections.actionDetailImageFragmentToLoadingFragment(
                            args.prompt, args.style, args.ratio.toString(), args.from
                        )
                    )
                }
                AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Results_Regenerate", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Results_Regenerate", AtomicBoolean(false), next, next))
            }
        }
        binding.layoutEditPrompt.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Edit_Prompt")
            navigateSafely(
                R.id.detailImageFragment, ImageResultFragmentDirections.actionDetailImageFragmentToEditPromptFragment(
                    args.prompt
                )
            )
        }
        binding.tvSave.setOnSingleClickListener {
            if (args.type == "first") {
                logFirebaseEvent("Tutorial_Click_Save")
            } else {
                logFirebaseEvent("Image_Click_Save")
            }
            // The permission check comes first, and the launcher's result continues to save() when
            // all permissions are granted.
            if (!hasPermissions()) {
                requestPermissionLauncher.launch(PERMISSIONS)
            } else {
                save()
            }
        }
        binding.imgMore.setOnSingleClickListener {
            binding.layoutMenuFeature.show()
            binding.bgMenu.show()
        }
        // bgMenu is shown together with the menu, and tapping it hides both.
        binding.bgMenu.setOnSingleClickListener {
            binding.layoutMenuFeature.hide()
            binding.bgMenu.hide()
        }
        binding.layoutShare.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Share")
            share()
            binding.layoutMenuFeature.hide()
            binding.bgMenu.hide()
        }
        binding.layoutEdit.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Edit_Image")
            binding.layoutMenuFeature.hide()
            binding.bgMenu.hide()
            // Editing first saves a copy to the gallery and history through saveImageToStorage,
            // then opens the editor with that path. Without a cached bitmap the image is
            // downloaded at the view's size, and a download or save failure is caught and only
            // hides the loading layout.
            if (bitmap == null) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val saveImage = async(Dispatchers.IO) {
                        Glide.with(requireContext())
                            .asBitmap()
                            .load(args.url)
                            .submit(binding.imgFull.width, binding.imgFull.height).get()
                    }
                    try {
                        val image = saveImage.await()
                        if (image != null) {
                            val path = withContext(Dispatchers.IO) {
                                saveImageToStorage(image)
                            }
                            binding.loadingLayout.hide()
                            path?.let { it1 ->
                                navigateSafely(
                                    R.id.detailImageFragment,
                                    ImageResultFragmentDirections.actionDetailImageFragmentToEditFragment(
                                        it1
                                    )
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        binding.loadingLayout.hide()
                    }
                }
            } else {
                // With a cached bitmap the save starts straight away, and a null path skips
                // navigation.
                lifecycleScope.launch(Dispatchers.Main) {
                    val path = withContext(Dispatchers.IO) {
                        saveImageToStorage(bitmap)
                    }
                    binding.loadingLayout.hide()
                    path?.let { it1 ->
                        navigateSafely(
                            R.id.detailImageFragment,
                            ImageResultFragmentDirections.actionDetailImageFragmentToEditFragment(
                                it1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Both observers read results handed back through saved state and are tied to
     * viewLifecycleOwner, so they stop with the view.
     */
    override fun setupObservers() {
        super.setupObservers()
        // The result is an edited image's file path. It is shown and also decoded into bitmap, so
        // later save, share and edit use the edited version.
        with(CommonUtils) { getSavedStateLiveData("result") }.let { liveData ->
            liveData?.observe(viewLifecycleOwner, Observer { path ->
                if (path is String) {
                    Glide.with(requireContext()).asDrawable()
                        .load(File(path))
                        .placeholder(R.drawable.nophotos)
                        .into(binding.imgFull)
                    bitmap = BitmapFactory.decodeFile(path)
                }
            })
        }
        // A prompt returned from the edit-prompt screen starts a new generation right away, with
        // fixed literal values for style, ratio and source.
        with(CommonUtils) { getSavedStateLiveData("promptFromEdit") }.let { liveData ->
            liveData?.observe(viewLifecycleOwner, Observer { result ->
                (result as? String)?.let {
                    navigateSafely(
                        R.id.detailImageFragment, ImageResultFragmentDirections.actionDetailImageFragmentToLoadingFragment(
                            it, "da", "da", "bb"
                        )
                    )
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("Generate_Image_Success")
        logFirebaseScreen("Screen_Result_Image_Fragment")
        loadNative(
            "ID_Native_Results_Image", binding.adContainer
        )
        // These IDs are the ones regenerate and save show later, so both ads are requested before
        // the user taps.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Results_Regenerate")
        AdsUtils.loadRewardAds(requireActivity(), "result_save_reward")
        // Turns off the activity-wide banner flag; nothing in this fragment sets it back.
        mainViewModel.bannerVisible.value = false
        // The ad badge follows the purchase outcome: hidden on success, shown on failure.
        ProxPurchase.setActionPurchase(
            actionSuccess = {
                binding.icAd.hide()
            }, actionFailed = {
                binding.icAd.show()
            })
        // First-run mode shows the step label and hides the overflow menu.
        if (args.type == "first") {
            binding.tvStep.show()
            binding.imgMore.hide()
        }

        // For imageToImage the URL argument carries the image as Base64 bytes, decoded here. The
        // decoded bitmap is a local, so this path does not fill the field.
        if (args.from != "" && args.from == "imageToImage") {
            val decodeString = Base64.decode(args.url, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(
                decodeString, 0, decodeString.size
            )
            Glide.with(requireContext()).asBitmap()
                .load(bitmap).placeholder(R.drawable.nophotos).into(binding.imgFull)
        } else {
            Glide.with(requireContext()).asDrawable()
                .load(args.url)
                .placeholder(R.drawable.nophotos)
                .into(binding.imgFull)
        }
        binding.tvPrompt.text = args.prompt
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on each resume, so a purchase made while the screen was away hides the
        // premium button and the ad badge.
        ProxPurchase.setActionPurchase(
            actionSuccess = {
                binding.premium.hide()
                binding.icAd.hide()
            }, actionFailed = {
                binding.icAd.show()
            })
    }

    override fun createBinding(): FragmentDetailImageBinding =
        FragmentDetailImageBinding.inflate(layoutInflater)

}
