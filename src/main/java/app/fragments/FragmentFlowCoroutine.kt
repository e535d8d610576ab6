package app.fragments

import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.dialog.GeneratingVideoDialogFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.async2.ImageResultFragmentCallback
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
        fragment.progressHud?.show()
        var timeout = 0
        // Wait up to 10 x 300ms while the generate button is still busy
        while (timeout < 10) {
            if ((checkBtnGenerate.element)) {
                kotlinx.coroutines.delay(300L)
                timeout++
                continue
            } else {
                fragment.progressHud?.dismiss()
                val activity = fragment.requireActivity()
                showRewardAd(
                    activity,
                    ResultSuccessAction(fragment, 2) as () -> Unit
                )
                break
            }
        }
        // After 10 polls (about 3000 ms) with the button still busy, the ad is shown anyway, with
        // callback code 3 instead of 2.
        if (timeout >= 10 && (checkBtnGenerate.element)) {
            fragment.progressHud?.dismiss()
            val activity = fragment.requireActivity()
            showRewardAd(
                activity,
                ResultSuccessAction(fragment, 3) as () -> Unit
            )
        }
    }

    private suspend fun runImageResult(
        fragment: ImageResultFragment,
        checkBtnGenerate: Ref.BooleanRef
    ) {
        fragment.progressHud?.show()
        var timeout = 0
        // Wait up to 10 x 300ms while the generate button is still busy
        while (timeout < 10) {
            if ((checkBtnGenerate.element)) {
                kotlinx.coroutines.delay(300L)
                timeout++
                continue
            } else {
                fragment.progressHud?.dismiss()
                val activity = fragment.requireActivity()
                showRewardAd(
                    activity,
                    ImageResultFragmentCallback(fragment, 12)
                )
                break
            }
        }
        // Same give-up rule as the result-success flow: after about 3000 ms still busy, callback
        // code 13 replaces 12.
        if (timeout >= 10 && (checkBtnGenerate.element)) {
            fragment.progressHud?.dismiss()
            val activity = fragment.requireActivity()
            showRewardAd(
                activity,
                ImageResultFragmentCallback(fragment, 13)
            )
        }
    }

    private suspend fun runGenerateVideo(fragment: GenerateVideoFragment) {
        // A missing photo after this pause ends the flow quietly, with no file, dialog or job.
        delay(100L)
        val album = fragment.mPhotoChanged ?: return
        // Without a decoded photo nothing is written or scheduled.
        val bmp: Bitmap = fragment.previewBitmap ?: return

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
        fragment.progressHud?.dismiss()
        // === 1) Hiển thị loading dialog ===
        if (fragment.pickStyleBottomSheet?.isAdded != true) {
            val dialog = createGeneratingDialog(album, fragment.selectedRatio, GeneratingVideoDialogFragment.Callback {
                // Leaving the dialog returns to the video home, where the job shows under Recent.
                fragment.popBackStackSafely(R.id.nav_video_new)
            })
            fragment.pickStyleBottomSheet = dialog
            // The dialog is shown directly only while resumed; otherwise showing waits until the
            // fragment resumes, as a commit after its state is saved throws.
            if (fragment.isResumed) {
                dialog.show(fragment.childFragmentManager, "")
            } else {
                // Đảm bảo chỉ show khi an toàn
                fragment.lifecycleScope.launch { fragment.withResumed { dialog.show(fragment.childFragmentManager, "") } }
            }
        }

        // === 3) Tạo jobId duy nhất và xếp lịch WorkManager ===
        // This default prompt is used only when the template has none.
        val prompt = (fragment.chosenStyle.prompt ?: "Transform a realistic photo into a simple animated video. Retain the pose and expressions, but simplify the details and colors. Gentle, warm lighting")
        // For example, a ratio of (9, 16) gives "9:16".
        val aspect = "${fragment.selectedRatio.ratio.first}:${fragment.selectedRatio.ratio.second}"
        fragment.viewModel.videoJobManager.startVideoGenerationJob(
            bitmapPath, prompt, aspect, fragment.chosenStyle.gif, fragment.chosenStyle.video
        )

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
                    AdsCallbackWrapper("popup_wtm_reward", allowReward, fragmentActivity, adsGranted)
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
        callback: GeneratingVideoDialogFragment.Callback
    ): GeneratingVideoDialogFragment {
        val dialog = GeneratingVideoDialogFragment(callback)
        dialog.album = album
        dialog.ratioPhoto = ratio
        return dialog
    }
}
