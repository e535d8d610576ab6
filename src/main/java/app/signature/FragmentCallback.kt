/*
 * Handles the signature result screen's data update and its three button clicks in one Function1.
 * The constructor's `kind` decides which branch every call runs. Kind 0 shows the generated image,
 * 1 resets the view model and returns to the signature screen, 2 starts the save or asks for
 * storage permissions, and any other value offers the ask-save dialog. Branch 0 casts its argument
 * to a nullable Resource and the others cast it to View, so each instance must get the argument
 * its kind expects or the cast throws.
 */
package app.signature

import analytics.Analytics
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.AppHelper
import app.events.AskSavePhotoDialog
import app.events.ViewListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment

// Observer and click callbacks of the signature result screen; `kind` selects which one runs.
class FragmentCallback(
    private val fragment: AISignatureResultSuccessFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o1: Any?) {
        when (kind) {
            0 -> {
                // The generic part of this cast is unchecked at runtime. A null emission returns
                // before imagePath or the image view change.
                val resource =
                    o1 as Resource<String>?
                if (resource == null) {
                    return Unit
                }
                // imagePath is overwritten on every non-null emission, even when that emission's
                // data is null.
                fragment.imagePath = resource.data
                // The view's current width is used for both sides of the request. For example, a
                // 1080 px wide view asks for a 1080 x 1080 image, which is then center-cropped.
                val width = fragment.binding.ivPhotoSelected.width
                // The same drawable is used as the placeholder while loading and as the error
                // image when the load fails.
                Glide.with(fragment.requireContext()).load(resource.data)
                    .override(width, width)
                    .centerCrop()
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)
                    .error(R.drawable.nophotos)
                    .placeholder(R.drawable.nophotos)
                    .into(fragment.binding.ivPhotoSelected)
                return Unit
            }

            1 -> {
                o1 as View
                Analytics.logEvent("AIS_RS_regen_click", null)
                val value = fragment.viewModel
                // Loading and an empty prompt are set before popping back, so observers on the
                // signature screen see no previous result. LiveData.setValue must run on the main
                // thread, which holds for click callbacks.
                value.resultLiveData.value = Resource.Loading<String>()
                value.promptLiveData.value = ""
                fragment.popBackStackSafely(R.id.aiSignatureFragment)
                return Unit
            }

            2 -> {
                o1 as View
                Analytics.logEvent("AIS_RS_save_click", null)
                val context = fragment.requireContext()
                val permissions = AppHelper.storagePermissions
                // The result is saved directly only when every storage permission is
                // already held. Otherwise the launcher requests them.
                if (!AppHelper.hasPermissions(context, permissions)) {
                    fragment.activityResultLauncher.launch(permissions)
                } else {
                    fragment.setupDownloadReward()
                }
                return Unit
            }

            else -> {
                o1 as View
                // All four checks must pass. Otherwise the click is ignored and no dialog is
                // shown.
                if (fragment.getActivity() != null && fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    val flag = fragment.removeAds
                    // Lose leaves the screen, save runs the download and close only dismisses.
                    val callback = object : ViewListener {
                        override fun onStart() {
                            fragment.findNavController().popBackStack()
                        }

                        override fun onRefresh2() {
                            fragment.setupDownloadReward()
                        }

                        override fun onClose() {}
                    }
                    val adsDialog = AskSavePhotoDialog()
                    adsDialog.listener = callback
                    // The fragment's removeAds value is passed to the dialog as isPremium.
                    adsDialog.isPremium = flag
                    adsDialog.show(fragment.getParentFragmentManager(), adsDialog.getTag())
                }
                return Unit
            }
        }
    }
}
