/*
 * Shows a generated image and lets the user save, share, regenerate or report it, or pick another
 * style. Observers set up in setupListeners feed the screen: generateState gives a file path,
 * stateLive gives the style list, and applyState drives the progress HUD and navigation after a
 * save. saveImage does nothing until bindDataPhoto has decoded the file into resultBitmap. Saving
 * and hiding the watermark need a watched rewarded ad unless removeAds is set. Regeneration
 * depends on the view model's watermark and retry flags, a counter stored in Hawk, and a per-style
 * generation count.
 */
package com.brivaza.global.alledor.ui.main.result

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.FirebaseDatabase
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.report.ReportData
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultSuccessBinding
import com.brivaza.global.alledor.ui.main.result.adapter.ListStyleMoreAdapter
import com.brivaza.global.alledor.ui.main.result.dialog.AskSavePhotoDialogFragment
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.util.toast.showFragmentToast
import com.brivaza.global.alledor.util.wrapper.Event
import app.feedback.FeedbackDialog
import app.fragments.ResultSuccessBaseFragment
import app.generating.ChooseAnotherStyleDialog
import app.generating.GeneratingDialogFragment
import app.ads.AppHelper
import app.premium.dialog.RunOutOfCoinDialog
import aitool.AiToolViewModel
import aitool.StyleViewModel
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.createProgressHud
import files.shareFile
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ListStyleMoreAdapter.Callback, so taps in the more-styles list come back to
 * onItemClick.
 */
