// App code that nothing in the program calls: loadResultImage(ResultSuccessFragment, ...) (the screen loads its image itself); it waits here (README).
package app.fragments

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.ads.RemoteConfigRepository
import com.brivaza.global.alledor.databinding.FragmentResultSuccessBinding
import app.ui.suspend.BranchingSuspendLambda
import app.signature.LoadBitmapSuspendLambda
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadResultImage(
    fragment: ResultSuccessFragment,
    imageUrl: String,
    position: Int,
    imagePath: String
) {
    // Loads imageUrl into the result image view, with the nophotos drawable as both placeholder
    // and error image, and without disk caching.
    Glide.with(fragment.requireContext()).load(imageUrl)
        .placeholder(R.drawable.nophotos)
        .error(R.drawable.nophotos)
        .centerCrop()
        .apply(RequestOptions.bitmapTransform(RoundedCorners(position)))
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(false)
        .fitCenter()
        .into((fragment.binding as FragmentResultSuccessBinding).ivImgResponse)

    // If the remote config read throws, the flag falls back to true, which skips the branch below.
    val showPopupQa = try {
        RemoteConfigRepository().remoteConfig.getBoolean("show_popup_QA")
    } catch (e: Exception) {
        e.printStackTrace()
        true
    }

    // When the QA popup flow starts, the almost-done popup check is skipped
    var qaFlowStarted = false
    if (!showPopupQa) {
        val data = fragment.resultViewModel.styleSelection.value as StyleImgToImgItem?
        val styleName = data?.name ?: ""
        // Only a count other than 2 qualifies here; for example, a count of 3 with canShowPopup
        // true waits 8 s and then launches the lambda in the fragment's scope.
        if (StyleGenCounter.getCount(fragment.requireContext(), styleName) != 2 && fragment.resultViewModel.canShowPopup) {
            kotlinx.coroutines.delay(8000L)
            fragment.lifecycleScope.launch(block = BranchingSuspendLambda(fragment, null, 3) as suspend CoroutineScope.() -> Unit)
            qaFlowStarted = true
        }
    }

    if (!qaFlowStarted) {
        val data = fragment.resultViewModel.styleSelection.value as StyleImgToImgItem?
        val styleName = data?.name ?: ""
        // Exactly two counted generations for the style lead to the almost-done check; with
        // canShowPopup true and that flag false, it waits 8 s and then calls proceedAfterAd.
        if (StyleGenCounter.getCount(fragment.requireContext(), styleName) == 2 && fragment.resultViewModel.canShowPopup) {
            // As with the QA flag, a failed read counts as true, so proceedAfterAd is not called.
            val showPopupAlmostDone = try {
                RemoteConfigRepository().remoteConfig.getBoolean("show_popup_almost_done")
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
            if (!showPopupAlmostDone) {
                kotlinx.coroutines.delay(8000L)
                fragment.proceedAfterAd()
            }
        }
    }

    val context = fragment.requireContext()
    // The lambda built from context and imagePath runs on Dispatchers.IO, and its result, cast to
    // Bitmap?, becomes resultBitmap, which applyWatermark reads. This happens only after any
    // 8-second waits above have finished.
    fragment.resultBitmap = withContext(Dispatchers.IO, LoadBitmapSuspendLambda(context, imagePath, null, 1) as suspend CoroutineScope.() -> Any?) as Bitmap?
}
