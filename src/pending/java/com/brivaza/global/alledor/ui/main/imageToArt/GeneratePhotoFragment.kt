/*
 * Lets the user pick one or two photos and a style, crops a single photo to a chosen aspect ratio,
 * and turns the result into bitmaps for a generation request. The activity-scoped view model
 * delivers the chosen photos and style through observers: one photo goes into a uCrop gesture view
 * with a ratio list, while two photos show as plain previews. The generate button opens the
 * purchase screen for premium styles, shows the not-enough-credit flow, or hands genImage to
 * ProxPurchase.setActionPurchase. genImage builds bitmaps and passes them to handleGenerate, which
 * picks a request route from purchase state and remote config, then shows a
 * GeneratingPhotoDialogFragment. That dialog's callback dismisses it on success or navigates to
 * the failure screen on null.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.content.res.ColorStateList
import android.net.Uri
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections

import com.bumptech.glide.Glide
import com.ironsource.iy
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.databinding.FragmentGeneratePhotoBinding
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.customview.clickshrinkeffect.applyClickShrinkEffect
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import com.brivaza.global.alledor.ui.main.imageToArt.dialog.GeneratingPhotoDialogFragment
import com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CreditUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.createPreviewUri
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.TransformImageView

import dagger.hilt.android.AndroidEntryPoint

import io.github.rupinderjeet.kprogresshud.KProgressHUD

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

/**
 * Implements ListRatioAdapter.Callback so the ratio list reports taps through onRatioSelected.
 */
