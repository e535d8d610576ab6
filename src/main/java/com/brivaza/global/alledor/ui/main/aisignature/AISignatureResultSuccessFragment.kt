/*
 * Saves a generated signature image to the device's Pictures collection once the user earns a
 * rewarded ad, then opens the saved screen with the stored path. setupDownloadReward shows the ad,
 * and its reward callback runs saveBitmapFromPath. That method decodes imagePath into a bitmap and
 * passes it to saveBitmapToPictures, which writes a JPEG directly on older Android or through
 * MediaStore on newer versions. The view clicks and the observer of the activity-scoped view model
 * are routed through FragmentCallback instances, each given a different index.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import telverel.BaseAdFragment
import analytics.Analytics
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.databinding.FragmentAiSignatureResultSuccessBinding
import com.brivaza.global.alledor.util.loadScaledBitmap
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.imageview.ShapeableImageView
import com.brinedor.proxpurchase.billing.ProxPurchase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.signature.AISignatureGenerateViewModel
import app.signature.FragmentCallback
import app.signature.AiSignatureResultToSavedDirections

class AISignatureResultSuccessFragment : BaseAdFragment<FragmentAiSignatureResultSuccessBinding>() {
    /**
     * Read only when the reward is earned; if it is null, no save happens and the flow pops back
     * instead of opening the saved screen.
     */
    var imagePath: String? = null
    var progressHud: KProgressHUD? = null

    /**
     * activityViewModels shares this instance with the host activity, so other fragments of the
     * same activity see the same result data.
     */
    val viewModel: AISignatureGenerateViewModel by activityViewModels()

    val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            // Saving starts only once every requested permission is granted.
            if (result.values.all { it }) {
                setupDownloadReward()
            }
        }

    // Loads the bitmap either from a file path or through the content resolver, then saves it to Pictures.
    suspend fun saveBitmapFromPath(
        path: String,
        isUri: Boolean,
    ): String? =
        try {
            // A null bitmap from either branch makes the method return null instead of throwing.
            val bitmap =
                if (!isUri) {
                    File(path).absolutePath.loadScaledBitmap()
                } else {
                    val context = requireContext()
                    // Only the URI branch switches to the IO dispatcher itself; opening the stream
                    // can yield null, which also gives a null bitmap.
                    withContext(Dispatchers.IO) {
                        context.contentResolver.openInputStream(Uri.parse(path))?.use {
                            BitmapFactory.decodeStream(it)
                        }
                    }
                }
            bitmap?.let { saveBitmapToPictures(it, true) }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; every other failure becomes a
            // null result.
            if (e is CancellationException) throw e
            null
        }

    suspend fun saveBitmapToPictures(
        bitmap: Bitmap,
        skipClick: Boolean,
    ): String? {
        // The millisecond timestamp keeps names distinct across saves, for example
        // AI_Art_<millis>.jpg.
        val fileName = "AI_Art_${System.currentTimeMillis()}.jpg"
        var outputStream: OutputStream? = null
        var savedUrl: String? = null
        try {
            // Below API 29 the file is written straight into the public Pictures directory, and
            // the returned value is its absolute file path.
            if (Build.VERSION.SDK_INT < 29) {
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imageFile = File(picturesDir, fileName)
                outputStream = withContext(Dispatchers.IO) { FileOutputStream(imageFile) }
                savedUrl = imageFile.absolutePath
            } else {
                // With skipClick false, newer versions return before any MediaStore entry is
                // created; saveBitmapFromPath always passes true.
                if (!skipClick) return null
                val values =
                    ContentValues().apply {
                        // These keys are the MediaStore display name, MIME type and relative path
                        // columns, so the entry lands in Pictures as a JPEG.
                        put("_display_name", fileName)
                        put("mime_type", "image/jpeg")
                        put("relative_path", Environment.DIRECTORY_PICTURES)
                    }

                val resolver =
                    requireContext().contentResolver
                // If the insert yields no URI, the method returns null without opening a stream.
                val imageUri =
                    resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values,
                    ) ?: return null
                outputStream = resolver.openOutputStream(imageUri)
                // The result is built as a Pictures directory path plus the file name, not the
                // content URI that was written.
                savedUrl =
                    Environment
                        .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES,
                        ).toString() +
                    "/" +
                    fileName
            }

            outputStream?.let { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)) return null
                withContext(Dispatchers.IO) { outputStream?.flush() }
                Log.d("SaveImage", "Image saved successfully at $savedUrl")
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return null
        } finally {
            try {
                // Closing runs on the IO dispatcher on every exit path, including the early
                // returns inside the try.
                withContext(Dispatchers.IO) { outputStream?.close() }
            } catch (e: IOException) {
                // A failure while closing the stream is ignored.
            }
        }
        return savedUrl
    }

    /**
     * The save and the ad dismissal can finish in either order. If the save ends first, isSaved is
     * true and the dismiss callback navigates. If the ad closes first, isAdClosed is true and the
     * finished save navigates. Without an earned reward, dismissal only sets isAdClosed.
     */
    fun setupDownloadReward() {
        // Set once the rewarded save has finished; closing the ad then opens the saved screen.
        var isSaved = false
        // The gallery path of the saved picture, which the saved screen shows and shares.
        var savedPath: String? = null
        // Set when the ad closes before the save is done; the finished save then goes on itself.
        var isAdClosed = false
        // A null path means nothing was saved, so the screen is popped instead of opening the
        // saved screen.
        val afterSave: () -> Unit = {
            savedPath?.let { findNavController().navigate(AiSignatureResultToSavedDirections(it)) } ?: findNavController().popBackStack()
        }
        showRewardedAd(
            this,
            "aisignature_download_reward",
            onAdDismissed = {
                if (isSaved) afterSave() else {
                    isAdClosed = true
                }
            },
            onFailed = {
                findNavController().popBackStack()
            },
            onUserEarnedReward = {
                lifecycleScope.launch {
                    // false makes imagePath be read as a file path rather than a content URI.
                    savedPath = imagePath?.let { saveBitmapFromPath(it, false) }
                    isSaved = true
                    if (isAdClosed) afterSave()
                }
            },
        )
    }

    /**
     * Each view gets a separate FragmentCallback index, and the single-click wrapper is used for
     * all three buttons.
     */
    override fun setupViews() {
        val binding = this.binding
        binding.tvRecreate.setOnSingleClickListener(FragmentCallback(this, 1))
        binding.btnSave.setOnSingleClickListener(FragmentCallback(this, 2))
        binding.ibClose.setOnSingleClickListener(FragmentCallback(this, 3))
    }

    override fun setupListeners() {
        // Binding to viewLifecycleOwner stops delivery when the view is destroyed, even if the
        // fragment itself remains.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            Observer(FragmentCallback(this, 0)),
        )
    }

    override fun createBinding(): FragmentAiSignatureResultSuccessBinding =
        FragmentAiSignatureResultSuccessBinding.inflate(layoutInflater)

    override fun onResumeAds() {
        // The television icon sits at the end of the save label only while ads are active, and it
        // is cleared when ads are removed.
        val drawable =
            if (ProxPurchase.isRemoveAds()) {
                null
            } else {
                requireContext().getDrawable(
                    R.drawable.ic_television_1,
                )
            }
        binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null,
        )
    }

    override fun setupObservers() {
        // Runs the permission request, registers the exit dialog, logs the view event and loads
        // the native ad into frAds, in that order.
        requestNotificationPermission()
        showExitDialog { findNavController().popBackStack() }
        Analytics.logEvent("AIS_RS_view", null)
        loadNativeAdsInto(
            "aisignature_result_native",
            binding.frAds,
        )
    }
}
