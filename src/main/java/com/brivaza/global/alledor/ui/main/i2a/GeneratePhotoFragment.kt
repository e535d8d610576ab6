/*
 * Drives a screen where the user picks a crop ratio for one chosen photo, or sees two chosen
 * photos side by side, and then asks for an AI image in a chosen style. Photos and styles arrive
 * through observed view-model streams: bindChosenPhotoView fills albumObjects and the crop view,
 * and bindChosenStyle sets chosenStyle and refreshes the credit figure and the generate button.
 * When generation is requested, handleGenerate stores the bitmaps on the shared view model and
 * picks between uploadPhotos and transferImgToImg using the purchase state, a remote-config flag
 * and stored counters. The success and failure screens are opened only after the generating dialog
 * is closed, and the progress HUD is dismissed when the request path ends or uploadState emits.
 */
package com.brivaza.global.alledor.ui.main.i2a

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import animation.animateButton
import com.bumptech.glide.Glide
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.imageview.ShapeableImageView
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView
import com.brivaza.global.alledor.databinding.FragmentGeneratePhotoBinding
import app.generating.GeneratingDialogFragment
import app.alledor.photo.GeneratePhotoHandler
import app.alledor.photo.GeneratePhotoRunnable
import app.alledor.photo.HiltGeneratePhotoBase
import app.ads.RemoteConfigRepository
import app.premium.dialog.RunOutOfCoinDialog
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.downsampleToCache
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import aitool.AiToolViewModel
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.createProgressHud

/**
 * Acts as the ListRatioAdapter.Callback that the ratio list reports taps to, since setupViews
 * passes this fragment to the adapter.
 */
class GeneratePhotoFragment : HiltGeneratePhotoBase<FragmentGeneratePhotoBinding>(), ListRatioAdapter.Callback {

    /**
     * When true, setupViews refreshes the generate button state as soon as a new view is built.
     */
    var isShowingResult = false
    /**
     * Coins left after paying for chosenStyle, as computed in updateCredits.
     */
    var creditBalance = 0
    var isGenerating = false

    var ratioAdapter: ListRatioAdapter? = null
    var albumDialog: GeneratingDialogFragment? = null
    var cropImageView: GestureCropImageView? = null
    var overlayView: OverlayView? = null
    var progressHud: KProgressHUD? = null

    val nativeAdCode = 219
    val generateViewModel: AiToolViewModel by activityViewModels()

    /**
     * Ignores its argument and only closes the generating dialog, if one is set.
     */
    val albumCallback: (Any) -> Unit = { _ ->
        albumDialog?.dismissAllowingStateLoss()
    }

    /**
     * Photos from the latest styleState emission; prepareAlbumImages decodes from this list, so it
     * must be filled before a multi-photo request.
     */
    val albumObjects = ArrayList<AlbumObject>()
    var chosenStyle = StyleImgToImgItem()
    val ratioItems = ArrayList<RatioPhoto>()
    /**
     * Last ratio tapped in the list; onRatioSelected sets the crop view's aspect at the same time.
     */
    var ratioPhoto = RatioPhoto()

    /**
     * An empty list only dismisses the HUD. Otherwise a copy of the list is kept on the view
     * model. Remove-ads users upload directly, and other users go to checkGenerateCount when the
     * remote flag is false or to checkCreditsAndGenerate when it is true.
     */
    suspend fun handleGenerate(list: List<Bitmap>) {
        if (list.isEmpty()) {
            progressHud?.dismiss()
            return
        }

        generateViewModel.photoList = ArrayList(list)
        if (ProxPurchase.isRemoveAds()) {
            generateViewModel.uploadPhotos(list, chosenStyle, CheckIntegrity().getToken(requireContext()))
        } else {
            if (!RemoteConfigRepository().remoteConfig.getBoolean("logic_trending_style_request")) {
                checkGenerateCount(list)
            } else {
                checkCreditsAndGenerate(list)
            }
        }

        // GeneratePhotoRunnable 0 runs at once if the fragment is resumed, or is posted to the
        // main looper for later, but only while no generating dialog is attached.
        if (albumDialog == null || albumDialog?.isAdded == false) {
            if (isResumed) {
                GeneratePhotoRunnable(this, 0).run()
            } else {
                Handler(Looper.getMainLooper()).post(GeneratePhotoRunnable(this, 0))
            }
        }

        progressHud?.dismiss()
    }

