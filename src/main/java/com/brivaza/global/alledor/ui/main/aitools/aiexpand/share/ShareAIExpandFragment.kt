/*
 * Shows the share screen for an expanded AI result: it logs a view event, loads a native ad into
 * adContainer and sends the saved image to a chosen app. Clicks on the back button and on the
 * TikTok, Instagram, Facebook and generic share rows each go to a ShareAIExpandClickHandler built
 * with this fragment and its own code. Each savePath value from the view model goes to a handler
 * built with code 0. shareToPackage reads filePath, which this fragment never assigns itself.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.share

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import telverel.BannerLoadCallback
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import com.brivaza.global.alledor.databinding.FragmentShareAiExpandBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import files.getMimeType
import sharing.ShareAIExpandClickHandler
import aitool.AiToolViewModel
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class ShareAIExpandFragment :
    BaseAdFragment<FragmentShareAiExpandBinding>() {
    /**
     * Scoped to the activity, so every fragment of that activity that asks for AiToolViewModel
     * through activityViewModels gets this same instance and its savePath.
     */
    private val aiExpandViewModel: AiToolViewModel by activityViewModels()
    /**
     * Public so outside code can set it; while it is null, shareToPackage sends an empty stream
     * list with no MIME type.
     */
    var filePath: String? = null

    override fun createBinding() = FragmentShareAiExpandBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener(ShareAIExpandClickHandler(this, 1))
        binding.tiktokLayout.setOnSingleClickListener(ShareAIExpandClickHandler(this, 2))
        binding.instagramLayout.setOnSingleClickListener(ShareAIExpandClickHandler(this, 3))
        binding.facebookLayout.setOnSingleClickListener(ShareAIExpandClickHandler(this, 4))
        binding.shareLayout.setOnSingleClickListener(ShareAIExpandClickHandler(this, 5))

    }

    override fun setupObservers() {
        Analytics.logEvent("PE_Saved_View", null)
        activity?.let {
            val container = binding.adContainer
            val onShowSuccess = InvokeDispatcher(27)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native expand_share_success_native")
            // The callback is given nativeAdRef before the load call returns, and element gets
            // only the value loadNativeAds returns, so a read of it before then finds null.
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "expand_share_success_native",
                BannerLoadCallback(2, container, { onShowSuccess.invoke() }, "expand_share_success_native", nativeAdRef)
            )

        }
    }

    override fun setupListeners() {
        aiExpandViewModel.savePath.observe(viewLifecycleOwner) { ShareAIExpandClickHandler(this, 0).invoke(it) }
    }

    /**
     * Builds an explicit share intent for packageName with zero or one content Uri; for example,
     * in app "p.q" the Uri comes from authority "p.q.provider". Any failure, such as a file
     * outside the provider's configured paths or a package with no matching activity, is caught,
     * and the toast appears only while the view exists.
     */
    fun shareToPackage(packageName: String) {
        try {
            val imageFile: File? = filePath?.let { File(it) }
            val imageUris = ArrayList<Uri>()
            val uri = imageFile?.let { file ->
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    file
                )
            }
            uri?.let { imageUris.add(it) }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                type = imageFile?.getMimeType()
                setPackage(packageName)
            }
            startActivity(shareIntent)

        } catch (e: Exception) {
            e.printStackTrace()
            view?.let {
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }
}