class ResultSuccessFragment :
    ResultSuccessBaseFragment<FragmentResultSuccessBinding>(),
    ListStyleMoreAdapter.Callback {
    /**
     * Decoded from resultPath on an IO thread in bindDataPhoto. It stays null until that finishes,
     * or for good if decoding fails, and saveImage returns early while it is null.
     */
    var resultBitmap: Bitmap? = null

    /**
     * The file of the generated image, which share sends through the FileProvider.
     */
    var resultPath: String? = null

    /**
     * Created in setupObservers as not cancellable; onSaveResult shows it while saving and
     * dismisses it on success or error.
     */
    var progressHud: KProgressHUD? = null

    /**
     * Adapter for the more-styles list, rebuilt on each style response from stateLive. Because it
     * is lateinit, reading it before the first response throws.
     */
    lateinit var imageSaver: ListStyleMoreAdapter

    /**
     * Read by the regenerate button, which ignores taps while it is true.
     */
    var isRegenerating = false

    var isShowingAds = false

    /** The dialog shown while a regeneration runs; its result handler counts the style's use. */
    var generatingDialog: GeneratingDialogFragment? = null

    /**
     * Scoped to the activity, so the generated path, selected style, source photos and the ready
     * and watermark flags carry over from the screen that started generation.
     */
    val resultViewModel by activityViewModels<AiToolViewModel>()

    private val styleViewModel by activityViewModels<StyleViewModel>()

    /**
     * Source photos for regeneration, copied from resultViewModel.photoList in setupObservers;
     * empty before that.
     */
    var styleList: List<Bitmap> = ArrayList()

    /**
     * Back handling that opens the exit popup instead of leaving at once.
     */
    val onBackPressedAction: () -> Unit = { showExitPopup() }

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created; the permission results are ignored.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        }

    override fun setupListeners() {
        // A null path from generateState is skipped, so the image view keeps its last result.
        observe(resultViewModel.generateState) { path -> path?.let(::bindDataPhoto) }
        observe(styleViewModel.stateLive, ::bindDataStyle)
        observe(resultViewModel.applyState, ::onSaveResult)
    }

    override fun onResumeAds() {
        // A false ready flag hides the watermark even when ads are shown.
        if (!resultViewModel.ready) {
            binding.clWatermark.hide()
        }

        // With removeAds, ready is reset to false and both the ad icon and the watermark are
        // hidden; the return skips showing the icon again.
        if (removeAds) {
            resultViewModel.ready = false
            binding.ivIconAds.hide()
            binding.clWatermark.hide()
            return
        }
        binding.ivIconAds.show()
    }

    override fun setupObservers() {
        // Launched in the view's lifecycle scope, so loading the native ad is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            loadNativeAdsInto("i2m_result_native", binding.flAdsBottom)
        }

        progressHud =
            requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
        styleList = resultViewModel.photoList

        // The first action given to ProxPurchase clears ready on the shared view model; the second
        // action does nothing.
        val viewModel = resultViewModel
        ProxPurchase.setActionPurchase(
            { viewModel.ready = false },
            { },
        )
        // The watermark's initial state follows ready. Later changes come from the reward in
        // requestRewardedGenerate.
        updateWatermarkVisibility(resultViewModel.ready)
        if (removeAds) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    fun updateWatermarkVisibility(shouldShow: Boolean) {
        binding.clWatermark.apply {
            if (shouldShow) show() else hide()
        }
    }

    /**
     * Regenerates only when the stored regenerate counter has passed the last threshold
     * or hits one of the configured thresholds.
     */
    private suspend fun checkRegenerateCount(list: List<Bitmap>) {
        // Nothing happens when no style is selected. The stored counter is increased before the
        // check, whatever the outcome.
        resultViewModel.styleSelection.value?.let { style ->
            val listCount =
                Hawk.get(
                    "list_count_regen",
                    listOf(1, 3, 5, 7, 9),
                )
            val countRegen =
                Hawk.get(
                    "count_regen",
                    1,
                )
            // last() needs a non-empty stored list; with the default [1, 3, 5, 7, 9] it is 9.
            val max = listCount!!.last()
            Hawk.put("count_regen", countRegen + 1)
            // Example with the default list: a stored count of 1 is saved as 2 and generates,
            // since 1 is in the list. A count of 2 is saved as 3 and is skipped. From 10 on, every
            // call generates because 10 > 9.
            if (countRegen > max || listCount.contains(countRegen)) {
                resultViewModel.transferImgToImg(list, style, CheckIntegrity().getToken(requireContext()))
            }
        }
    }

    override fun setupViews() {
        val viewBinding = binding
        binding.ivFlagReport.setOnSingleClickListener {
            showFeedbackDialog()
        }
        viewBinding.ibShare.setOnSingleClickListener {
            shareImage()
        }
        viewBinding.ibClose.setOnSingleClickListener {
            goBackToHome()
        }
        viewBinding.clWatermark.setOnSingleClickListener {
            requestRewardedGenerate()
        }

        viewBinding.ivDownload.setOnSingleClickListener {
            Analytics.logEvent("ITA_RS_Click_Download", null)
            // Without ads the image is saved at once; otherwise only after a watched rewarded ad.
            if (removeAds) {
                saveImage()
            } else {
                // earned is set by the reward callback and read when the ad closes, so closing the
                // ad before the reward saves nothing.
                var earned = false
                showRewardedAd(
                    this,
                    "result_save_reward",
                    onUserEarnedReward = { earned = true },
                    onAdDismissed = { if (earned) saveImage() },
                )
            }
        }
        viewBinding.llReGenerate.setOnSingleClickListener {
            if (isRegenerating) {
                return@setOnSingleClickListener
            }
            // The dialog gets the current styles, or an empty list if none, and is flagged as a
            // regeneration. It is kept in generatingDialog before generation starts.
            generatingDialog = GeneratingDialogFragment().apply { albums = resultViewModel.styleState.value.orEmpty(); isRegen = true }
                .also { it.show(childFragmentManager, "") }
            // Runs in the fragment's lifecycle scope rather than the view's.
            lifecycleScope.launch {
                checkAndGenerate(styleList)
            }
        }
        viewBinding.tvMore.setOnSingleClickListener {
            Analytics.logEvent("ITA_RS_Click_More", null)
            // Passes the result screen's id with the action to the all-styles screen.
            navigateIfCurrent(
                R.id.fragment_result_success,
                ActionOnlyNavDirections(R.id.action_fragment_result_success_to_fragment_all_style_image),
            )
        }
    }

    private fun bindDataPhoto(path: String) {
        // The image arrives as a file: URI of the generated file in the cache.
        val file = Uri.parse(path).path ?: path
        resultPath = file
        // Glide gets the original string, while the decode below needs the plain file path.
        Glide.with(this).load(path).into(binding.ivImgResponse)
        viewLifecycleOwner.lifecycleScope.launch {
            // decodeFile returns null for a missing or unreadable file, which leaves saving
            // disabled.
            resultBitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file) }
        }
    }

    private fun bindDataStyle(resource: Resource<*>) {
        // Only StyleImgToImgCategory entries are kept. Data of any other kind, or none, returns
        // early and leaves the current adapter in place.
        val categories = (resource.data as? StyleImageToImageResponse)?.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>() ?: return
        // Styles are flattened across categories in category order; this fragment receives the
        // item clicks.
        imageSaver = ListStyleMoreAdapter(requireContext(), categories.flatMap { it.styles }, this)
        binding.rvStyle.adapter = imageSaver
    }

    /**
     * Saves the result through the view model; the watermark is drawn unless it was removed.
     */
    fun saveImage() {
        val bitmap = resultBitmap ?: return
        val watermark = resources.getDrawable(R.drawable.ic_watermark_1, null) ?: return
        // The save runs in the view model, and its progress and result return through applyState
        // to onSaveResult.
        resultViewModel.applyWatermark(bitmap, watermark, isAdded)
    }

    /**
     * A saved image opens the saved screen; a failed save only shows a toast.
     */
    private fun onSaveResult(event: Event<Resource<*>>?) {
        // The event's content is read through getContentIfNotHandled; a null event or content
        // falls to else and changes nothing.
        when (event?.getContentIfNotHandled()) {
            is Resource.Loading<*> -> progressHud?.show()
            is Resource.Success<*> -> {
                progressHud?.dismiss()
                navigateIfCurrent(
                    R.id.fragment_result_success,
                    ActionOnlyNavDirections(R.id.action_fragment_result_success_to_fragment_saved_image),
                )
            }
            is Resource.DataError<*> -> {
                progressHud?.dismiss()
                showFragmentToast("Save image fail")
            }
            else -> Unit
        }
    }

    fun goBackToHome() {
        val activity = requireActivity()
        val navController = findNavController()
        // Needs a BottomNavigationView with id nav_view in the activity; otherwise the cast throws
        // before the try block.
        val bottomNav = activity.findViewById<View>(R.id.nav_view) as BottomNavigationView

        try {
            when (navController.currentDestination?.id) {
                R.id.fragment_result_success -> {
                    // Fall back to the img_to_art flow when img_to_img is not on the back stack
                    if (!navController.popBackStack(R.id.nav_img_to_img, false)) {
                        navController.navigate(
                            R.id.nav_img_to_art_flow,
                            null,
                            null,
                        )
                    }

                    // The tab is selected after navigating, so the bottom bar matches the screen
                    // now shown.
                    bottomNav.selectedItemId = R.id.nav_img_to_art
                }

                else -> {
                    // From any other destination, the stack is popped to the AI tools flow and
                    // that tab is selected.
                    navController.popBackStack(R.id.nav_ai_tools_flow, false)
                    bottomNav.selectedItemId = R.id.nav_ai_tools
                }
            }
        } catch (e: IllegalArgumentException) {
            // An unknown destination makes the navigation call throw IllegalArgumentException; it
            // is only logged, and the tab selection in that branch is skipped.
            e.printStackTrace()
        }
    }

    /**
     * Needs a selected style; otherwise nothing is generated. Example: enableWatermark true with
     * enableRetry false generates at once. Both false goes through the counter gate. enableRetry
     * true switches on the style's stored count.
     */
    suspend fun checkAndGenerate(photoList: List<Bitmap>) {
        resultViewModel.styleSelection.value?.let { style ->
            when {
                resultViewModel.enableWatermark && !resultViewModel.enableRetry -> {
                    resultViewModel.transferImgToImg(
                        photoList,
                        style,
                        CheckIntegrity().getToken(requireContext()),
                    )
                }

                !resultViewModel.enableRetry -> {
                    checkRegenerateCount(photoList)
                }

                else -> {
                    val styleName = style.name
                    val count = StyleGenCounter.getCount(requireContext(), styleName)

                    // A count of 0 or 1 generates directly and 2 uploads the photos. Any other
                    // count matches no branch and starts nothing.
                    when (count) {
                        0, 1 -> {
                            resultViewModel.transferImgToImg(photoList, style, CheckIntegrity().getToken(requireContext()))
                        }

                        2 -> {
                            resultViewModel.uploadPhotos(photoList, style, CheckIntegrity().getToken(requireContext()))
                        }
                    }
                }
            }
        }
    }

    fun launchWithViewLifecycle(
        state: Lifecycle.State,
        block: suspend () -> Unit,
    ) {
        // viewLifecycleOwner throws when there is no view, so runCatching turns that into an early
        // return instead of a crash.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        owner.lifecycleScope.launch {
            // repeatOnLifecycle starts block each time the view reaches state and cancels it when
            // the view drops below that state.
            owner.repeatOnLifecycle(state) {
                block()
            }
        }
    }

    fun requestRewardedGenerate() {
        resultViewModel.styleSelection.value?.let { style ->
            val isNetworkAvailable = AppHelper.isNetworkAvailable(requireContext())
            val userCredit = Hawk.get("credit_coin", 0)
            // Example: 3 stored coins and a style costing 5 give -2. With a network this opens the
            // out-of-coin dialog; offline, the rewarded ad is offered anyway.
            val resolvedCredit = userCredit - style.coin

            if (resolvedCredit < 0 && isNetworkAvailable) {
                // The fragment is set as the dialog's presenter before the dialog is shown.
                RunOutOfCoinDialog().apply { presenter = this@ResultSuccessFragment }
                    .show(childFragmentManager, "RunOutOfCoinDialog")
            } else {
                var isShow = false
                showRewardedAd(
                    this,
                    "generate_reward",
                    onUserEarnedReward = {
                        isShow = true
                    },
                    onAdDismissed = {
                        // The watermark is hidden only once the reward was earned.
                        if (isShow) updateWatermarkVisibility(false)
                    },
                )
            }
        }
    }

    fun showExitPopup() {
        // Skipped unless the fragment is attached and has a view, since the dialog and the ad need
        // both the activity and the fragment managers.
        if (activity != null && isAdded && !isDetached && view != null) {
            // Both vars are captured by the ad-loaded callback before they hold values. An ad that
            // arrives after the dialog is assigned is shown in it. One that arrives earlier finds
            // exitDialog still null.
            var exitDialog: AskSavePhotoDialogFragment? = null
            var nativeAds: NativeAds<*>? = null
            nativeAds = AdsUtils.loadNativeAds(requireActivity(), null, "popup_exit_native", object : LoadAdsCallback() {
                override fun onLoadSuccess(isAdsMeta: Boolean?) {
                    exitDialog?.showAds(nativeAds)
                }
            })
            logFirebaseEvent("ITA_RS_Click_Back_Popup_View", null)
            // The dialog gets removeAds and the same native placement name as the ad request
            // above.
            val dialog = AskSavePhotoDialogFragment.newInstance(removeAds, "popup_exit_native", object : AskSavePhotoDialogFragment.Callback {
                override fun onLose() {
                    // Leaving goes through an interstitial, and the back stack is popped only in
                    // its completion block.
                    showInterstitialThen("popup_exit_lose_inter") { findNavController().popBackStack() }
                    Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_LoseIt", null)
                }

                override fun onSave() {
                    Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_Save", null)
                    // As with the download button, the image is saved only when the ad closes
                    // after a reward was earned.
                    var earned = false
                    showRewardedAd(
                        this@ResultSuccessFragment,
                        "popup_exit_save_reward",
                        onUserEarnedReward = { earned = true },
                        onAdDismissed = { if (earned) saveImage() },
                    )
                }

                override fun onClose() {
                    Analytics.logEvent("ITA_RS_Click_Back_Popup_Click_Close", null)
                }
            })
            exitDialog = dialog
            // Shown through the parent fragment manager, so the dialog is not a child of this
            // fragment.
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    fun showFeedbackDialog() {
        // Returns without showing anything when the fragment has no activity.
        val activity = activity ?: return
        FeedbackDialog(activity, {}, { reason: String, email: String ->
            try {
                // The flag is hidden before sending, so it stays hidden even when the send throws.
                binding.ivFlagReport.hide()
                // Each report is added under a new generated child key, so earlier reports are
                // never overwritten.
                FirebaseDatabase.getInstance().getReference("reports/ver_230").push()
                    .setValue(ReportData("", reason, email, "image_to_art"))
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }).show()
    }

    override fun onItemClick(item: StyleImgToImgItem) {
        val dialog = ChooseAnotherStyleDialog()
        // The style is selected in the shared view model only when the user confirms in the
        // dialog.
        dialog.listener = ChooseAnotherStyleDialog.OnChooseAnotherStyleListener { resultViewModel.selectStyle(item) }
        dialog.hideIcon = removeAds
        dialog.styleItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        // Example: a style named "Anime Girl" logs "ITA_RS_Preview_View_anime_girl".
        Analytics.logEvent("ITA_RS_Preview_View_" + item.name.replace(" ", "_").lowercase(java.util.Locale.ROOT), null)
    }

    private fun shareImage() {
        Analytics.logEvent("ITA_RS_Click_Share", null)
        // Nothing is shared until bindDataPhoto has set a path.
        val path = resultPath ?: return
        try {
            // The authority is the package name plus ".provider"; a failure to share is logged and
            // shown as a no-matching-apps toast.
            shareFile(requireContext(), File(path), "${requireContext().packageName}.provider")
        } catch (e: Exception) {
            e.printStackTrace()
            showFragmentToast(getString(R.string.no_matching_apps_found))
        }
    }

    override fun createBinding(): FragmentResultSuccessBinding {
        // Inflated with no parent, so the root is not attached here.
        val view = layoutInflater.inflate(R.layout.fragment_result_success, null, false)
        // id is updated before each lookup. When a required child is missing, the run block is
        // left early with id naming that child for the error below.
        var id = R.id.cl_app_bar
        run {
            // Some children are only checked for presence and are not passed to the binding.
            if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run
            id = R.id.cl_more_style
            val clMoreStyle = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_suggest
            val clSuggest = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_watermark
            val clWatermark = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cv_ai_had_learn
            if ((ViewBindings.findChildViewById(view, id) as CardView?) == null) return@run
            id = R.id.cv_img
            if ((ViewBindings.findChildViewById(view, id) as CardView?) == null) return@run
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.ib_remove_watermark
            if ((ViewBindings.findChildViewById(view, id) as AppCompatImageButton?) == null) return@run
            id = R.id.ib_share
            val ibShare = ViewBindings.findChildViewById(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.iv_bot
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) == null) return@run
            id = R.id.iv_download
            val ivDownload = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ivFlagReport
            val ivFlagReport = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.iv_icon_ads
            val ivIconAds = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.iv_img_response
            val ivImgResponse = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_watermark
            if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) == null) return@run
            id = R.id.ll_re_generate
            val llReGenerate = ViewBindings.findChildViewById(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.lottie_arrow
            val lottieArrow = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@run
            id = R.id.rv_style
            val rvStyle = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = R.id.tv_create_more
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            id = R.id.tv_more
            val tvMore = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_regen
            val tvRegen = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_title
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            // The root is cast to ConstraintLayout and passed along with fifteen looked-up
            // children, in constructor order.
            return FragmentResultSuccessBinding(
                view as ConstraintLayout,
                clMoreStyle,
                clSuggest,
                clWatermark,
                flAdsBottom,
                ibClose,
                ibShare,
                ivDownload,
                ivFlagReport,
                ivIconAds,
                ivImgResponse,
                llReGenerate,
                lottieArrow,
                rvStyle,
                tvMore,
                tvRegen,
            )
        }
        // getResourceName returns the full package:type/name form of the missing id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