    /**
     * count_gen is read and then stored one higher before the check, so every call advances it
     * whether or not a request is sent. With the default list 1, 2, 4, 6, 8, 10, a count of 3
     * requests nothing, while a count of 4, or any count above 10 such as 11, calls
     * transferImgToImg.
     */
    suspend fun checkGenerateCount(list: List<Bitmap>) {
        val arrCountHas = listOf(1, 2, 4, 6, 8, 10)
        val countHas: List<Int>? = Hawk.get("list_count_gen", arrCountHas)
        val count: Int = Hawk.get("count_gen", 1)

        val numMax = countHas!!.last()
        Hawk.put("count_gen", count + 1)

        // Generates only on the configured counts or once past the last one.
        if (count > numMax || countHas.contains(count)) {
            generateViewModel.transferImgToImg(list, chosenStyle, CheckIntegrity().getToken(requireContext()))
        }
    }

    /**
     * Three cases from the view-model flags. Watermark on with retry off sends at once, and retry
     * off otherwise falls back to checkGenerateCount. Retry on reads the per-style counter: 0 or 1
     * calls transferImgToImg, 2 calls uploadPhotos, and any other count requests nothing here.
     */
    suspend fun checkCreditsAndGenerate(list: List<Bitmap>) {
        if (generateViewModel.enableWatermark && !generateViewModel.enableRetry) {
            generateViewModel.transferImgToImg(list, chosenStyle, CheckIntegrity().getToken(requireContext()))
        } else if (!generateViewModel.enableRetry) {
            checkGenerateCount(list)
        } else {
            val countStgGenPer = StyleGenCounter.getCount(requireContext(), chosenStyle.name)
            if (countStgGenPer == 0 || countStgGenPer == 1) {
                generateViewModel.transferImgToImg(list, chosenStyle, CheckIntegrity().getToken(requireContext()))
            } else if (countStgGenPer == 2) {
                generateViewModel.uploadPhotos(list, chosenStyle, CheckIntegrity().getToken(requireContext()))
            }
        }
    }

    /**
     * Closes the generating dialog and opens the result once the image is stored.
     */
    fun showPreview() {
        albumDialog?.dismissAllowingStateLoss()
        navigateIfCurrent(
            R.id.fragment_generate_photo,
            ActionOnlyNavDirections(R.id.action_fragment_generate_photo_to_fragment_result_success)
        )
    }

    /**
     * Closes the generating dialog and opens the failure screen.
     */
    fun showResultFail() {
        albumDialog?.dismissAllowingStateLoss()
        navigateIfCurrent(
            R.id.fragment_generate_photo,
            ActionOnlyNavDirections(R.id.action_fragment_generate_photo_to_fragment_result_fail)
        )
    }

    fun showRunOutOfCoinDialog() {
        // The dialog reaches this screen through its presenter to open the coin or premium screens.
        RunOutOfCoinDialog().apply { presenter = this@GeneratePhotoFragment }
            .show(childFragmentManager, "RunOutOfCoinDialog")
    }

    /**
     * Called for each styleSelection emission; credits are refreshed before the button, so both
     * reflect the new style's coin price.
     */
    fun bindChosenStyle(chosenStyle: StyleImgToImgItem) {
        this.chosenStyle = chosenStyle
        updateCredits()
        updateGenerateState()
    }

    /**
     * The list is copied into albumObjects even when empty, and an empty list then leaves the
     * views as they were. With two or more photos, only the first two are displayed.
     */
    private fun bindChosenPhotoView(list: List<AlbumObject>) {
        albumObjects.clear()
        albumObjects.addAll(list)
        val first = list.firstOrNull() ?: return
        if (list.size > 1) {
            // Several photos are shown side by side and sent uncropped.
            binding.rvRatio.hide()
            binding.cropImg.hide()
            binding.ivPhotoSelected.show()
            binding.ivPhotoSelected2.show()
            // Both previews are requested at a target size of 1024 by 1024 pixels.
            Glide.with(this).load(first.path).override(1024, 1024).into(binding.ivPhotoSelected)
            Glide.with(this).load(list[1].path).override(1024, 1024).into(binding.ivPhotoSelected2)
        } else {
            binding.rvRatio.show()
            binding.cropImg.show()
            binding.ivPhotoSelected.hide()
            binding.ivPhotoSelected2.hide()
            // Runs in the view's lifecycle scope so the load stops with the view. The crop view is
            // enabled only after the image is set, since setupViews disabled it.
            viewLifecycleOwner.lifecycleScope.launch {
                // The preview is the crop view's output too, so the crop overwrites it.
                val preview = downsampleToCache(requireContext(), Uri.fromFile(File(first.path)), 2048)
                cropImageView?.setImageUri(preview, preview)
                binding.cropImg.isEnabled = true
                // Posting to the crop view makes GeneratePhotoRunnable 1 run on a later pass of
                // its message queue, after the new image was handed over.
                cropImageView?.post(GeneratePhotoRunnable(this@GeneratePhotoFragment, 1))
            }
        }
    }

