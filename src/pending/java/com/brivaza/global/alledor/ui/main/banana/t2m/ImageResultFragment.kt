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
import aitool.HistoryViewModel
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import clicks.setOnSingleClick
import telverel.BaseAdFragment
import app.async2.DetailToLoadingAction
import app.async2.ImageResultFragmentArgs
import helpers.loadNativeAdsInto
import helpers.showToast
import app.executors.AppUtils
import results.NavigationResults
import analytics.Analytics
import utils.addWatermark
import utils.hide
import utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.OutputStream

class ImageResultFragment : BaseAdFragment<FragmentDetailImageBinding>() {


    private var progressHud: KProgressHUD? = null
    private var isSaving = false
    private var resultBitmap: Bitmap? = null
    private var pendingPurchaseRefresh = false

    val viewModel: AiToolViewModel by viewModels()

    init {
        // This is registered in init, before any view exists. repeatOnLifecycle only runs the
        // block while RESUMED, when the binding is available, and runs it again on every resume.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setWatermarkVisible(viewModel.ready)
            }
        }
    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Only an OK result marks a refresh. onResume then clears ready and hides the
                // watermark.
                pendingPurchaseRefresh = viewModel.ready
            }
        }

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

    fun navigateToRegenerate() {
        // Hawk returns the empty-string default when no prompt has been stored.
        val prompt = Hawk.get<String>("current_prompt", "")
        val actionToLoading =
            DetailToLoadingAction(
                prompt = prompt!!,
                imagePath = "",
                styleName = "",
                from = "",
                type = argument.type
            )
        AppUtils.getNavController(this)
            .navigate(actionToLoading)
    }

    fun restoreState() {
        lifecycleScope.launch(Dispatchers.Main) {
            setWatermarkVisible(viewModel.ready)
        }
    }

    override fun initListeners() {
        binding.ivFlagReport.setOnSingleClick { }
        binding.imgBack.setOnSingleClick {
            AppUtils.getNavController(this@ImageResultFragment).popBackStack()
        }
        binding.premium.setOnSingleClick { }
        binding.tvRecreate.setOnSingleClick { navigateToRegenerate() }
        binding.llReGenerate.setOnSingleClick { navigateToRegenerate() }
        binding.ivEdit.setOnSingleClick { }
        binding.rlSave.setOnSingleClick {
            // saveImage is launched on Main; only the pre-Q file open switches to IO.
            lifecycleScope.launch(Dispatchers.Main) {
                saveImage(resultBitmap)
            }
        }
        binding.imgShare.setOnSingleClick { shareImage(resultBitmap) }
        binding.clWatermark.setOnSingleClick { }
    }

    override fun observeFragmentResults() {
        NavigationResults.getResult(this, "result")?.observe(viewLifecycleOwner) {
            restoreState()
        }
        NavigationResults.getResult(this, "promptFromEdit")?.observe(viewLifecycleOwner) {
            navigateToRegenerate()
        }
    }

    override fun onResume() {
        super.onResume()
        ProxPurchase.setActionPurchase(
            {},
            { restoreState() },
        )
        if (pendingPurchaseRefresh) {
            viewModel.ready = false
            setWatermarkVisible(false)
        }
    }

    override fun inflateBinding() = FragmentDetailImageBinding.inflate(layoutInflater)


    // Writes the (optionally watermarked) bitmap to Pictures and records it in the history.
    private suspend fun saveImage(bitmap: Bitmap?): String? {
        // When ready is true, the watermarked copy is saved; otherwise the bitmap is saved as
        // given. A null bitmap or drawable leaves nothing to compress.
        val watermarkSource = if (viewModel.ready) {
            bitmap?.let { baseBitmap ->
                resources.getDrawable(R.drawable.ic_watermark_1, null)
                    ?.let { drawable ->
                        addWatermark(baseBitmap, drawable)
                    }
            }
        } else {
            bitmap
        }
        // Names take the form AI_Art_<epoch millis>.jpg, so two saves in the same millisecond
        // would share a name.
        val fileName = "AI_Art_${System.currentTimeMillis()}.jpg"


        val out: OutputStream?
        val imagePath: String

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The coroutine can resume after the fragment has been detached, and requireActivity
            // would then throw, so the save stops and returns null.
            if (!isAdded) return null
            val resolver = requireActivity().contentResolver ?: return null
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            out = uri?.let { resolver.openOutputStream(it) }
            // The path is built by hand, not read back from the uri. It mirrors the DISPLAY_NAME
            // and RELATIVE_PATH given to the resolver.
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + fileName
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagesDir, fileName)
            // If the file cannot be opened, out is null. No image is written, but the path is
            // still recorded and returned.
            out = try {
                withContext(Dispatchers.IO) { imageFile.outputStream() }
            } catch (e: Exception) {
                null
            }
            imagePath = imageFile.absolutePath
        }

        // The history row is added before any bytes are written, and whether or not an output
        // stream was opened.
        val entity = ImageLocal(0, imagePath, argument.prompt, argument.from)
        wmViewModel.addImageUseCase.dao.addImage(entity)

        // use closes the stream even if compress throws.
        out?.use { stream ->
            watermarkSource?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        }

        return imagePath
    }

    private fun shareImage(bitmap: Bitmap?) {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                saveImage(bitmap)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.no_matching_apps_found))
        }
    }


    override fun setupView() {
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
        // The "first" type shows the step label and hides sharing.
        if (argument.type == "first") {
            binding.tvStep.show()
            binding.imgShare.hide()
        }
        val radius = resources.getDimensionPixelSize(R.dimen._10sdp)

        // For imageToImage, url carries Base64 image bytes rather than an address.
        if (argument.from.isNotEmpty() && argument.from == "imageToImage") {
            val imageBytes = Base64.decode(argument.url, Base64.DEFAULT)
            val decodedBitmap = com.bumptech.glide.d_2.s(imageBytes)
            Glide.with(requireContext())
                .asBitmap()
                .load(decodedBitmap)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .placeholder(R.drawable.nophotos)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(binding.ivResult)
        } else if (argument.url.trim().isNotEmpty()) {
            Glide.with(requireContext())
                .load(argument.url)
                .placeholder(R.drawable.nophotos)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(binding.ivResult)
        } else {
            // No image URL provided; hide main image container and show failure state
            binding.cvIc.hide()
            com.bumptech.glide.f_2.I(binding.llFunction)
            binding.llReGenerate.show()
            binding.clFail.show()
        }

        binding.tvPrompt.text = argument.prompt
    }

}
