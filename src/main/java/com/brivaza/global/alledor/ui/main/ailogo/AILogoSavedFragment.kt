/*
 * Shows a saved logo, whose file path arrives as a navigation argument, and lets the user share it
 * to one of several apps. Each app row passes a fixed package name to shareToPackage. That method
 * wraps the file in a FileProvider content URI and sends it with a send intent limited to that
 * package. If anything in that step throws, it opens the package's store page instead.
 * setupObservers logs a view event and loads the same path into the preview with Glide.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brivaza.global.alledor.databinding.FragmentAiLogoSavedBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.setOnSingleClickListener
import files.getMimeType
import app.alledor.logo.AILogoSavedFragmentArgs
import app.alledor.logo.AILogoSavedClickListener
import app.alledor.logo.LogoSavedHiltBase
import app.ads.AppHelper
import java.io.File

class AILogoSavedFragment : LogoSavedHiltBase<FragmentAiLogoSavedBinding>() {
    /**
     * args.path is used twice: as a filesystem path when sharing, and passed as-is to Glide for
     * display.
     */
    val args: AILogoSavedFragmentArgs by navArgs()

    override fun setupViews() {
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }

        binding.llFace.setOnSingleClickListener {
            shareToPackage("com.facebook.katana")

        }

        binding.llTiktok.setOnSingleClickListener {
            shareToPackage("com.zhiliaoapp.musically")
        }
        // Shares the saved picture through the app's file provider.
        binding.llShare.setOnSingleClickListener(AILogoSavedClickListener(this, 4))
        binding.llInsta.setOnSingleClickListener {
            shareToPackage("com.instagram.android")
        }
    }

    /**
     * Any exception in the try block leads to the store page, not only a missing target app; a
     * FileProvider error for this file does too.
     */
    fun shareToPackage(packageName: String) {
        try {
            val file = File(args.path)
            val uris: ArrayList<Uri> = ArrayList()
            // The authority is the app's package name plus ".provider"; getUriForFile throws
            // unless a FileProvider with that authority covers the file's directory.
            uris.add(FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file))
            val intent = Intent()
            // ACTION_SEND_MULTIPLE needs EXTRA_STREAM as an ArrayList of Uri, so the single URI is
            // wrapped in a list.
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            intent.type = file.getMimeType()
            // setPackage skips the chooser; if the package is not installed, startActivity throws
            // ActivityNotFoundException and control goes to the catch.
            intent.setPackage(packageName)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // The target app is missing: open its store page instead
            if (view != null) {
                with(AppHelper) { openUrlInFragment("https://play.google.com/store/apps/details?id=$packageName") }
            }
        }
    }

    override fun createBinding() =
        FragmentAiLogoSavedBinding.inflate(layoutInflater)

    /**
     * Both purchase callbacks are empty lambdas, so a purchase result changes nothing on this
     * screen.
     */
    override fun onResumeAds() {
        // Purchase Listener
        ProxPurchase.setActionPurchase({}, {})
    }


    override fun setupObservers() {
        Analytics.logEvent("AIL_saved_view", null)
        // The same drawable is used as placeholder and error image, so a missing or unreadable
        // file shows the same picture as loading.
        Glide.with(requireContext())
            .load(args.path)
            .placeholder(R.drawable.nophotos)
            .error(R.drawable.nophotos)
            .into(binding.ic)
    }
}