    /**
     * Decodes every chosen photo, turned upright by its EXIF orientation, for a multi-photo
     * request.
     */
    suspend fun prepareAlbumImages(images: ArrayList<Bitmap>) {
        for (album in albumObjects) {
            val bitmap = BitmapFactory.decodeFile(album.path) ?: continue
            images.add(rotateBitmap(bitmap, getRotationDegrees(album.path)))
        }
    }

    /**
     * The background depends on whether the remote ad style id for i2m_generate_native equals
     * nativeAdCode. Text and icon tint are reset to white and the plain generate label, undoing
     * the premium look that updateGenerateState can set.
     */
    fun updateGenerateButton() {
        val drawableGenerate = if (RemoteConfigRepository().getAdStyleId(requireContext(), "i2m_generate_native") == nativeAdCode) {
            requireContext().getDrawable(R.drawable.bg_button_1)
        } else {
            requireContext().getDrawable(R.drawable.bg_button_5)
        }
        binding.llGenerate.background = drawableGenerate
        val colorDefault = Color.parseColor("#FFFFFF")
        binding.ivIconAds.imageTintList = ColorStateList.valueOf(colorDefault)
        binding.tvGenerate.setTextColor(colorDefault)
        binding.tvGenerate.text = getString(R.string.generate)
    }

    /**
     * Stored coins minus the style's price, so the result can be negative: 5 coins and a style
     * costing 8 give -3.
     */
    fun updateCredits() {
        val userCoin: Int = Hawk.get("credit_coin", 0)
        creditBalance = userCoin - chosenStyle.coin
    }

    /**
     * Three looks. Remove-ads users get the plain button without the ad icon. A premium style from
     * remote config gets the unlock label in dark brown with a matching icon tint. Any other style
     * gets the television ad icon and the plain button. The button animates in every case.
     */
    fun updateGenerateState() {
        if (ProxPurchase.isRemoveAds()) {
            updateGenerateButton()
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
            val isPremiumStyle = RemoteConfigRepository().isCustomStylePremium(chosenStyle.name)
            if (isPremiumStyle) {
                binding.tvGenerate.text = getString(R.string.unlock_ai_style_premium)
                val colorText = Color.parseColor("#553100")
                binding.tvGenerate.setTextColor(colorText)
                binding.ivIconAds.imageTintList = ColorStateList.valueOf(colorText)
                binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            } else {
                binding.ivIconAds.setImageResource(R.drawable.ic_television_1)
                updateGenerateButton()
            }
        }
        binding.llGenerate.animateButton()
    }

    /**
     * For ratio 3:4 the event name ends in 34 and the target aspect is 3f / 4f = 0.75; converting
     * to Float before dividing keeps 3 / 4 from truncating to 0.
     */
    override fun onRatioSelected(item: RatioPhoto) {
        ratioPhoto = item
        logFirebaseEvent("ITA_GP_Click_${item.ratio.first}${item.ratio.second}", null)
        cropImageView?.setTargetAspectRatio(item.ratio.first.toFloat() / item.ratio.second.toFloat())
    }

    override fun setupData() {
        binding.ibBack.setOnSingleClickListener(GeneratePhotoHandler(this, 0))
        // Premium styles, coins, free generations and the rewarded ad are checked by the handler
        // before generateRequest runs; the HUD it shows is dismissed at the end of handleGenerate
        // and again on any uploadState emission.
        binding.llGenerate.setOnSingleClickListener(GeneratePhotoHandler(this, 1))
    }

    /**
     * styleSelection and ratioEvent are observed through the observe helper called on the fragment
     * itself, while styleState and uploadState are tied to viewLifecycleOwner.
     */
    override fun setupListeners() {
        // Tied to the view: the observer of a view coming back from the result screen shows the photo again.
        viewLifecycleOwner.observe(generateViewModel.styleState, ::bindChosenPhotoView)
        observe(generateViewModel.styleSelection, ::bindChosenStyle)
        // A ratio sent back with a result selects that ratio here too.
        observe(generateViewModel.ratioEvent, GeneratePhotoHandler(this, 2))
        generateViewModel.uploadState.observe(viewLifecycleOwner) { _ ->
            progressHud?.dismiss()
        }
    }

    /**
     * Refreshes creditBalance on every resume, so a coin change made while the screen was paused
     * shows up in the next check.
     */
    override fun onResume() {
        super.onResume()
        updateCredits()
    }

