/*
 * Dispatches the result-screen actions of the AI fashion feature by mode: going to all styles,
 * leaving with an optional save prompt, watermark removal, share, save, feedback, save-result
 * handling and generation-result handling. The confirm paths of modes 1 to 4 all go through the
 * fragment's removeWatermark. Mode 6 expects an Event wrapping a Resource, and any other mode
 * expects a Resource of AIFashionResponse. The latter sets the fragment's isResultReady, button
 * text, empty view, promptText and sourceBitmap, which the click modes then read.
 */
package app.fashion

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import analytics.Analytics
import com.brivaza.global.alledor.util.wrapper.Event
import app.events.AskSavePhotoDialog
import app.events.RemoveWatermarkDialog
import androidx.navigation.fragment.findNavController
import app.events.ViewListener
import app.ui.callbacks.LambdaDispatcher
import app.feedback.FeedbackDialog
import com.brivaza.global.alledor.util.toast.showFragmentToast
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResultFashionClickHandler(private val mode: Int, private val fragment: ResultAIFashionFragment) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> fragment.findNavController().navigate(
                R.id.action_to_allStyleFashionFragment
            )
            1 -> {
                Analytics.logEvent("FS_result_done_click_x", null)
                // Without a result there is nothing to save, so the fragment pops straight back
                // toward nav_ai_tools.
                if (!fragment.isResultReady) {
                    fragment.popBackStackSafely(R.id.nav_ai_tools)
                } else {
                    val dialog = AskSavePhotoDialog()
                    // The confirm action of both dialogs goes through removeWatermark, and no ad
                    // id is passed; Lose leaves for Discover without saving.
                    dialog.listener = object : ViewListener { override fun onStart() { fragment.popBackStackSafely(R.id.nav_ai_tools) } override fun onRefresh2() { fragment.removeWatermark() } override fun onClose() {} }
                    dialog.isPremium = fragment.removeAds
                    dialog.adPlacement = ""
                    Analytics.logEvent("FS_popup_back_view", null)
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            2 -> {
                Analytics.logEvent("FS_result_done_click_wtm", null)
                val dialog = RemoveWatermarkDialog()
                dialog.callback = { fragment.removeWatermark() }
                dialog.isPremium = fragment.removeAds
                dialog.adPlacement = ""
                dialog.show(fragment.parentFragmentManager, dialog.tag)
                Analytics.logEvent("FS_popup_wtm_view", null)
            }
            // When a result exists, share goes through removeWatermark, like the dialog confirms;
            // otherwise the user only sees an error toast.
            3 -> if (fragment.isResultReady) {
                Analytics.logEvent("FS_result_done_click_share", null)
                fragment.removeWatermark()
            } else fragment.showToast("Image is error!")
            4 -> if (fragment.isResultReady) {
                Analytics.logEvent("FS_result_done_click_save", null)
                fragment.removeWatermark()
            } else {
                fragment.lifecycleScope.launch {
                }
            }
            5 -> {
                if (fragment.isResultReady) {
                    Analytics.logEvent("FS_result_done_click_report", null)
                }
                // The feedback dialog is built only while the fragment has an activity. A null
                // activity makes let yield null, and the safe call then skips show.
                fragment.activity?.let { activity ->
                    FeedbackDialog(activity, {}, LambdaDispatcher(fragment, 7))
                }?.show()
            }
            6 -> {
                // The payload is read with peek on the Event and cast to a nullable Resource. A
                // null content skips all handling, and data that is not an Event throws
                // ClassCastException.
                val rs = (data as Event<*>).peek() as Resource<*>?
                if (rs != null) {
                    var l: String = ""
                    when (rs) {
                        is Resource.DataError -> {
                            fragment.progressHud?.dismiss()
                            fragment.showFragmentToast("Save image fail")
                        }
                        is Resource.Loading -> {
                            fragment.progressHud?.show()
                        }
                        is Resource.Success -> {
                            // A null success payload becomes an empty path, which is still posted
                            // before the share screen is opened.
                            l = rs.data as String? ?: ""
                            fragment.progressHud?.dismiss()
                            // postValue sets the value on the main thread later, so observers may
                            // only see it after navigate has run.
                            fragment.viewModel.savedPath.postValue(l)
                            fragment.findNavController().navigate(
                                R.id.action_resultAIFashionFragment_to_shareAIFashionFragment
                            )
                        }
                    }
                }
            }

            else -> {
                // Unchecked cast: any mode outside 0 to 6 is treated as a generation result.
                val res = (data as Resource<AIFashionResponse?>)
                when (res) {
                    is Resource.DataError -> {
                        // On failure the result is marked not ready, so done, share and save take
                        // their no-result paths. The button offers a retry, and the empty view is
                        // shown.
                        fragment.isResultReady = false
                        fragment.binding.generateButton.setText(
                            fragment.getString(
                                R.string.re_generate
                            )
                        )
                        fragment.binding.clEmpty.show()
                        fragment.sourceBitmap = null
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        Analytics.logEvent("FS_result_done_view", null)
                        fragment.isResultReady = true
                        fragment.binding.clEmpty.hide()
                        fragment.binding.generateButton.setText(
                            fragment.getString(
                                R.string.download_photo
                            )
                        )
                        // imgUrl is null when the response or its data is missing. promptText then
                        // becomes empty, and Glide shows the nophotos drawable.
                        val imgUrl = res.data?.data?.image

                        fragment.promptText = imgUrl ?: ""
                        // The _10sdp dimension is resolved to pixels once and rounds only the
                        // displayed image; the bitmap loaded below has no rounding.
                        val circularRadius =
                            fragment.resources.getDimensionPixelSize(R.dimen._10sdp)
                        fragment.context?.let { context ->
                            Glide.with(context)
                                .load(imgUrl)
                                .placeholder(R.drawable.nophotos)
                                .error(R.drawable.nophotos)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(circularRadius)))
                                .into(fragment.binding.resultImage)
                        }

                        fragment.lifecycleScope.launch {
                            // The result picture, for the watermark, save and share.
                            val context = fragment.context ?: return@launch
                            // submit().get() blocks, so it runs on the IO dispatcher. Any load
                            // failure is caught and leaves sourceBitmap null.
                            fragment.sourceBitmap = withContext(Dispatchers.IO) {
                                runCatching { Glide.with(context).asBitmap().load(imgUrl).submit().get() }.getOrNull()
                            }
                        }
                    }
                }
            }
        }
    }

}
