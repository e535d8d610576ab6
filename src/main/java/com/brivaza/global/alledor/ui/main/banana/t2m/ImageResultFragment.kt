/*
 * Shows one AI-generated image result and lets the user save, share, edit the prompt for, or
 * regenerate it. setupViews loads the image from Base64 bytes or from a file URL in the navigation
 * arguments, and keeps a decoded copy in resultBitmap. Save and share both pass that copy through
 * saveImage. The activity-scoped AiToolViewModel's ready flag is the shared state: while it is
 * true, the watermark overlay is shown and saved images get the watermark drawn in. That flag is
 * re-read on resume, in purchase callbacks and when values arrive in this screen's back stack
 * entry.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brinedor.proxpurchase.billing.ProxPurchase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import aitool.AiToolViewModel
import androidx.fragment.app.activityViewModels
import aitool.HistoryViewModel
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import androidx.navigation.fragment.findNavController
import android.graphics.BitmapFactory
import android.net.Uri
import app.ads.AppHelper
import analytics.Analytics
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import files.shareFile
import java.io.OutputStream

/**
 * The binding type parameter ties the base fragment's binding property to
 * FragmentDetailImageBinding, which createBinding inflates.
 */
class ImageResultFragment : Hilt_ImageResultFragment<FragmentDetailImageBinding>() {


    var progressHud: KProgressHUD? = null
    var isSaving = false
    /**
     * Set synchronously for imageToImage results and asynchronously from the file for URL results,
     * so it can still be null just after the view opens or when decoding fails.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * Takes the value of viewModel.ready when the launched activity returns RESULT_OK; onResume
     * then clears ready and hides the overlay.
     */
    var pendingPurchaseRefresh = false

    val viewModel: AiToolViewModel by activityViewModels()