    /**
     * Looks up each required child in a fixed order and sets id before each lookup, so when one is
     * missing the thrown error names the first absent view; a missing rv_ratio, for example,
     * leaves id at rv_ratio. cl_app_bar, cl_image_selected, ib_place_holder and tv_title are
     * checked but not passed to the binding.
     */
    override fun createBinding(): FragmentGeneratePhotoBinding {
        // Inflated with no parent; the root must be a ConstraintLayout for the cast at the end to
        // succeed.
        val view = layoutInflater.inflate(R.layout.fragment_generate_photo, null, false)
        var id = R.id.cl_app_bar
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_app_bar) != null) {
            id = R.id.cl_image_selected
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_image_selected) != null) {
                id = R.id.crop_img
                val cropImg = ViewBindings.findChildViewById<UCropView>(view, R.id.crop_img)
                if (cropImg != null) {
                    id = R.id.frAdsBottom
                    val frAdsBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAdsBottom)
                    if (frAdsBottom != null) {
                        id = R.id.ib_back
                        val ibBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_back)
                        if (ibBack != null) {
                            id = R.id.ib_place_holder
                            if (ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.ib_place_holder) != null) {
                                id = R.id.iv_icon_ads
                                val ivIconAds = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_icon_ads)
                                if (ivIconAds != null) {
                                    id = R.id.iv_photo_selected
                                    val ivPhotoSelected =
                                        ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_photo_selected)
                                    if (ivPhotoSelected != null) {
                                        id = R.id.iv_photo_selected_2
                                        val ivPhotoSelected2 =
                                            ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iv_photo_selected_2)
                                        if (ivPhotoSelected2 != null) {
                                            id = R.id.ll_generate
                                            val llGenerate =
                                                ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.ll_generate)
                                            if (llGenerate != null) {
                                                id = R.id.rv_ratio
                                                val rvRatio = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_ratio)
                                                if (rvRatio != null) {
                                                    id = R.id.tv_generate
                                                    val tvGenerate =
                                                        ViewBindings.findChildViewById<TextView>(view, R.id.tv_generate)
                                                    if (tvGenerate != null) {
                                                        id = R.id.tv_title
                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                                                            return FragmentGeneratePhotoBinding(
                                                                view as ConstraintLayout, cropImg, frAdsBottom, ibBack,
                                                                ivIconAds, ivPhotoSelected, ivPhotoSelected2, llGenerate,
                                                                rvRatio, tvGenerate
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id holding that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shows the ad icon unless ads are removed; the early return keeps it hidden for users who
     * removed ads.
     */
    override fun onResumeAds() {
        if (ProxPurchase.isRemoveAds()) {
            binding.ivIconAds.hide()
            return
        }
        binding.ivIconAds.show()
    }

    /**
     * Crop input stays off until bindChosenPhotoView loads a photo, and native ads load only while
     * an activity is attached.
     */
    override fun setupViews() {
        logFirebaseEvent("ITA_GP_View", null)
        binding.cropImg.isEnabled = false
        if (activity != null) {
            loadNativeAdsInto("i2m_generate_native", binding.frAdsBottom)
        }
        updateCredits()
        // setupViews can run again for a new view, so the list is cleared first to avoid duplicate
        // ratio entries.
        ratioItems.clear()
        ratioItems.addAll(
            listOf(
                RatioPhoto("1:1", R.drawable.ic_ratio_1_1, Pair(1, 1)),
                RatioPhoto("3:4", R.drawable.ic_ratio_3_4, Pair(3, 4)),
                RatioPhoto("4:3", R.drawable.ic_ratio_4_3, Pair(4, 3)),
                RatioPhoto("9:16", R.drawable.ic_ratio_9_16, Pair(9, 16)),
                RatioPhoto("16:9", R.drawable.ic_ratio_16_9, Pair(16, 9))
            )
        )
        // The fragment itself is the adapter callback, so taps reach onRatioSelected.
        val adapter = ListRatioAdapter(requireContext(), this)
        ratioAdapter = adapter
        adapter.submitList(ratioItems)
        binding.rvRatio.adapter = ratioAdapter
        cropImageView = binding.cropImg.cropImageView
        overlayView = binding.cropImg.overlayView
        // The user can zoom but not turn the image in the crop view.
        cropImageView?.setRotateEnabled(false)
        cropImageView?.setScaleEnabled(true)
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait))
        if (isShowingResult) {
            updateGenerateState()
        }
    }

    companion object {
        // Maps an EXIF orientation value to rotation degrees.
        @JvmStatic
        fun getRotationDegrees(path: String): Int {
            // Reading defaults to normal, so a file without the tag gives 0; mirrored and
            // transposed orientations also fall to 0.
            return when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }

        /**
         * A zero angle returns the same instance without a copy. Otherwise a new filtered bitmap
         * is built, and 90 or 270 swaps the sides, so 4000 by 3000 becomes 3000 by 4000.
         */
        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
            if (degrees == 0) return bitmap
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
