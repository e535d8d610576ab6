package com.brivaza.global.alledor.ui.main.banana.multi_image

import aitool.AiToolViewModel
import aitool.HistoryViewModel
import aitool.ImageToolViewModel
import analytics.Analytics
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.banana.handlers.ResultSuccessActionHandler
import app.banana.handlers.ResultSuccessCoroutine
import app.banana.handlers.ResultSuccessMultiFragmentBase
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.util.wrapper.Event
import com.orhanobut.hawk.Hawk
import files.shareFile
import java.io.File
import kotlinx.coroutines.launch

/**
 * The generated multi-image result. It can be saved (then opened on the saved screen), shared or
 * generated again.
 */
class ResultSuccessMultiFragment : ResultSuccessMultiFragmentBase<FragmentDetailImageBinding>() {

    val viewModel: AiToolViewModel by activityViewModels()
    private val historyViewModel: HistoryViewModel by activityViewModels()

    /** Shared with the other multi-image screens; the exit dialog's lose path marks it pending and loading. */
    val imageToolViewModel: ImageToolViewModel by activityViewModels()

    /** Storage permissions for saving; once all are granted the save goes on as the save click does. */
    val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) {
            ProxPurchase.setActionPurchase(ResultSuccessActionHandler(this, 6), ResultSuccessActionHandler(this, 7))
        }
    }

    var resultBitmap: Bitmap? = null

    /** Set by the rewarded ad's reward callback; the save or regenerate that waits on it runs only once it is set. */
    var isRewardEarned = false

    /** Set once the watch-ad requirement has been lifted for this result. */
    var isUnlocked = false

    /** Users who removed ads see no ad icons in the dialogs opened from here. */
    val isPremium: Boolean
        get() = ProxPurchase.isRemoveAds()

    /**
     * The generated image, a file in the cache, from the "url" argument.
     */
    val resultPath: String
        get() = Uri.parse(arguments?.getString("url").orEmpty()).path.orEmpty()

    override fun createBinding(): FragmentDetailImageBinding = FragmentDetailImageBinding.inflate(layoutInflater)

    override fun setupViews() {
        Analytics.logEvent("MI_RS_view", null)
        loadNativeAdsInto("t2i_result_native", binding.adContainer)
        binding.tvPrompt.text = Hawk.get("current_prompt", "")
        Glide.with(requireContext()).load(File(resultPath)).placeholder(R.drawable.nophotos).into(binding.imgFull)
        lifecycleScope.launch { ResultSuccessCoroutine(this@ResultSuccessMultiFragment, 0).invokeSuspend() }
        binding.clWatermark.hide()
        binding.llReGenerate.show()
    }

    override fun setupListeners() {
        binding.imgBack.setOnSingleClickListener {
            Analytics.logEvent("MI_RS_click_back", null)
            findNavController().popBackStack(R.id.bananaFragment, false)
        }
        binding.ivEdit.setOnSingleClickListener {
            Analytics.logEvent("MI_RS_click_edit_prompt", null)
            findNavController().popBackStack(R.id.bananaFragment, false)
        }
        binding.imgShare.setOnSingleClickListener {
            Analytics.logEvent("MI_RS_click_share", null)
            try {
                shareFile(requireContext(), File(resultPath), "${requireContext().packageName}.provider")
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(getString(R.string.no_matching_apps_found))
            }
        }
        binding.llReGenerate.setOnSingleClickListener { requestRegenerate() }
        binding.tvRecreate.setOnSingleClickListener { requestRegenerate() }
        binding.rlSave.setOnSingleClickListener {
            Analytics.logEvent("MI_RS_click_save", null)
            saveImage()
        }
    }

    override fun setupObservers() {
        observe(viewModel.applyState, ::onSaved)
    }

    fun loadResultBitmap() {
        resultBitmap = BitmapFactory.decodeFile(resultPath)
    }

    /**
     * Shows or hides the watermark over the result: shown while the watermark is still to be
     * removed by a rewarded ad or a purchase.
     */
    fun applyWatchAdState(required: Boolean) {
        if (required) binding.clWatermark.show() else binding.clWatermark.hide()
    }

    /**
     * Writes the result as a JPEG into the app's pictures folder and returns its path; null when
     * there is no bitmap or the write fails.
     */
    fun saveFile(): String? {
        val bitmap = resultBitmap ?: return null
        val dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        val file = File(dir, "AI_Art_${System.currentTimeMillis()}.jpg")
        return runCatching {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        }.getOrNull()
    }

    /**
     * Saves the result through the view model; the watermark is drawn unless it was removed.
     */
    fun saveImage() {
        val bitmap = resultBitmap ?: return
        val watermark = resources.getDrawable(R.drawable.ic_watermark_1, null) ?: return
        viewModel.applyWatermark(bitmap, watermark, isAdded)
    }

    /**
     * A saved image is recorded in the history and opened on the saved screen.
     */
    private fun onSaved(event: Event<Resource<*>>?) {
        val resource = event?.getContentIfNotHandled() as? Resource.Success<*> ?: return
        val path = resource.data as? String ?: return
        historyViewModel.addImage(ImageLocal(0, path, Hawk.get("current_prompt", ""), "multi_image"))
        navigateIfCurrent(
            R.id.resultSuccessFragment,
            ResultSuccessMultiFragmentDirections.ActionToSavedFragment(path)
        )
    }

    /**
     * Without ads the same photos and prompt are sent again at once; otherwise after a watched
     * rewarded ad.
     */
    private fun requestRegenerate() {
        Analytics.logEvent("MI_RS_click_regen", null)
        if (ProxPurchase.isRemoveAds()) {
            regenerate()
        } else {
            var earned = false
            showRewardedAd(
                this,
                "t2i_generate_reward",
                onUserEarnedReward = { earned = true },
                onAdDismissed = { if (earned) regenerate() },
            )
        }
    }

    fun regenerate() {
        findNavController().navigate(R.id.action_nav_image_to_generatingMultiFragment)
    }
}
