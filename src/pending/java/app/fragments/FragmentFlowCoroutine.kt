package app.fragments

import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import callback.GeneratingCallback
import com.ironsource.ii_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoGenerationWorker
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.dialog.video.GeneratingDialogFragment
import imageresult.ImageAdsGrantedCallback
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Consolidated ResultSuccessFragment / ImageResultFragment / GenerateVideoFragment coroutines. */
internal class FragmentFlowCoroutine(
    private val caseId: Int,
    private val fragment: Any,
    private val target: Ref.BooleanRef?,
) {
    /**
     * caseId 0 runs the result-success flow, 1 the video flow and any other value the image-result
     * flow. target must be non-null for every case except 1, or the !! throws.
     */
    suspend operator fun invoke() {
        when (caseId) {
            0 -> runResultSuccess(fragment as ResultSuccessFragment, target!!)
            1 -> runGenerateVideo(fragment as GenerateVideoFragment)
            else -> runImageResult(fragment as ImageResultFragment, target!!)
        }
    }

    private suspend fun runResultSuccess(
        fragment: ResultSuccessFragment,
        checkBtnGenerate: Ref.BooleanRef
    ) {
        fragment.progressHud?.e()
        var timeout = 0
        // Wait up to 10 x 300ms while the generate button is still busy
        while (timeout < 10) {
            if ((checkBtnGenerate.element)) {
                kotlinx.coroutines.delay(300L)
                timeout++
                continue
            } else {
                fragment.progressHud?.b()
                val activity = fragment.requireActivity()
                showRewardAd(
                    activity,
                    AdsGrantedCallback(fragment, 2)
                )
                break
            }
        }
        // After 10 polls (about 3000 ms) with the button still busy, the ad is shown anyway, with
        // callback code 3 instead of 2.
        if (timeout >= 10 && (checkBtnGenerate.element)) {
            fragment.progressHud?.b()
            val activity = fragment.requireActivity()
            showRewardAd(
                activity,
                AdsGrantedCallback(fragment, 3)
            )
        }
    }

    private suspend fun runImageResult(
        fragment: ImageResultFragment,
        checkBtnGenerate: Ref.BooleanRef
    ) {
        fragment.progressHud?.e()
        var timeout = 0
        // Wait up to 10 x 300ms while the generate button is still busy
        while (timeout < 10) {
            if ((checkBtnGenerate.element)) {
                kotlinx.coroutines.delay(300L)
                timeout++
                continue
            } else {
                fragment.progressHud?.b()
                val activity = fragment.requireActivity()
                showRewardAd(
                    activity,
                    ImageAdsGrantedCallback(fragment, 12)
                )
                break
            }
        }
        // Same give-up rule as the result-success flow: after about 3000 ms still busy, callback
        // code 13 replaces 12.
        if (timeout >= 10 && (checkBtnGenerate.element)) {
            fragment.progressHud?.b()
            val activity = fragment.requireActivity()
            showRewardAd(
                activity,
                ImageAdsGrantedCallback(fragment, 13)
            )
        }
    }

    private suspend fun runGenerateVideo(fragment: GenerateVideoFragment) {
        // A missing albumObject after this pause ends the flow quietly, with no file, dialog or
        // job.
        delay(100L)
        if (fragment.albumObject == null) {
            return
        }
        // Runs off the main thread. It yields null when there is no main bitmap, and falls back to
        // the ratio-aware overload when the plain compose returns null.
        val bmp: Bitmap? = withContext(Dispatchers.Default) {
            // Ưu tiên bitmap compose
            when {
                fragment.photoView?.bitmapMain != null -> {
                    fragment.photoView?.getBitmapCompose()
                        ?: fragment.photoView?.getBitmapCompose(fragment.ratioPhoto)

                }

                else -> null
            }
        }
        // Without a bitmap nothing is written or scheduled.
        if (bmp == null) return

        // === 2) Lưu bitmap tạm sang file để tiện bỏ qua qua Intent/Worker ===
        val bitmapPath = withContext(Dispatchers.IO) {
            val outputDir = fragment.requireContext().cacheDir
            // The worker receives only this file path. WorkManager Data has a small size limit, so
            // the bitmap itself cannot travel in the input.
            val file = java.io.File(outputDir, "input_${System.currentTimeMillis()}.jpg")
            java.io.FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
            }
            file.absolutePath
        }
        fragment.progressHud?.b()
        // === 1) Hiển thị loading dialog ===
        if (fragment.generatingDialog?.isAdded != true) {
            // The dialog is shown directly only while resumed; otherwise showing is deferred to a
            // main-looper post.
            if (fragment.isResumed) {
                val dialog =
                    createGeneratingDialog(fragment.albumObject!!, fragment.ratioPhoto, GeneratingCallback(fragment, 23))
                fragment.generatingDialog = dialog
                dialog.show(fragment.childFragmentManager, "")
            } else {
                // Đảm bảo chỉ show khi an toàn
                Handler(Looper.getMainLooper()).post(ii_2(fragment, 26))
            }
        }

        // === 3) Tạo jobId duy nhất và xếp lịch WorkManager ===
        val vm = fragment.getViewModel()
        // A random id links the worker input to the PENDING record saved below.
        val jobId = UUID.randomUUID().toString()
        // This default prompt is used only when the template has none.
        val prompt = (fragment.template.prompt ?: "Transform a realistic photo into a simple animated video. Retain the pose and expressions, but simplify the details and colors. Gentle, warm lighting")
        // For example, a ratio of (9, 16) gives "9:16".
        val aspect = "${fragment.ratioPhoto.ratio.first}:${fragment.ratioPhoto.ratio.second}"
        val gif = fragment.template.gif
        val video = fragment.template.video

        val input = workDataOf(
            "jobId" to jobId,
            "bitmapPath" to bitmapPath,          // file tạm
            "prompt" to prompt,
            "aspectRatio" to aspect,
        )
        // When the worker asks for a retry, waits grow exponentially from 10 s.
        val omReq = OneTimeWorkRequestBuilder<VideoGenerationWorker>()
            .setInputData(input)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()

        // The cast throws if the repository's context is not a Context.
        WorkManager.getInstance(vm.repository.context as Context).enqueue(omReq)

        // Lưu sớm bản ghi job PENDING để map với UI ngay
        val pending = VideoJobEntity(
            jobId,
            bitmapPath,
            prompt,
            JobStatus.PENDING,
            null,
            null,
            gif,
            video,
            null
        )
        // This scope is not tied to the fragment, so the save continues after the fragment goes
        // away. The enqueue is not made to wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            vm.repository.saveVideoJob(pending)
        }

        // === 4) Đánh dấu đã xếp lịch job ===
        fragment.jobStarted = true
    }

    /**
     * The reward is granted directly when ads are removed or when showing the ad throws. Otherwise
     * the wrapper holds the callback and the shared allowReward flag.
     */
    private fun showRewardAd(fragmentActivity: FragmentActivity, adsGranted: () -> Unit) {
        val allowReward = AtomicBoolean(false)
        var runAction = false
        if (ProxPurchase.isRemoveAds()) {
            runAction = true
        } else {
            try {
                AdsUtils.showRewardAds(
                    fragmentActivity,
                    "popup_wtm_reward",
                    AdsCallbackWrapper(allowReward, fragmentActivity, adsGranted)
                )
            } catch (e: Exception) {
                e.message
                runAction = true
            }
        }
        if (runAction) {
            AdsHelper.grantReward(allowReward, fragmentActivity, adsGranted)
        }
    }

    private fun createGeneratingDialog(
        album: AlbumObject,
        ratio: RatioPhoto,
        callback: GeneratingCallback
    ): GeneratingDialogFragment {
        val dialog = GeneratingDialogFragment(callback)
        dialog.albumObject = album
        dialog.ratioPhoto = ratio
        return dialog
    }
}
