/*
 * Shows a saved signature image, whose file path arrives as a navigation argument, and lets the
 * user share it. Glide loads that path into the preview. Each share button turns the same path
 * into a content URI through the FileProvider authority formed from the package name plus
 * ".provider". The three app buttons send to one fixed package through shareToApp, while the
 * generic button opens a system chooser. Both routes wrap the single URI in a list sent with
 * ACTION_SEND_MULTIPLE.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentAiSignatureSavedBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import files.getMimeType
import app.signature.HiltFragmentBase
import app.signature.SavedFragmentArgs
import app.ads.AppHelper
import java.io.File

class AISignatureSavedFragment : HiltFragmentBase<FragmentAiSignatureSavedBinding>() {
    /**
     * Despite its name, this holds the navigation arguments, not a view model; only its path is
     * read here.
     */
    private val viewModel: SavedFragmentArgs by navArgs()

    override fun createBinding(): FragmentAiSignatureSavedBinding {
        return FragmentAiSignatureSavedBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.llTiktok.setOnSingleClickListener {
            shareToApp("com.ss.android.ugc.trill")
        }

        binding.llInsta.setOnSingleClickListener {
            shareToApp("com.instagram.android")
        }

        binding.llFace.setOnSingleClickListener {
            shareToApp("com.facebook.katana")
        }

        // This builds the same URI and MIME type as shareToApp but sets no target package, so the
        // chooser lists every app that accepts that type.
        binding.llShare.setOnSingleClickListener {
            try {
                val imageFile = File(viewModel.path)
                val imageUris = ArrayList<Uri>()
                // getUriForFile throws when the file lies outside the paths the provider exposes;
                // the catch below then only logs it and nothing opens.
                val uriForFile: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    imageFile
                )
                imageUris.add(uriForFile)
                val sendMultipleIntent = Intent()
                sendMultipleIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                sendMultipleIntent.putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    imageUris
                )
                sendMultipleIntent.type = imageFile.getMimeType()
                val chooser = Intent.createChooser(sendMultipleIntent, null)
                startActivity(chooser)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends the image straight to one app by setting its package on the intent. Any exception,
     * whether the URI lookup fails or no activity matches, falls to the catch, which opens that
     * package's store listing through AppHelper. It does this only while the fragment still has a
     * view.
     */
    private fun shareToApp(packageName: String) {
        try {
            val imageFile = File(viewModel.path)
            val imageUris = ArrayList<Uri>()
            val uriForFile: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imageFile
            )
            imageUris.add(uriForFile)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND_MULTIPLE
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                type = imageFile.getMimeType()
                setPackage(packageName)
            }
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The target app is not installed: open its store page instead
            view?.let {
                val url = "https://play.google.com/store/apps/details?id=${packageName}"
                with(AppHelper) { openUrlInFragment(url) }
            }
        }
    }

    /**
     * Logs the screen view and loads the image; the placeholder drawable shows while loading and
     * also when the path cannot be loaded.
     */
    override fun setupObservers() {
        Analytics.logEvent("AIS_saved_view", null)
        Glide.with(requireContext())
            .load(viewModel.path)
            .placeholder(R.drawable.nophotos)
            .error(R.drawable.nophotos)
            .into(binding.ic)
    }

    override fun onResumeAds() {
        ProxPurchase.setActionPurchase({
        }, {
        })
    }
}
