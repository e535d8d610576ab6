/*
 * Saves a generated logo picture to the device gallery behind a rewarded ad, and then shows an
 * interstitial and opens the saved screen. Once the storage permissions are granted,
 * observeDownloadReward shows the rewarded ad. On reward, loadAndSaveBitmap decodes the picture
 * and passes it to saveBitmapToGallery. Below Android Q that method writes a JPEG file into the
 * public Pictures folder; from Q on it writes into a new MediaStore row. Flags shared by the
 * reward coroutine and the ad-dismiss callback start the follow-up step only after both the save
 * and the ad have ended, whichever ends last.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import app.alledor.logo.AILogoResultSuccessClickHandler
import app.alledor.logo.AiToolViewModel
import app.alledor.logo.AiLogoSavedAction
import analytics.Analytics
import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.showRewardedAd
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentAiLogoResultSuccessBinding
import com.brivaza.global.alledor.util.loadScaledBitmap
import com.brivaza.global.alledor.util.setOnSingleClickListener
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class AILogoResultSuccessFragment :
    BaseAdFragment<FragmentAiLogoResultSuccessBinding>() {

    /**
     * Scoped to the activity, so fontResult is shared with the other screens of that activity.
     */
    val viewModel: AiToolViewModel by activityViewModels()
    /**
     * Dismissed whenever the rewarded ad closes, whether or not the save is done.
     */
    var progressHud: KProgressHUD? = null
    /**
     * File path of the logo read when the reward is earned; while it is null nothing is saved,
     * savedPath stays null and afterSave pops back instead of opening the saved screen.
     */
    var imagePath: String? = null

    fun observeDownloadReward() {
        // Set only after the save coroutine finishes. The second callback shows the interstitial
        // and opens the saved screen only when it is set; otherwise the finished save does.
        var isFinishedTask = false
        // The gallery path of the saved picture, which the saved screen shows and shares.
        var savedPath: String? = null
        // Set when the ad closes before the save is done; the finished save then goes on itself.
        var isAdClosed = false
        // The interstitial runs first, and navigation happens in its callback, so the saved screen
        // opens only after that ad step.
        val afterSave: () -> Unit = {
            showInterstitialThen("ailogo_download_reward") {
                savedPath?.let { findNavController().navigate(AiLogoSavedAction(it)) } ?: findNavController().popBackStack()
            }
        }

        showRewardedAd(
            this,
            "ailogo_download_reward",
            onUserEarnedReward = {
                // ✅ Lưu ảnh nhưng chưa hiển thị Interstitial
                lifecycleScope.launch {
                    // The save suspends here, so isFinishedTask is set only after the picture is
                    // written or has failed.
                    imagePath?.let {
                        savedPath = loadAndSaveBitmap(this@AILogoResultSuccessFragment, it, false)
                    }
                    isFinishedTask = true
                    // Covers the case where the ad closed first: the dismiss callback only set
                    // isAdClosed, so the follow-up step starts from here.
                    if (isAdClosed) afterSave()
                }
            },
            onAdDismissed = {
                // nếu reward đã xong → vẫn cần hiển thị interstitial
                if (isFinishedTask) {
                    progressHud?.dismiss()
                    afterSave()
                } else {
                    // The save is not done yet: only the loading closes, and the save goes on.
                    isAdClosed = true
                    progressHud?.dismiss()
                }
            },
            onFailed = {
                findNavController().popBackStack()
            }
        )
    }

    /**
     * A picked image is decoded from its content URI and saved; the returned gallery path is
     * discarded, and nothing navigates afterwards.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val uri = result.data?.data
            if (uri != null) {
                lifecycleScope.launch {
                    loadAndSaveBitmap(this@AILogoResultSuccessFragment, uri.toString(), true)
                }
            }
        }
    }

    /**
     * Asks for the storage permissions of the save button; once all are granted the download
     * runs.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            // If any permission is denied, no ad is shown and nothing is saved.
            observeDownloadReward()
        }
    }

    /**
     * isFromUri chooses the source: true reads path as a content URI and decodes the stream on the
     * IO dispatcher, false scales the file at path through loadScaledBitmap. A null bitmap or any
     * exception gives null, and callers read null as "not saved".
     */
    suspend fun loadAndSaveBitmap(
        fragment: AILogoResultSuccessFragment,
        path: String,
        isFromUri: Boolean
    ): String? {
        return try {
            val bitmap = if (isFromUri) {
                val context = fragment.requireContext()
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
                }
            } else {
                val file = File(path)
                file.absolutePath.loadScaledBitmap()
            }
            if (bitmap == null) {
                return null
            }

            fragment.saveBitmapToGallery(bitmap, true)
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled lifecycleScope still stops the coroutine
            // instead of reading as a failed save.
            if (e is CancellationException) throw e
            null
        }
    }

    suspend fun saveBitmapToGallery(
        bitmap: Bitmap,
        addToMediaColumn: Boolean
    ): String? {
        // The millisecond timestamp keeps names distinct between saves, giving for example
        // AI_Art_<millis>.jpg.
        val name = "AI_Art_" + System.currentTimeMillis() + ".jpg"
        var output: OutputStream? = null
        var imagePath: String? = null
        var insertedUri: Uri? = null
        var isWritten = false

        try {
            // Below Q the file goes straight into the public Pictures folder, and addToMediaColumn
            // is not checked on this path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val directory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val file = File(directory, name)
                output = withContext(Dispatchers.IO) {
                    FileOutputStream(file)
                }
                imagePath = file.absolutePath
            } else {
                // From Q on, false returns null before any MediaStore row is created.
                if (!addToMediaColumn) {
                    return null
                }
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val contentResolver = requireContext().contentResolver
                val uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                if (uri != null) {
                    insertedUri = uri
                    output = contentResolver.openOutputStream(uri)
                    // With RELATIVE_PATH set to Pictures, this string names the same file as a
                    // path, and it is returned instead of the content URI.
                    imagePath = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ).toString() + "/" + name
                } else {
                    return null
                }
            }

            if (output != null) {
                // Quality 100 is the highest JPEG setting; a false result returns null, and the
                // finally block then removes the row.
                val isSaved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
                if (isSaved) {
                    withContext(Dispatchers.IO) {
                        output?.flush()
                    }
                    isWritten = true
                    Log.d("SaveImage", "Image saved successfully at $imagePath")
                } else {
                    return null
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return null
        } finally {
            try {
                // NonCancellable lets the stream close even after the coroutine was cancelled.
                withContext(NonCancellable + Dispatchers.IO) {
                    output?.close()
                }
            } catch (e: IOException) {
                // A failure while closing the stream is ignored
            }
            // A MediaStore row whose image was not written is removed again.
            if (!isWritten) insertedUri?.let { context?.contentResolver?.delete(it, null, null) }
        }

        return imagePath
    }


    /**
     * All three views share one handler class, and the number passed to it (0, 1, 2) tells it
     * which view was clicked.
     */
    override fun setupViews() {
        binding.tvRecreate.setOnSingleClickListener(
            AILogoResultSuccessClickHandler(
                this@AILogoResultSuccessFragment,
                0
            )
        )
        binding.btnSave.setOnSingleClickListener(
            AILogoResultSuccessClickHandler(
                this@AILogoResultSuccessFragment,
                1
            )
        )
        binding.ibClose.setOnSingleClickListener(
            AILogoResultSuccessClickHandler(
                this@AILogoResultSuccessFragment,
                2
            )
        )
    }

    override fun setupListeners() {
        // The same handler class, with number 3, receives each fontResult value while the view is
        // alive.
        viewModel.fontResult.observe(
            viewLifecycleOwner,
            Observer(
                AILogoResultSuccessClickHandler(
                    this@AILogoResultSuccessFragment,
                    3
                )
            )
        )
    }

    override fun createBinding(): FragmentAiLogoResultSuccessBinding =
        FragmentAiLogoResultSuccessBinding.inflate(layoutInflater)

    override fun onResumeAds() {
        // The TV icon on the save label marks that saving plays an ad, so it is hidden once ads
        // are removed.
        binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
            null, null, if (ProxPurchase.isRemoveAds()) {
                null
            } else {
                requireContext().getDrawable(R.drawable.ic_television_1)
            }, null
        )
    }

    /**
     * Asks for notification permission, lets the exit dialog pop back, logs the view event and
     * loads the native ad into frAds.
     */
    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog {
            findNavController().popBackStack()
        }
        Analytics.logEvent("AIL_RS_view", null)
        loadNativeAdsInto("ailogo_result_native", binding.frAds)
    }
}
