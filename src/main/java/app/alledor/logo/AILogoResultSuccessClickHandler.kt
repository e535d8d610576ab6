/*
 * Handles actions on the successful-result screen by id. Id 2 opens the save dialog with a native
 * ad. Id 1 checks storage permission before downloading. Id 0 clears the result and goes back for
 * a new logo. Any other id shows a result resource in the image view. The download starts in
 * observeDownloadReward, which is reached either from the permission check or from the dialog's
 * save callback.
 */
package app.alledor.logo

import app.ads.AppHelper
import app.events.AskSavePhotoDialog
import app.events.ViewListener
import app.fragments.NativeAdLoadCallback
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref
import analytics.Analytics

class AILogoResultSuccessClickHandler(private val fragment: AILogoResultSuccessFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            2 -> {
                // The dialog is built only while the fragment is attached and has a view, because
                // requireActivity and parentFragmentManager would throw otherwise.
                if(fragment.activity!=null && fragment.isAdded && !fragment.isDetached && fragment.view!=null) {
                    // Both refs are handed to the load callback before the dialog exists.
                    // dialogRef is filled only just before show, so a callback that runs earlier
                    // finds it empty.
                    val dialogRef = Ref.ObjectRef<Any?>()
                    val adsRef = Ref.ObjectRef<Any?>()
                    adsRef.element = AdsUtils.loadNativeAds(
                        fragment.requireActivity(),
                        null,
                        "ailogo_download_native",
                        NativeAdLoadCallback(dialogRef, adsRef, 6)
                    )
                    val removeAds = fragment.removeAds
                    // Lose leaves the screen, save runs the download and close only dismisses.
                    val callback = object : ViewListener {
                        override fun onStart() {
                            fragment.findNavController().popBackStack()
                        }

                        override fun onRefresh2() {
                            fragment.observeDownloadReward()
                        }

                        override fun onClose() {}
                    }
                    val dialog = AskSavePhotoDialog()
                    dialog.listener = callback
                    // Premium users are flagged to the dialog through removeAds.
                    dialog.isPremium = removeAds
                    dialog.adPlacement = "ailogo_download_native"
                    dialogRef.element = dialog
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            1 -> {
                Analytics.logEvent("AIL_RS_save_click", null)
                val context = fragment.requireContext()
                val permissions = AppHelper.storagePermissions
                // Without permission, the launcher asks for it. Otherwise the download starts
                // right away.
                if (!AppHelper.hasPermissions(context, permissions)) {
                    fragment.storagePermissionLauncher.launch(permissions)
                } else {
                    fragment.observeDownloadReward()
                }
            }
            0 -> {
                Analytics.logEvent("AIL_RS_regen_click", null)
                // fontResult is set to Loading before leaving, so the old Success no longer stands
                // once a new logo is requested.
                fragment.viewModel.fontResult.value = Resource.Loading()
                fragment.popBackStackSafely(R.id.aiLogoFragment)
            }
            else -> {
                // A null resource is ignored. Otherwise its data is taken as the image path.
                p1 as Resource<*>?
                if (p1 != null) {
                    // The path is kept on the fragment so the save flow can use it later.
                    fragment.imagePath = p1.data as String?
                    val width = fragment.binding.imageView.width
                    // The image is loaded as a square the size of the view's width, with nophotos
                    // shown while loading and on error.
                    Glide.with(fragment.requireContext())
                        .load(p1.data as String?)
                        .override(width, width)
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .skipMemoryCache(false)
                        .error(R.drawable.nophotos)
                        .placeholder(R.drawable.nophotos)
                        .into(fragment.binding.imageView)
                }
            }
        }
    }
}
