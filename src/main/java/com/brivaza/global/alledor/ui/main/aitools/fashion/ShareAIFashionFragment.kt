/*
 * Offers share targets for the image whose path is held in filePath. Back navigation pops the nav
 * stack. Three layouts each send the file to one fixed app package, and a fourth leaves the target
 * app open. tvMore and the savedPath observer pass work to ShareFashionClickHandler with the codes
 * 0 and 6. The style view model is scoped to the activity, so savedPath and fashionLive carry
 * state set by other screens, and fashionLive emissions reach bindDataStyle, which does nothing.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.ui.style.StyleItemAdapter
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentShareAiFashionBinding
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import files.getMimeType
import aitool.StyleFashionViewModel
import app.fashion.ShareFashionClickHandler
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File

class ShareAIFashionFragment : BaseAdFragment<FragmentShareAiFashionBinding>() {
    var progressHud: KProgressHUD? = null
    var filePath: String? = null
    var adapter: StyleItemAdapter? = null
    private val viewModel: StyleFashionViewModel by activityViewModels()

    val items = ArrayList<Any>()

    override fun setupListeners() {
        binding.tvMore.setOnSingleClickListener(ShareFashionClickHandler(0, this))
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.tiktokLayout.setOnSingleClickListener { shareToPackage("com.zhiliaoapp.musically") }
        binding.instagramLayout.setOnSingleClickListener { shareToPackage("com.instagram.android") }
        binding.facebookLayout.setOnSingleClickListener { shareToPackage("com.facebook.katana") }
        binding.shareLayout.setOnSingleClickListener { shareToPackage(null) }
    }

    override fun setupObservers() {
        viewModel.savedPath.observe(viewLifecycleOwner) {
            ShareFashionClickHandler(6, this)(it)
        }

        viewLifecycleOwner.observe(viewModel.fashionLive, ::bindDataStyle)
    }

    override fun setupData() {
        Analytics.logEvent("FS_save_done_view", null)
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait))
    }

    // Shares the saved image to the given app package, or through any app when the package is null.
    fun shareToPackage(pkg: String?) {
        try {
            // When filePath is null, file and uri both stay null, so the intent goes out with an
            // empty stream list and a null MIME type.
            val file = filePath?.let { File(it) }
            val uriList = ArrayList<Uri?>()
            var uri: Uri? = null
            file?.let {
                // The authority is the app's package name plus ".provider". getUriForFile throws
                // IllegalArgumentException when the file lies outside that provider's configured
                // paths, and the catch below handles it.
                uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().packageName + ".provider",
                    it
                )
            }
            uri?.let { uriList.add(it) }
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
            intent.type = file?.getMimeType()
            // A null package leaves the intent unrestricted, so any app that handles the send
            // action may receive it. A package that is not installed makes startActivity throw
            // ActivityNotFoundException, which also ends in the catch.
            intent.setPackage(pkg)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The view check keeps the toast from being shown after the fragment's view has been
            // destroyed.
            if (view != null) {
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }

    private fun bindDataStyle(resource: Resource<*>) {
    }

    override fun createBinding(): FragmentShareAiFashionBinding {
        return FragmentShareAiFashionBinding.inflate(layoutInflater)
    }
}
