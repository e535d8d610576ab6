/*
 * Shows one saved history image full-size with its prompt and offers back, copy, share, delete and
 * re-create actions, all driven by the image record passed in as navigation arguments. initView
 * loads the image file and builds the styled prompt text, and onPostViewCreated attaches the click
 * handlers. Each handler logs an analytics event before it acts. Deletion goes through a dialog
 * and HistoryViewModel and then leaves the screen, while re-create picks its destination from
 * where the image came from.
 */
package com.brivaza.global.alledor.ui.main.history

import android.content.Intent
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentDetailHistoryBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.DeleteHistoryDialog
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import app.ads.AdsHelper
import com.brivaza.global.alledor.util.copyTextToClipboard

@AndroidEntryPoint
class DetailImageHistoryFragment :
    BaseBindingFragment<FragmentDetailHistoryBinding>() {
    /**
     * The image record here supplies the path, prompt, id and origin that every handler below
     * reads.
     */
    private val args: DetailImageHistoryFragmentArgs by navArgs()
    private val viewModel: HistoryViewModel by viewModels()

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun createBinding(): FragmentDetailHistoryBinding {
        return FragmentDetailHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        // Writes false to the activity-scoped MainViewModel, so the activity and any other
        // fragment sharing that model see the banner flag turned off.
        mainViewModel.bannerVisible.value = false
        val imgFile = File(args.image.path)
        // When the file is missing, Glide is never called, so imgFull keeps whatever the layout
        // gives it; the placeholder only covers the time while loading.
        if (imgFile.exists()) {
            Glide.with(requireActivity())
                .load(imgFile)
                .placeholder(R.drawable.nophotos)
                .into(binding.imgFull)
        }
        val prompt = getString(R.string.prompt2)
        val value = "$prompt ${args.image.prompt}"

        val spannableString = SpannableString(value)
        // Both spans cover only the range from 0 to prompt.length, so with a 7-character label,
        // characters 0 to 6 are enlarged 1.5 times and coloured, while the space and the stored
        // prompt after it keep the default style.
        spannableString.setSpan(RelativeSizeSpan(1.5f), 0, prompt.length, 0)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.colorPrimary
                )
            ), 0, prompt.length, 0
        )
        binding.tvPrompt.text = spannableString
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Back")
            findNavController().popBackStack()
        }
        binding.imgCopy.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Copy")
            CommonUtils.copyTextToClipboard(requireActivity(), args.image.prompt)
            showToast(getString(R.string.you_have_copy_prompt))
        }
        binding.imgShare.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Share_History")
            // The authority must match a FileProvider declared for the app and the path must fall
            // under its configured paths; otherwise getUriForFile throws IllegalArgumentException.
            val imageUri = FileProvider.getUriForFile(
                requireActivity(),
                "com.alledor.aigenerator.aifilter.aieditor.provider", File(args.image.path)
            )
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            sharingIntent.type = "image/jpeg"
            // Without this flag the receiving app could not open the content URI.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sharingIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.sharing_from_ai_art)
            )
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.sharing_from_ai_art)
            )
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    getString(R.string.share_image_in_ai_art_app)
                )
            )
        }
        binding.tvDelete.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Delete")
            // The lambda holds the whole deletion, so nothing is removed until the dialog invokes
            // it.
            val dialog = DeleteHistoryDialog(requireContext()) {
                // When the flag is set, show the rate prompt once before deleting
                val firstDelete = Hawk.get("first_delete_in_section", false)
                // The rate dialog appears only when the stored flag is true, and the flag is
                // cleared first so it shows at most once; in that branch, deletion waits for the
                // rate dialog's callback. `activity as MainActivity` throws if the host activity
                // is of another type.
                if (firstDelete) {
                    Hawk.put("first_delete_in_section", false)
                    AdsHelper.showRateDialog(
                        activity as MainActivity,
                        false
                    ) {
                        // Deleting before popping returns the user to the previous screen after
                        // the request has already been made.
                        viewModel.deleteImage(args.image.id)
                        findNavController().popBackStack()
                    }
                } else {
                    viewModel.deleteImage(args.image.id)
                    findNavController().popBackStack()
                }
            }
            // A transparent window background lets the dialog's own layout define its visible
            // shape.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.show()
        }
        binding.tvRecreate.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Re_Create")
            val direction =
                DetailImageHistoryFragmentDirections.actionDetailHistoryFragmentToNavImage()
            // Passes the current destination id to navigateSafely; an origin of exactly
            // "imageToImage" leads to the image-to-art screen, and any other value takes the
            // default image route.
            navigateSafely(
                R.id.detailHistoryFragment, if (args.image.from == "imageToImage")
                    DetailImageHistoryFragmentDirections.actionDetailHistoryFragmentToImageToArtFragment()
                else direction
            )
        }
    }
}