@AndroidEntryPoint
class GeneratePhotoFragment :
    BaseBindingFragment<FragmentGeneratePhotoBinding>(),
    ListRatioAdapter.Callback {

    /**
     * Scoped to the host activity, so photos and style picked on other screens arrive here through
     * the observers.
     */
    private val viewModel: GeneratePhotoViewmodel by activityViewModels()
    /**
     * Rebuilt on every chosen-photos emission and holds at most two entries; genImage reads its
     * size to choose between cropping and decoding files, and handleGenerate passes it to the
     * dialog.
     */
    private val chosenPhotos = ArrayList<AlbumObject>()

    /**
     * Holds a default item until styleLiveData emits; its coin feeds creditDifference and its name
     * decides the premium check.
     */
    internal var selectedStyle: StyleImgToImgItem = StyleImgToImgItem()
    private val ratioList = arrayListOf<RatioPhoto>()
    private lateinit var ratioAdapter: ListRatioAdapter

    /**
     * Changed only by onRatioSelected; until a ratio is tapped, the default RatioPhoto is what the
     * dialog receives.
     */
    private var selectedRatio = RatioPhoto()

    /**
     * Kept so handleGenerate does not open a second dialog while one is added, and so
     * bindViewImgResponse can dismiss it.
     */
    private var loadingDialog: GeneratingPhotoDialogFragment? = null
    /**
     * Passed to every dialog instance so its result comes back to bindViewImgResponse.
     */
    private val generateCallback = object : GeneratingPhotoDialogFragment.ICallBack {
        override fun onResponse(data: AIFashionResponse?) {
            bindViewImgResponse(data)
        }
    }
    private var cropImageView: GestureCropImageView? = null
    private var overlayView: OverlayView? = null
    /**
     * Created in initView, shown by genImage, and dismissed by handleGenerate, a crop failure, or
     * any generateStatus emission.
     */
    private var progressHud: KProgressHUD? = null


    override fun createBinding(): FragmentGeneratePhotoBinding =
        FragmentGeneratePhotoBinding.inflate(layoutInflater)

    override fun initView() {
        logFirebaseEvent(bundle = null, "ITA_GP_View")

        // Stays disabled until an image finishes loading in onLoadComplete; a load failure
        // disables it again.
        binding.cropImg.isEnabled = false
        // Negative when the balance is below the style cost; for example, 3 credits with a coin of
        // 5 gives -2, which routes the click to showNotEnoughCredit when the purchase flow is
        // enabled.
        creditDifference = CreditUtils.getCredits() - selectedStyle.coin


        // Cleared first so that recreating the view does not duplicate the five entries.
        ratioList.clear()
        ratioList.addAll(
            listOf(
                RatioPhoto("1:1", R.drawable.ic_ratio_1_1, 1 to 1),
                RatioPhoto("3:4", R.drawable.ic_ratio_3_4, 3 to 4),
                RatioPhoto("4:3", R.drawable.ic_ratio_4_3, 4 to 3),
                RatioPhoto("9:16", R.drawable.ic_ratio_9_16, 9 to 16),
                RatioPhoto("16:9", R.drawable.ic_ratio_16_9, 16 to 9)
            )
        )
        ratioAdapter = ListRatioAdapter(requireContext(), this)
        ratioAdapter.submitList(ratioList)
        binding.rvRatio.adapter = ratioAdapter

        cropImageView = binding.cropImg.cropImageView
        overlayView = binding.cropImg.overlayView

        // With rotation off, only zooming and panning change what the crop keeps.
        cropImageView?.isRotateEnabled = false
        cropImageView?.isScaleEnabled = true


        progressHud =
            requireContext().createProgressHud(
                getString(R.string.loading_please_wait),
                cancellable = false
            )

        // Set by a premium-unlock click, so the button is restyled when the view is rebuilt after
        // the purchase screen.
        if (unlockRequested) {
            updateButtonState()
        }
    }

    override fun onRatioSelected(item: RatioPhoto) {
        selectedRatio = item
        // The two numbers are joined with no separator, so 16:9 logs "ITA_GP_Click_169".
        logFirebaseEvent(bundle = null, "ITA_GP_Click_" + item.ratio.first + item.ratio.second)
        // Width over height in floats: 3:4 gives 0.75 and 16:9 about 1.78. Integer division would
        // give 0 for 3/4.
        cropImageView?.targetAspectRatio =
            item.ratio.first.toFloat() / item.ratio.second.toFloat()
    }

    override fun onPostViewCreated() {
        binding.ibBack.setOnSingleClickListener {
            backClickListener()
        }

        binding.llGenerate.setOnSingleClickListener {
            // Spaces are stripped and the text lowercased, so "Neon Art" becomes "neonart" in the
            // event names.
            val styleName = selectedStyle.name.replace(" ", "").lowercase(Locale.getDefault())
            // A premium style without remove-ads never generates from here. It only opens the
            // purchase screen or shows a message.
            if (RemoteConfigManager().isCustomStylePremium(selectedStyle.name) && !ProxPurchase.isRemoveAds()) {
                logFirebaseEvent(bundle = null, "ITA_Preview_Unlock_$styleName")
                unlockRequested = true
                activity?.let { activity ->
                    if(ProxPurchase.isRemoveAds().not()){
                        // The purchase screen opens only when both the network and ads are
                        // available; otherwise the user sees the check-network message.
                        if(CommonUtils.isNetworkAvailable(requireContext()) && CommonUtils.isAdsAvailable()){
                            CommonUtils.startIapScreen(activity, "style_premium")
                        }else{
                            showMessage(getString(R.string.text_check_your_network_or_email))
                        }
                    }else{
                        showMessage(getString(R.string.text_check_your_network_or_email))
                    }
                }
            } else {
                logFirebaseEvent(bundle = null, "ITA_GP_Click_Generate")
                logFirebaseEvent(bundle = null, "ITA_GP_Click_Generate_$styleName")
                val isPurchaseFlowEnabled = RemoteConfigManager().isPurchaseFlowEnabled()

                // When the purchase flow is disabled, a negative difference still goes on to
                // generation.
                if (creditDifference < 0 && isPurchaseFlowEnabled) {
                    showNotEnoughCredit()
                } else {
                    // Receives a direct genImage action and a rewarded-ad action; which one runs
                    // is decided inside ProxPurchase.
                    ProxPurchase.setActionPurchase(
                        { genImage() },
                        {
                            // The second lambda sets canGenerate, and the first generates only
                            // when canGenerate is already true.
                            showRewardAds(
                                {
                                    if (canGenerate) {
                                        genImage()
                                    }
                                },
                                { canGenerate = true }
                            )
                        }
                    )
                }
            }
        }
    }

    override fun setupObservers() {
        observe(viewModel.chosenPhotosLiveData, ::bindChosenPhotoView)
        observe(viewModel.styleLiveData, ::bindChosenStyle)
        // Any emitted status dismisses the HUD, whatever its value.
        viewModel.generateStatus.observe(viewLifecycleOwner) {
            progressHud?.dismiss()
        }
    }

    /**
     * More than one photo selects preview mode and exactly one selects crop mode. An empty list
     * only clears this.chosenPhotos and leaves the views as they were.
     */
    private fun bindChosenPhotoView(chosenPhotos: List<AlbumObject>) {
        this.chosenPhotos.clear()
        if (chosenPhotos.size > 1) {
            showLoadingPhotosCompared()
            // Only indices 0 and 1 are displayed, and any further photos are ignored. Each
            // emission replaces this.chosenPhotos.
            chosenPhotos.forEachIndexed { index, albumObject ->
                if (index == 0 && albumObject != null) {
                    this.chosenPhotos.add(albumObject)
                    Glide.with(requireContext())
                        .load(albumObject.path)
                        .override(1024, 1024)
                        .k()
                        .p(R.drawable.nophotos)
                        .j()
                        .into(binding.ivPhotoSelected)

                    // Requires a non-null path; the !! throws otherwise.
                    val rotation = getExifRotation(albumObject.path!!)
                    val bitmap =
                        BitmapFactory.decodeFile(albumObject.path)
                    rotateBitmap(bitmap, rotation)
                }
                if (index == 1 && albumObject != null) {
                    this.chosenPhotos.add(albumObject)
                    binding.ivPhotoSelected2.show()
                    Glide.with(requireContext())
                        .load(albumObject.path)
                        .override(1024, 1024)
                        .k()
                        .p(R.drawable.nophotos)
                        .j()
                        .into(binding.ivPhotoSelected2)
                    val rotation = getExifRotation(albumObject.path!!)
                    val bitmap =
                        BitmapFactory.decodeFile(albumObject.path)
                    rotateBitmap(bitmap, rotation)
                }
            }
        } else if (chosenPhotos.size == 1) {
            this.chosenPhotos.add(chosenPhotos.first())
            showLoadingPhotoUploaded()
            lifecycleScope.launch {
                // A photo with a null path ends the coroutine, leaving the crop view without an
                // image.
                val firstPhoto = chosenPhotos.firstOrNull() ?: return@launch
                val path = firstPhoto.path ?: return@launch

                val originalUri = Uri.fromFile(File(path))

                // Builds the preview off the main thread, passing 2048 to createPreviewUri.
                val previewUri = withContext(Dispatchers.IO) {
                    createPreviewUri(requireContext(), originalUri, 2048)
                }
                // The same URI serves as both input and output for the crop view.
                cropImageView?.setImageUri(previewUri, previewUri)


                cropImageView?.setTransformImageListener(object : TransformImageView.TransformImageListener {

                    override fun onLoadComplete() {
                        binding.cropImg.isEnabled = true
                        // Matches the crop rectangle to the overlay and resets the target ratio,
                        // so each newly loaded photo starts with a 1:1 crop.
                        cropImageView?.setCropRect(overlayView?.cropViewRect)
                        cropImageView?.targetAspectRatio = 1f

                        // Posted so the zoom-out runs after the view's pending work. The activity
                        // check skips it once the fragment is detached.
                        cropImageView?.post {
                            if (activity != null) {
                                cropImageView?.let { cropView ->
                                    cropView.zoomOutImage(cropView.minScale)
                                }
                            }
                        }
                    }

                    override fun onLoadFailure(e: Exception) {
                        binding.cropImg.isEnabled = false
                    }

                    override fun onRotate(currentAngle: Float) {
                    }

                    override fun onScale(currentScale: Float) {
                    }
                })

            }
        }
    }


    private fun bindChosenStyle(style: StyleImgToImgItem) {
        selectedStyle = style
        updateButtonState()
    }

    /**
     * On success it only dismisses the dialog and navigates nowhere. On null it dismisses the
     * dialog and opens the failure screen.
     */
    private fun bindViewImgResponse(response: AIFashionResponse?) {
        if (response != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                // Nếu response k null là thành công
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismissAllowingStateLoss()
                }
            }
        } else {
            // Đoạn này gọi nếu api trả về error
            loadingDialog?.let {
                // Dismisses only a dialog that is still attached and not being removed.
                if (it.isAdded && !it.isDetached && !it.isRemoving) {
                    it.dismissAllowingStateLoss()
                }
            }
            navigateSafely(
                R.id.fragment_generate_photo,
                ActionOnlyNavDirections(R.id.action_fragment_generate_photo_to_fragment_result_fail)
            )
        }
    }

    /**
     * Crop mode: shows the ratio list and crop widget and hides both previews.
     */
    private fun showLoadingPhotoUploaded() {
        binding.apply {
            rvRatio.show()
            cropImg.show()
            ivPhotoSelected.hide()
            ivPhotoSelected2.hide()
        }
    }

    /**
     * Preview mode: the reverse of showLoadingPhotoUploaded.
     */
    private fun showLoadingPhotosCompared() {
        binding.apply {
            rvRatio.hide()
            cropImg.hide()
            ivPhotoSelected.show()
            ivPhotoSelected2.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so a balance changed on another screen is current at the
        // next click.
        creditDifference = CreditUtils.getCredits() - selectedStyle.coin
    }

    /**
     * Stays false until the reward-ad callback sets it.
     */
    var canGenerate: Boolean = false
    var creditDifference: Int = 0

    private var unlockRequested = false

    /**
     * Shows the HUD and waits 500 ms before any crop or decode work.
     */
    private fun genImage() {
        lifecycleScope.launch(Dispatchers.Main) {
            progressHud?.show()
            delay(500)

            if (iy.s()){
                // Charges the style's coin before the bitmaps are built.
                CreditUtils.deductCredits(selectedStyle.coin)
            }

            val bitmaps = arrayListOf<Bitmap>()

            // Covers zero or one photo. The crop view crops whatever image it currently holds.
            if (chosenPhotos.size <= 1) {
                cropImageView?.cropAndSaveImage(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    object : BitmapCropCallback {

                        override fun onBitmapCropped(
                            resultUri: Uri,
                            imageWidth: Int,
                            imageHeight: Int,
                            offsetX: Int,
                            offsetY: Int
                        ) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // Decodes on IO. A null result returns before handleGenerate is
                                // reached.
                                val bitmap = BitmapFactory.decodeFile(resultUri.path)
                                if (bitmap == null) return@launch

                                // For a locked style, the uncropped original file is sent instead
                                // of the crop.
                                if (viewModel.isStyleLocked) {
                                    chosenPhotos.first()?.path?.let { path ->
                                        val original = BitmapFactory.decodeFile(path)
                                        bitmaps.add(original)
                                    }
                                } else bitmaps.add(bitmap)

                                withContext(Dispatchers.Main) {
                                    handleGenerate(bitmaps)
                                }
                            }
                        }

                        // Dismisses the HUD and shows the error message in a toast.
                        override fun onCropFailure(t: Throwable) {
                            t.printStackTrace()
                            progressHud?.dismiss()

                            Toast.makeText(
                                requireContext(),
                                "Crop fail: ${t.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            } else {
                // ====== Nhiều ảnh ======
                withContext(Dispatchers.IO) {
                    // Files that fail to decode are skipped, so the list can be shorter than
                    // chosenPhotos. If none decode, handleGenerate only dismisses the HUD.
                    chosenPhotos.forEach { photo ->
                        BitmapFactory.decodeFile(photo.path)?.let { bitmaps.add(it) }
                    }
                }

                handleGenerate(bitmaps)
            }
        }
    }

    /**
     * Turns the EXIF orientation into degrees. A missing tag, flips and transposes all give 0.
     */
    private fun getExifRotation(path: String): Int {
        val exif = ExifInterface(path)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * Returns the same instance for 0. Otherwise it builds a new filtered bitmap rotated around
     * the origin.
     */
    private fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
        if (rotation == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Remove-ads users go straight to startGeneration. Otherwise the remote-config flag picks
     * generateV1 or generateV2, and either of those may send no request at all.
     */
    internal suspend fun handleGenerate(bitmaps: List<Bitmap>) {
        if (bitmaps.isEmpty()) {
            progressHud?.dismiss()
            return
        }
        // Stored on the view model before any request starts.
        viewModel.selectedPhotos = bitmaps.toMutableList()

        if (!ProxPurchase.isRemoveAds()) {
            if (!RemoteConfigManager().remoteConfig.getBoolean("logic_trending_style_request")) {
                generateV1(bitmaps)
            } else {
                generateV2(bitmaps)
            }

        } else {
            viewModel.startGeneration(
                bitmaps,
                selectedStyle,
                CheckIntegrity().getToken(requireContext())
            )
        }

        // A dialog is created only if none is attached. When the fragment is not resumed, showing
        // is deferred until it resumes, and the activity check skips it if the fragment has been
        // detached by then.
        if (loadingDialog == null || loadingDialog!!.isAdded.not()) {
            // A dialog added in onResume's absence would risk state loss, so showing waits for the
            // resumed state.
            if (isResumed) {
                val dialog =
                    GeneratingPhotoDialogFragment.newInstance(
                        albumObjects = chosenPhotos,
                        ratioPhoto = selectedRatio,
                        callback = generateCallback,
                        isRegen = false
                    )
                loadingDialog = dialog
                dialog.show(childFragmentManager, "")
            } else {
                lifecycleScope.launchWhenResumed {
                    if(activity != null){
                        val dialog =
                            GeneratingPhotoDialogFragment.newInstance(
                                albumObjects = chosenPhotos,
                                ratioPhoto = selectedRatio,
                                callback = generateCallback,
                                isRegen = false
                            )
                        loadingDialog = dialog
                        dialog.show(childFragmentManager, "")
                    }
                }
            }
        }

        // Runs once the route is chosen and the dialog is shown or scheduled, so the dialog takes
        // over from the HUD.
        progressHud?.dismiss()
    }


    /**
     * Three looks: remove-ads, premium style without remove-ads, and ordinary style without
     * remove-ads. Only the last sets the ad icon image.
     */
    private fun updateButtonState() {
        if (ProxPurchase.isRemoveAds()) {
            binding.llGenerate.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvGenerate.text = getString(R.string.generate)
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
            val isPremium = RemoteConfigManager().isCustomStylePremium(selectedStyle.name)
            if (isPremium) {
                binding.tvGenerate.text = getString(R.string.unlock_ai_style_premium)
                binding.tvGenerate.setTextColor(Color.parseColor("#553100"))
                binding.ivIconAds.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#553100"))
                binding.llGenerate.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_cta_new)
            } else {
                binding.ivIconAds.setImageResource(R.drawable.ic_television_1)
                binding.llGenerate.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_1)
                binding.ivIconAds.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvGenerate.text = getString(R.string.generate)
            }
        }
        // Applied again on every call, after the colours change.
        binding.llGenerate.applyClickShrinkEffect()
    }

    /**
     * Toggles only the ad icon's visibility and leaves text and background unchanged.
     */
    fun updateAdsIcon() {
        if (ProxPurchase.isRemoveAds()) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    /**
     * Uses a counter that Hawk keeps across launches. It is incremented before the check, so every
     * call moves it on. With the default list, counts 1, 2, 4, 6, 8 and 10, and any count above
     * 10, send the fallback request; counts 3, 5, 7 and 9 send nothing.
     */
    private suspend fun generateV1(bitmaps: List<Bitmap>) {
        val listGen = listOf(1, 2, 4, 6, 8, 10)
        // A stored list replaces the default, and its last element sets the threshold above which
        // every count sends a request.
        val listCountGen: List<Int> = Hawk.get("list_count_gen", listGen)
        val countGen: Int = Hawk.get("count_gen", 1)

        val lastListGen = listCountGen.last()
        Hawk.put("count_gen", countGen + 1)

        if (countGen > lastListGen || listCountGen.contains(countGen)) {
            viewModel.startGenerationFallback(
                bitmaps,
                selectedStyle,
                CheckIntegrity().getToken(requireContext())
            )
        }
    }

    /**
     * Checks run in order: a locked style with the counter off goes to the fallback request; the
     * counter off alone defers to generateV1; otherwise the per-style count decides.
     */
    private suspend fun generateV2(bitmaps: List<Bitmap>) {
        if (viewModel.isStyleLocked && viewModel.isCounterEnabled.not()) {
            viewModel.startGenerationFallback(
                bitmaps,
                selectedStyle,
                CheckIntegrity().getToken(requireContext())
            )
            return
        }

        if (viewModel.isCounterEnabled.not()) {
            generateV1(bitmaps)
            return
        }

        val styleId = selectedStyle.name
        // The count is kept per style name. Only 1 and 2 trigger a request, so any other count
        // sends nothing.
        val currentCount = StyleGenCounter.getCount(requireContext(), styleId)

        when (currentCount) {
            1 -> {
                viewModel.startGenerationFallback(
                    bitmaps,
                    selectedStyle,
                    CheckIntegrity().getToken(requireContext())
                )
            }

            2 -> {
                viewModel.startGeneration(
                    bitmaps,
                    selectedStyle,
                    CheckIntegrity().getToken(requireContext())
                )
            }
        }
    }

}
