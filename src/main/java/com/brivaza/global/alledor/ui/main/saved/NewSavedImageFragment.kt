/*
 * Shows a saved image and lets the user share or restyle it, fed by two activity-scoped view
 * models: one supplies the style list, the other the apply result, whose String path is kept in
 * savedPath. The share methods turn that path into a content Uri through the app's FileProvider
 * and send it by intent, either to one package or to any matching app. The seven controls each get
 * a SavedClickHandler built with this fragment and an index, and style items call back into
 * onItemClick, which navigates only once a path has arrived.
 */
package com.brivaza.global.alledor.ui.main.saved

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import analytics.Analytics
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.wrapper.Event
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.databinding.FragmentNewSavedImageBinding
import com.brivaza.global.alledor.ui.main.result.adapter.ListStyleMoreAdapter
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.showFragmentToast
import app.generating.ChooseAnotherStyleDialog
import files.getMimeType
import aitool.AiToolViewModel
import aitool.StyleViewModel
import app.ui.base.HiltNewSavedImageFragmentBase
import app.ui.base.SavedClickHandler
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Shows the latest saved image from applyState, offers share targets, and lists styles; picking a
 * style opens ChooseAnotherStyleDialog and goes back to generate with it.
 */
@AndroidEntryPoint
class NewSavedImageFragment : HiltNewSavedImageFragmentBase<FragmentNewSavedImageBinding>(),
    ListStyleMoreAdapter.Callback {
    /**
     * Null until the first successful style result, then replaced by a new adapter on each later
     * one.
     */
    var styleAdapter: ListStyleMoreAdapter? = null
    /**
     * Stays empty until applyState delivers a path. An empty value makes the share calls fail.
     */
    var savedPath: String = ""
    /**
     * Activity-scoped, so the apply result and the selected style are shared with other fragments
     * of the same activity, including the one popped back to in onItemClick.
     */
    private val imageToolsViewModel: AiToolViewModel by activityViewModels()
    private val stylesViewModel: StyleViewModel by activityViewModels()

    var ratioPhotoItem = RatioPhoto()

    override fun createBinding() = FragmentNewSavedImageBinding.inflate(layoutInflater)

    override fun setupObservers() {
        eventViewSaveFlow()
    }

    override fun setupViews() {
        binding.apply {
            // The handlers are told apart only by the index passed with this fragment, from 0 for
            // close to 6 for report.
            ibClose.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 0))
            llTiktok.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 1))
            llInsta.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 2))
            llFace.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 3))
            llShare.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 4))
            tvMore.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 5))
            ibReport.setOnSingleClickListener(SavedClickHandler(this@NewSavedImageFragment, 6))
        }
    }

    override fun setupListeners() {
        observe(stylesViewModel.stateLive, ::bindDataStyle)
        observe(imageToolsViewModel.applyState, ::bindViewSavePath)
    }

    private fun eventViewSaveFlow() {
        Analytics.logEvent("ITA_Saved_View", null)
    }

    private fun bindViewSavePath(applyState: Event<Resource<*>>?) {
        // Only a saved image (its path is the Success data) is shown.
        val img = (applyState?.peek() as? Resource.Success<*>)?.data as? String ?: return
        savedPath = img
        // Glide is tied to the activity's lifecycle, and the String path is passed straight to
        // load().
        Glide.with(requireActivity()).load(img).into(binding.ivImageSaved)
    }

    /**
     * Targets a single app by package name, so if that app is absent, startActivity throws
     * ActivityNotFoundException, which lands in the catch and shows the no-matching-apps toast.
     */
    fun sharePhotoToPackage(packageName: String) {
        try {
            val imageFile = File(savedPath)
            val list: ArrayList<Uri> = ArrayList<Uri>()
            val uri =
                FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", imageFile)
            list.add(uri)
            val share = Intent()
            // SEND_MULTIPLE reads an ArrayList of Uris from EXTRA_STREAM, so the single Uri is
            // wrapped in a one-item list.
            share.action = Intent.ACTION_SEND_MULTIPLE
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
            share.type = imageFile.getMimeType()
            share.setPackage(packageName)
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
            // The toast is skipped when the fragment no longer has a view, for instance after the
            // user has left the screen.
            view?.let {
                showFragmentToast(getString(R.string.no_matching_apps_found))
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

    private fun bindDataStyle(resource: Resource<*>) {
        // Only Success rebinds the list. Loading and Error keep the current items.
        if (resource is Resource.Success<*>) {
            val categories = (resource.data as? StyleImageToImageResponse)?.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>() ?: return
            // Flattens the styles of every StyleImgToImgCategory into one list and drops other
            // category types, so categories with 3 and 2 styles give an adapter of 5 items.
            styleAdapter = ListStyleMoreAdapter(requireContext(), categories.flatMap { it.styles }, this)
            binding.rvStyle.adapter = styleAdapter
        }
    }

    override fun onItemClick(item: StyleImgToImgItem) {
        // A new dialog per tap, whose listener captures this item and checks savedPath only when
        // the user confirms.
        val dialog = ChooseAnotherStyleDialog()
        dialog.listener = ChooseAnotherStyleDialog.OnChooseAnotherStyleListener {
            // The chosen style is applied to the photo on the generate screen.
            if (savedPath.isNotEmpty()) {
                imageToolsViewModel.selectStyle(item)
                findNavController().popBackStack(R.id.fragment_generate_photo, false)
            }
        }
        dialog.hideIcon = removeAds
        dialog.styleItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        // For example, a style named Oil Painting logs ITA_Saved_Preview_View_oil_painting.
        Analytics.logEvent("ITA_Saved_Preview_View_" + item.name.replace(" ", "_").lowercase(Locale.ROOT), null)
    }
}