    /**
     * Started at construction, this re-applies watermark visibility every time the fragment
     * reaches RESUMED, so ready changes made while another screen was on top show up on return.
     */
    init {
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setWatermarkVisible(viewModel.ready)
            }
        }
    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                pendingPurchaseRefresh = viewModel.ready
            }
        }

    /**
     * Callers pass viewModel.ready, the same flag saveImage checks before drawing the watermark
     * into the saved bitmap.
     */
    fun setWatermarkVisible(isVisible: Boolean) {
        val container = binding.clWatermark

        if (isVisible) {
            container.show()
        } else {
            container.hide()
        }
    }

    private val _args: ImageResultFragmentArgs by navArgs()
    private val wmViewModel: HistoryViewModel by viewModels()
    val argument get() = _args

    /**
     * Regenerates from the prompt stored in Hawk under current_prompt, not from argument.prompt,
     * with an empty default when the key is missing; image path, style and source go out empty and
     * only the result type is carried over.
     */
    fun navigateToRegenerate() {
        val prompt = Hawk.get<String>("current_prompt", "")
        val actionToLoading =
            ImageResultFragmentDirections.ActionDetailImageFragmentToLoadingFragment(
                prompt = prompt!!,
                imagePath = "",
                styleName = "",
                from = "",
                type = argument.type
            )
        findNavController().navigate(actionToLoading)
    }

    /**
     * Posts the refresh as a coroutine on the main dispatcher, so callers such as purchase
     * callbacks end up touching views on Main; it only re-syncs the overlay with ready.
     */
    fun restoreState() {
        lifecycleScope.launch(Dispatchers.Main) {
            setWatermarkVisible(viewModel.ready)
        }
    }

    override fun setupListeners() {
        binding.ivFlagReport.setOnSingleClickListener { }
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.premium.setOnSingleClickListener {
            // The purchase screen needs prices; otherwise a toast asks to check the network.
            if (AppHelper.hasAvailablePrices()) {
                AppHelper.startIapActivity(requireContext(), "image_result")
            } else {
                showToast(getString(R.string.text_check_your_network_or_email))
            }
        }
        // The text button and the failure-state regenerate row both start the same regeneration.
        binding.tvRecreate.setOnSingleClickListener { navigateToRegenerate() }
        binding.llReGenerate.setOnSingleClickListener { navigateToRegenerate() }
        // Opens the prompt editor with this result's prompt, passing this screen's destination id
        // to navigateIfCurrent.
        binding.ivEdit.setOnSingleClickListener {
            Analytics.logEvent("T2M_RS_click_edit_prompt", null)
            navigateIfCurrent(
                R.id.detailImageFragment,
                ImageResultFragmentDirections.ActionDetailImageFragmentToEditPromptFragment(argument.prompt)
            )
        }
        binding.rlSave.setOnSingleClickListener {
            Analytics.logEvent("T2M_RS_click_save", null)
            // saveImage is launched on Main; only the pre-Q file open switches to IO. The saved
            // image then opens on the saved screen.
            lifecycleScope.launch(Dispatchers.Main) {
                // A null path (fragment detached, no resolver, or file not opened) ends the
                // coroutine without navigating.
                val path = saveImage(resultBitmap) ?: return@launch
                navigateIfCurrent(
                    R.id.detailImageFragment,
                    ImageResultFragmentDirections.ActionDetailImageFragmentToSavedFragment(path, argument.from, argument.type)
                )
            }
        }
        // Sharing calls saveImage as well, so each share writes a new file and adds another
        // history entry.
        binding.imgShare.setOnSingleClickListener { shareImage(resultBitmap) }
        binding.clWatermark.setOnSingleClickListener { }
    }

    override fun setupObservers() {
        // Values set under result and promptFromEdit in this entry's saved state reach these
        // observers; LiveData also delivers a value already stored when observation starts.
        val savedState = findNavController().currentBackStackEntry?.savedStateHandle
        savedState?.getLiveData<Any?>("result")?.observe(viewLifecycleOwner) {
            restoreState()
        }
        // The value itself is ignored; navigateToRegenerate reads its prompt from Hawk.
        savedState?.getLiveData<Any?>("promptFromEdit")?.observe(viewLifecycleOwner) {
            navigateToRegenerate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers purchase callbacks again on every resume, here with the first empty and the
        // second re-syncing the overlay, unlike the pair in setupViews where both re-sync.
        ProxPurchase.setActionPurchase(
            {},
            { restoreState() },
        )
        // Only an OK result that arrived while ready was true sets this, so ready is cleared,
        // later saves skip the watermark and the overlay hides at once.
        if (pendingPurchaseRefresh) {
            viewModel.ready = false
            setWatermarkVisible(false)
        }
    }

    override fun createBinding() = FragmentDetailImageBinding.inflate(layoutInflater)


    // Writes the (optionally watermarked) bitmap to Pictures and records it in the history.
    suspend fun saveImage(bitmap: Bitmap?): String? {
        // With ready true, the watermark drawable is drawn onto the bitmap by
        // CommonUtils.addWatermark; if the bitmap or drawable is null, watermarkSource is null and
        // the compress below is skipped, while the path is still recorded and returned.
        val watermarkSource = if (viewModel.ready) {
            bitmap?.let { baseBitmap ->
                resources.getDrawable(R.drawable.ic_watermark_1, null)
                    ?.let { drawable ->
                        CommonUtils.addWatermark(baseBitmap, drawable)
                    }
            }
        } else {
            bitmap
        }
        val fileName = "AI_Art_${System.currentTimeMillis()}.jpg"


        val out: OutputStream?
        val imagePath: String

        // From Android 10 the image goes through MediaStore under Pictures; the returned path is
        // built from the public Pictures directory and the file name, not read from the inserted
        // uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // requireActivity throws when the fragment is detached, so that case returns null
            // first.
            if (!isAdded) return null
            val resolver = requireActivity().contentResolver ?: return null
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // out is null when insert or openOutputStream yields null; the path is still recorded
            // and returned.
            out = uri?.let { resolver.openOutputStream(it) }
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + fileName
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagesDir, fileName)
            // If the file cannot be opened, nothing is recorded and null is returned.
            out = try {
                withContext(Dispatchers.IO) { imageFile.outputStream() }
            } catch (e: Exception) {
                return null
            }
            imagePath = imageFile.absolutePath
        }

        // The history entry is added before any bytes are written.
        val entity = ImageLocal(0, imagePath, argument.prompt, argument.from)
        wmViewModel.addImage(entity)

        // compress runs on the caller's dispatcher, Main for both callers here, at JPEG quality
        // 100; use closes the stream afterwards, also on exception.
        out?.use { stream ->
            watermarkSource?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }

        return imagePath
    }

    private fun shareImage(bitmap: Bitmap?) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The saved picture goes to the chooser through the app's file provider.
                saveImage(bitmap)?.let { shareFile(requireContext(), File(it), requireContext().packageName + ".provider") }
            } catch (e: Exception) {
                // Exceptions thrown inside saveImage also end here and show the same no-apps
                // toast.
                e.printStackTrace()
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }


    /**
     * Sets the initial watermark state and registers purchase callbacks before choosing one of
     * three ways to fill the image view from argument.from and argument.url.
     */
    override fun setupViews() {
        requestNotificationPermission()
        showExitDialog { }
        Analytics.logEvent("T2M_RS_view", null)
        loadNativeAdsInto("t2i_result_native", binding.adContainer)
        setWatermarkVisible(viewModel.ready)

        ProxPurchase.setActionPurchase(
            {
                setWatermarkVisible(viewModel.ready)
            },
            {
                setWatermarkVisible(viewModel.ready)
            }
        )
        // A type of first shows the step label and hides sharing; other types leave both as laid
        // out.
        if (argument.type == "first") {
            binding.tvStep.show()
            binding.imgShare.hide()
        }
        // Pixel radius for Glide's RoundedCorners, used by both load paths.
        val radius = resources.getDimensionPixelSize(R.dimen._10sdp)

        // For imageToImage, url carries Base64-encoded image bytes, decoded here on the main
        // thread, so resultBitmap is set before any click.
        if (argument.from.isNotEmpty() && argument.from == "imageToImage") {
            val imageBytes = Base64.decode(argument.url, Base64.DEFAULT)
            val decodedBitmap = imageBytes.decodeScaledBytes()
            resultBitmap = decodedBitmap
            Glide.with(requireContext())
                .asBitmap()
                .load(decodedBitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .placeholder(R.drawable.nophotos)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(binding.imgFull)
        } else if (argument.url.trim().isNotEmpty()) {
            Glide.with(requireContext())
                .load(argument.url)
                .placeholder(R.drawable.nophotos)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(binding.imgFull)
            // The generated image is a file in the cache; save and share use its bitmap.
            lifecycleScope.launch {
                resultBitmap = withContext(Dispatchers.IO) {
                    // Uri.parse(...).path turns a file URI into a file-system path;
                    // BitmapFactory.decodeFile returns null if the file cannot be decoded, leaving
                    // resultBitmap null.
                    Uri.parse(argument.url).path?.let { BitmapFactory.decodeFile(it) }
                }
            }
        } else {
            // No image URL provided; hide main image container and show failure state
            binding.cvIc.hide()
            binding.llFunction.hide()
            binding.llReGenerate.show()
            binding.clFail.show()
        }

        // The prompt text is set in all three cases, including the failure state.
        binding.tvPrompt.text = argument.prompt
    }

}
