package com.brivaza.global.alledor.ui.main.saved

import app.onboard.MultiTypeAdapter
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.ListStyle
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.wrapper.Event
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.databinding.FragmentNewSavedImageBinding
import app.generating.ChooseAnotherStyleDialog
import extensions.showToast
import files.getMimeType
import aitool.AiToolViewModel
import aitool.StyleViewModel
import listeners.ResultView
import observers.observeData
import app.ui.base.HiltNewSavedImageFragmentBase
import tracking.EventTracker
import views.ViewClickUtils
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

/**
 * Shows the latest result image from applyState, offers share targets, and lists styles; picking a
 * style opens ChooseAnotherStyleDialog to run another generation.
 */
@AndroidEntryPoint
class NewSavedImageFragment : HiltNewSavedImageFragmentBase<FragmentNewSavedImageBinding>(),
    ResultView {
    @Inject
    internal lateinit var styleAdapter: MultiTypeAdapter
    /**
     * Stays empty until applyState delivers a path. An empty value makes the share calls fail, and
     * onStyleItemClick skips the upload.
     */
    var savedPath: String = ""
    private val imageToolsViewModel: AiToolViewModel by activityViewModels()
    private val stylesViewModel: StyleViewModel by activityViewModels()

    var ratioPhotoItem = RatioPhoto()

    override fun createBinding() = FragmentNewSavedImageBinding.inflate(layoutInflater)

    override fun setupObservers() {
        eventViewSaveFlow()
    }

    override fun setupViews() {
        binding.apply {
            ViewClickUtils.onClick(ibClose) {
                findNavController().popBackStack()
            }
            ViewClickUtils.onClick(llInsta) {
                sharePhotoToPackage("com.instagram.android")
            }
            ViewClickUtils.onClick(llFace) {
                sharePhotoToPackage("com.facebook.katana")
            }
            ViewClickUtils.onClick(llShare) {
                shareImg()
            }
            ViewClickUtils.onClick(llTiktok) {
                sharePhotoToPackage("com.zhiliaoapp.musically")
            }
            ViewClickUtils.onClick(tvMore) {
                findNavController().navigate(R.id.homeFragment)
                // Cleared after leaving for home so a later visit does not share or report the
                // previous image.
                ratioPhotoItem = RatioPhoto()
                savedPath = ""
            }
            ViewClickUtils.onClick(ibReport) {
                findNavController().navigate(
                    NewSavedImageFragmentDirections.actionGlobalReportFragment(
                        savedPath
                    )
                )
            }
        }
    }

    override fun setupListeners() {
        observeData(stylesViewModel.stateLive, ::bindDataStyle)
        observeData(imageToolsViewModel.applyState, ::bindViewSavePath)
    }

    private fun eventViewSaveFlow() {
        Analytics.logEvent("ITA_Saved_View", null)
    }

    private fun bindViewSavePath(applyState: Event<String>) {
        val img = applyState.peek()
        savedPath = img
        Glide.with(requireActivity()).load(img).into(binding.ivImageSaved)
    }

    /**
     * Limits the share to one app through setPackage. If that app is missing, startActivity throws
     * and a toast is shown instead. getUriForFile also throws for files outside the provider's
     * configured paths.
     */
    fun sharePhotoToPackage(packageName: String) {
        try {
            val imageFile = File(savedPath)
            val list: ArrayList<Uri> = ArrayList<Uri>()
            val uri =
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", imageFile)
            list.add(uri)
            val share = Intent()
            // ACTION_SEND_MULTIPLE expects EXTRA_STREAM to hold an ArrayList<Uri>, so the single
            // Uri is wrapped in a one-element list.
            share.action = Intent.ACTION_SEND_MULTIPLE
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
            share.type = imageFile.getMimeType()
            share.setPackage(packageName)
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast is shown only while the fragment still has a view, since the failure can
            // arrive after it is destroyed.
            view?.let {
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
    }

    private fun shareImg() {
        try {
            val bitmapUri = savedPath
            val imageFile = File(bitmapUri)
            val list: ArrayList<Uri> = ArrayList<Uri>()
            val uri =
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", imageFile)
            list.add(uri)
            val share = Intent()
            share.action = Intent.ACTION_SEND_MULTIPLE
            share.type = "image/*"
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindDataStyle(resource: Resource<ListStyle?>) {
        // Only Success rebinds the list. Loading and Error keep the current items, and null data
        // binds null items.
        when (resource) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                resource.let {
                    bindAdapter(styleAdapter, it.data?.styleItem)
                }
            }

            is Resource.Error -> {

            }
        }
    }

    override fun onStyleItemClick(item: StyleImgToImgItem) {
        // displayAds is read once here and handed to the dialog, so the dialog uses the value
        // current when it opened.
        val displayAds = this.displayAds
        val resultHandler: (String) -> Unit = { pathRaw ->
            if (savedPath.isNotEmpty()) {
                imageToolsViewModel.uploadImage(
                    path = pathRaw,
                    style = item
                )
            }
        }

        val dialog = ChooseAnotherStyleDialog()
        dialog.callback = resultHandler
        dialog.displayAds = displayAds
        dialog.styleItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        EventTracker.trackEvent("ITA_Saved_Preview_View_", d_2.U(item.name), null)
    }
}
