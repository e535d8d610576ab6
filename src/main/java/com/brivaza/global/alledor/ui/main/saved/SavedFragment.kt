package com.brivaza.global.alledor.ui.main.saved

import app.ads.AdsHelper
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.databinding.FragmentSavedBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.showFragmentToast
import files.getMimeType
import aitool.ImageToolViewModel
import aitool.StyleViewModel
import app.ui.base.HiltSavedFragmentBase
import app.ui.base.SavedAdToggle
import app.ui.base.SavedShareHandler
import java.io.File

@AndroidEntryPoint
class SavedFragment : HiltSavedFragmentBase<FragmentSavedBinding>() {
    /**
     * Lazy reader of SavedFragmentArgs: value parses the fragment's arguments on first access and
     * throws if they are missing.
     */
    val savedPathProvider = navArgs<SavedFragmentArgs>()
    private val stylesViewModel: StyleViewModel by activityViewModels()
    private val savedImagesViewModel: ImageToolViewModel by activityViewModels()
    override fun createBinding(): FragmentSavedBinding {
        return FragmentSavedBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        AdsHelper.loadBannerAd(
            requireActivity(), binding.adContainer, "C_Share", SavedAdToggle(this, 1), SavedAdToggle(this, 0)
        )
        // The match is case-sensitive and on the end of the string, so a.jpg loads, while b.JPG,
        // c.jpeg or d.png leave the view without an image.
        if (savedPathProvider.value.path.endsWith("jpg")) {
            Glide.with(requireContext())
                .load(savedPathProvider.value.path)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.ic)
        }
        // These flags live in the activity-scoped view model, so they stay set after this fragment
        // is gone and other fragments of the activity see them.
        savedImagesViewModel.pending = true
        savedImagesViewModel.setLoading(true)
    }

    override fun setupViews() {
        binding.imgBack.setOnSingleClickListener(SavedShareHandler(this, 0))
        binding.llTiktok.setOnSingleClickListener(SavedShareHandler(this, 1))
        binding.llInsta.setOnSingleClickListener(SavedShareHandler(this, 2))
        binding.llFace.setOnSingleClickListener(SavedShareHandler(this, 3))
        binding.llShare.setOnSingleClickListener(SavedShareHandler(this, 4))

    }

    override fun onResume() {
        super.onResume()
        // Registers two empty callbacks on each resume, so purchase results that reach them do
        // nothing on this screen.
        ProxPurchase.setActionPurchase({

        }, {

        })
    }

    private fun shareImg() {
        try {
            // The path comes from the navigation arguments, and any failure, including no app to
            // handle the intent, is only logged.
            val bitmapUri = savedPathProvider.value.path
            val imageFile = File(bitmapUri)
            val list: ArrayList<Uri> = ArrayList<Uri>()
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imageFile
            )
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

    fun sharePhotoToPackage(packageName: String) {
        try {
            val imageFile = File(savedPathProvider.value.path)
            val list: ArrayList<Uri> = ArrayList<Uri>()
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".provider",
                imageFile
            )
            list.add(uri)
            val share = Intent()
            share.action = Intent.ACTION_SEND_MULTIPLE
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
            share.type = imageFile.getMimeType()
            // Restricting the intent to one package makes startActivity throw when that app is
            // absent, and the catch then shows the toast if the view still exists.
            share.setPackage(packageName)
            startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
            view?.let {
                showFragmentToast(getString(R.string.no_matching_apps_found))
            }
        }
    }
}
