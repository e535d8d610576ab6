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
import app.ui.binding.ShareBaseBinding
import fileutil.FileMimeUtils
import app.signature.ObserverAdapter
import sharing.ShareAIExpandClickHandler
import viewext.setOnSafeClickListener
import aitool.AiToolViewModel
import viewmodel.StyleRepositoryHolder
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class ShareAIExpandFragment :
    BaseAdFragment<ShareBaseBinding>() {
    private val aiExpandViewModel: AiToolViewModel by activityViewModels()
    private val viewModel: StyleRepositoryHolder by activityViewModels()
    var filePath: String? = null

    override fun createBinding() = ShareBaseBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.ibBack.setOnSafeClickListener(ShareAIExpandClickHandler(this, 1))
        binding.tiktok.setOnSafeClickListener(ShareAIExpandClickHandler(this, 2))
        binding.instagram.setOnSafeClickListener(ShareAIExpandClickHandler(this, 3))
        binding.facebook.setOnSafeClickListener(ShareAIExpandClickHandler(this, 4))
        binding.share.setOnSafeClickListener(ShareAIExpandClickHandler(this, 5))

    }

    override fun setupObservers() {
        Analytics.logEvent("PE_Saved_View", null)
        activity?.let {
            val container = binding.adContainer
            val onShowSuccess = InvokeDispatcher(27)
            // Holds the loaded native ad so the callback can reach it.
            val nativeAdRef = Ref.ObjectRef<Any?>()
            Analytics.log("load native expand_share_success_native")
            // The callback receives the ref before it is filled, because element is set only when
            // loadNativeAds returns.
            nativeAdRef.element = AdsUtils.loadNativeAds(
                it,
                container,
                "expand_share_success_native",
                BannerLoadCallback("expand_share_success_native", container, nativeAdRef, onShowSuccess, 2)
            )

        }
    }

    override fun setupListeners() {
        viewModel.resultLiveData.observe(
            viewLifecycleOwner, ObserverAdapter(ShareAIExpandClickHandler(this, 0))
        )
    }

    /**
     * Sends the file at filePath only to the app with the given package. Any failure, including
     * that app not being installed, ends in the catch below.
     */
    fun shareToPackage(packageName: String) {
        try {
            val imageFile: File? = filePath?.let { File(it) }
            val imageUris = ArrayList<Uri>()
            // The authority is the app's package name plus ".provider". FileProvider throws if no
            // provider is declared under that name, and a null filePath leaves the uri null.
            val uri = imageFile?.let { file ->
                FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    file
                )
            }
            uri?.let { imageUris.add(it) }

            val shareIntent = Intent().apply {
                // SEND_MULTIPLE is used even for one image. Its EXTRA_STREAM must be an ArrayList
                // of Uri, which may be empty here.
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                type = imageFile?.let { FileMimeUtils.getMimeType(it) }
                // With a fixed package the chooser is skipped, and startActivity throws if no
                // activity in that package matches.
                setPackage(packageName)
            }
            startActivity(shareIntent)

        } catch (e: Exception) {
            e.printStackTrace()
            // The toast is shown only while the fragment still has a view.
            view?.let {
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }
}
