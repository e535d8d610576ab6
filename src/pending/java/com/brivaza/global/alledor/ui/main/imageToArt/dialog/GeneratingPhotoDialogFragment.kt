/*
 * Shows a full-screen, non-cancelable progress dialog while a photo is generated, then passes the
 * result, or null, to the caller's ICallBack. onCreate chooses which progress ranges the
 * activity-scoped AIToolViewModel animates, using purchase state, remote config and counters kept
 * in Hawk. It also observes the generate view model's result and the progress percent. Each
 * progress value updates the text, the bar and a thumbnail that slides along the bar, and a result
 * switches to a short completion run. Other lifecycle callbacks pause and resume progress, size
 * the window, and choose between ads and a go-faster upgrade prompt.
 */
package com.brivaza.global.alledor.ui.main.imageToArt.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.core.view.updateLayoutParams
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.LayoutDialogGeneratingPhotoBinding
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.ui.viewmodel.AIToolViewModel
import com.brivaza.global.alledor.ui.viewmodel.GeneratePhotoViewmodel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.dpToPixels as dpToPx
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

class GeneratingPhotoDialogFragment : DialogFragment() {
    companion object {
        /**
         * Callers must build the dialog here, not with the constructor, because onCreate dismisses
         * any instance whose callback is still null.
         */
        fun newInstance(
            albumObjects: List<AlbumObject>,
            ratioPhoto: RatioPhoto,
            callback: ICallBack,
            isRegen: Boolean
        ): GeneratingPhotoDialogFragment {
            // These values live only in fields, so a fragment recreated by the system has none of
            // them and closes in onCreate.
            val fragment = GeneratingPhotoDialogFragment()
            fragment.albumObjects = albumObjects
            fragment.ratioPhoto = ratioPhoto
            fragment.callback = callback
            fragment.isRegen = isRegen
            return fragment
        }
    }

    interface ICallBack {
        fun onResponse(response: AIFashionResponse?)
    }

    private var _binding: LayoutDialogGeneratingPhotoBinding? = null
    val binding get() = _binding!!
    private val aiToolViewModel by activityViewModels<AIToolViewModel>()
    private val generatePhotoViewModel by activityViewModels<GeneratePhotoViewmodel>()

    private var callback: ICallBack? = null

    /**
     * Must hold at least one item: onViewCreated loads first().path, and first() throws on an
     * empty list.
     */
    var albumObjects: List<AlbumObject> = listOf()

    var ratioPhoto: RatioPhoto = RatioPhoto()
    var isRegen = false
    /**
     * Taken when the fragment object is built; the go-faster click logs the milliseconds elapsed
     * since then.
     */
    val creationTime = System.currentTimeMillis()
    /**
     * Set once any outcome is known: a success, an error, or progress reaching 100. It stops a
     * later 100 from reporting null a second time.
     */
    var isResultReady = false
    var isSuccess = false
    var isRangeSwitched = false
    var progress = 0
    var isUpgradeClicked = false
    /**
     * The normal three-stage run. With the default 3600 for timeout_gen, the second range's third
     * value is 3600 * 1000 / 3 = 1,200,000 and the third range's is 3600 * 1000 / 2 = 1,800,000.
     * Hawk is read on first access only.
     */
    private val loadingData by lazy {
        arrayListOf({
            ProgressRange(0, 50, 10000)
        }(), {
            ProgressRange(
                51,
                70,
                (Hawk.get("timeout_gen",3600L) as Number).toLong() * 1000L / 3
            )
        }(),{
            ProgressRange(
                71,
                100,
                (Hawk.get("timeout_gen",3600L) as Number).toLong() * 1000L / 2
            )
        }())
    }
    /**
     * A single 0 to 100 run, used when a real request is not chosen; it is always paired with
     * isFallback = true.
     */
    private val loadingFailData by lazy {
        arrayListOf({
            ProgressRange(0, 100, 5000)
        }())
    }
    /**
     * Lazy, so progress + 1 is fixed when a result first arrives. For example, at 37% this is the
     * range 38 to 100, and every later use reuses that same range.
     */
    private val loadingCompleteData by lazy {
        arrayListOf({
            ProgressRange(progress + 1, 100, 1500)
        }())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Made again by the system (rotation, restore), it has no photos, ratio or callback: it closes.
        if (callback == null) return dismiss()

        // getContent() is expected to yield each result once; a null yield is ignored.
        generatePhotoViewModel.resultLiveData.observe(this) {
            it .getContent()?.let {
                when (it) {

                    is Resource.Loading<*> -> {}
                    is Resource.Success<AIFashionResponse> -> {
                        // On success the callback runs at once, while the completion range
                        // animates from the current percent toward 100.
                        isResultReady = true
                        isRangeSwitched = true
                        isSuccess = true
                        aiToolViewModel.cancelLoading()
                        aiToolViewModel.runLoading(loadingCompleteData)
                        lifecycleScope.launch {
                            callback?.onResponse(it.data)
                            aiToolViewModel.progressPercent.value = 0
                        }
                    }

                    is Resource.DataError<*> -> {
                        isResultReady = true
                        aiToolViewModel.cancelLoading()
                        aiToolViewModel.runLoading(loadingCompleteData)
                        // The 1600 wait is longer than the 1500 given to the completion range, so
                        // the null result is delivered after that run has had time to finish.
                        lifecycleScope.launch { delay(1600)
                            callback?.onResponse(null)
                            aiToolViewModel.progressPercent.value = 0
                        }
                    }
                }
            }
        }
        // Every emitted percent redraws the label, the bar and the thumbnail position, then checks
        // for completion.
        aiToolViewModel.progressPercent.observe(this) {
            progress = it
            binding.tvPercent.setText("$progress%")
            binding.progressBar.progress = progress
            val thumbPos = binding.progressBar.progress
            val percent = thumbPos.toFloat() / binding.progressBar.max.toFloat()
            val layoutParam = binding.thumbnailImage.layoutParams as FrameLayout.LayoutParams
            // The thumbnail's right edge follows the filled part of the bar, with a minimum margin
            // of 5dp. For example, 50 of 100 on a 600px bar with a 40px thumbnail gives a margin
            // of 300 - 40 = 260px.
            layoutParam.leftMargin = max(requireContext().dpToPx(5f), (percent * binding.progressBar.width).toInt() - binding.thumbnailImage.width)
            binding.thumbnailImage.layoutParams = layoutParam

            // Reaching 100 with no result yet reports null. Progress is reset to 0 so the next run
            // starts empty.
            if (progress == 100) {
                if (!isSuccess && !isResultReady) {
                    // This covers a run, such as the fallback run, that reaches 100 with no
                    // result, so the caller receives null.
                    callback?.onResponse(null)
                }
                aiToolViewModel.progressPercent.value = 0
                isResultReady = true
            } else {
                if (!isResultReady) {
                    loadingData.forEach { range ->
                        if (progress == range.end && isResultReady && !isRangeSwitched) {
                            isRangeSwitched = true
                            aiToolViewModel.cancelLoading()
                            aiToolViewModel.runLoading(loadingCompleteData)
                        }
                    }
                }
            }
        }

        // Counts stored in Hawk are checked after subtracting one. With count_regen at 4, count is
        // 3, which is in the list, so the result is true. With the default 1, count is 0, which is
        // neither in the list nor above 9, so the result is false.
        val conditionIsReGen = {
            val list = listOf(1,3,5,7,9)
            val listReGen = Hawk.get("list_count_regen",list)  as List<Int>

            val count = (Hawk.get("count_regen",1) as Number).toInt() - 1
            count > listReGen.last() || listReGen.contains(count)
        }
        // Same check for a first generation. count_gen 3 gives 2, which is in the list, so true.
        // count_gen 12 gives 11, which is above the last item 10, so true. The default 1 gives 0,
        // so false.
        val conditionGen = {
            val list = listOf(1,2,4,6,8,10)
            val listGen = Hawk.get("list_count_gen",list) as List<Int>
            val count = (Hawk.get("count_gen",1) as Number).toInt() - 1
            count > listGen.last() || listGen.contains(count)
        }
        val conditionCheckReal = if (isRegen) conditionIsReGen else conditionGen

        val remoteConfig = RemoteConfigManager().remoteConfig
        val isLogicTrendingStyleRequest =  remoteConfig.getBoolean("logic_trending_style_request")
        // Ad-free users always get the normal run.
        if(ProxPurchase.isRemoveAds()){
            aiToolViewModel.runLoading(loadingData)
        }else{
            if(!isLogicTrendingStyleRequest){
                when (conditionCheckReal.invoke()) {
                    true -> {
                        aiToolViewModel.runLoading(loadingData)
                    }
                    else -> {
                        aiToolViewModel.runLoading(loadingFailData)
                        generatePhotoViewModel.isFallback = true
                    }
                }
            }else{
                // The style-counter path is taken only when the limit is reached. A non-cached
                // request under the limit uses the Hawk count check, and a cached one gets the
                // normal run.
                if(! generatePhotoViewModel.isCached || generatePhotoViewModel.isLimitReached){
                    if(generatePhotoViewModel.isLimitReached){
                        lifecycleScope.launch {
                            generatePhotoViewModel.selectedStyle.value?.run {
                                    val counter = StyleGenCounter.getCount(requireContext(),this.name)
                                    // A count of 1 or 2 gives the normal run. A count of 0 is
                                    // increased and gives the fallback run. Any other value starts
                                    // neither run.
                                    when(counter){
                                        1,2 -> {
                                            aiToolViewModel.runLoading(loadingData)
                                        }
                                        0 -> {
                                            StyleGenCounter.increase(requireContext(),this.name)
                                            aiToolViewModel.runLoading(loadingFailData)
                                            generatePhotoViewModel.isFallback = true
                                        }
                                    }
                            }
                        }
                    }else{
                        when (conditionCheckReal.invoke()) {
                            true -> {
                                aiToolViewModel.runLoading(loadingData)
                            }
                            false -> {
                                aiToolViewModel.runLoading(loadingFailData)
                                generatePhotoViewModel.isFallback = true
                            }
                        }
                    }
                }else{
                    aiToolViewModel.runLoading(loadingData)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The user cannot close the dialog with back or an outside touch; it stays until the owner
        // removes it.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutDialogGeneratingPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        // Clearing progress here stops the next dialog from starting at the previous percent.
        aiToolViewModel.progressPercent.value = 0
    }

    override fun onPause() {
        super.onPause()
        // Progress is held while the dialog is not in front and continues in onResume.
        aiToolViewModel.aiToolUseCase.repository.pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        aiToolViewModel.aiToolUseCase.repository.resumeProgress()
        //check show go faster
        val valueConfig = try {
            FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
        } catch (_: Exception) {
            false
        }
        if (valueConfig) {
            binding.flAdsBottom.hide()
            // isUpgradeClicked tells a user who just upgraded from the go-faster prompt, who sees
            // the premium icon, apart from an ad-free user who never tapped it, who sees the plain
            // layout.
            if (ProxPurchase.isRemoveAds()) {
                if (isUpgradeClicked) {
                    binding.layoutGoFast.llNoPremium.hide()
                    binding.layoutGoFast.ivPremium.show()
                    binding.tvContent.hide()
                } else {
                    binding.flAdsBottom.show()
                    binding.layoutGoFast.root.hide()
                    binding.tvContent.show()
                }
            } else {
                binding.layoutGoFast.llNoPremium.show()
                binding.layoutGoFast.ivPremium.hide()
                binding.tvContent.hide()
            }
        } else {
            binding.flAdsBottom.show()
            binding.layoutGoFast.root.hide()
            binding.tvContent.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.run {
                // The dialog window fills the screen with a transparent background and may draw
                // behind the system bars.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
        dialog?.let {
            it.window?.run {
                // The status bar is then hidden; a swipe shows it briefly.
                WindowCompat.setDecorFitsSystemWindows(this, true)
                WindowInsetsControllerCompat(
                    this,
                    decorView
                ).apply {
                    systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    hide(WindowInsetsCompat.Type.statusBars())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title's top margin is set to the system bar inset, so it sits below the status bar
        // area.
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.tvTitle,
            { v, insets -> v.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top }; insets }
        )
            logFirebaseEvent("ITA_Generating_View")

        val valueConfig = try {
            FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
        } catch (_: Exception) {
            false
        }
        // Ads are loaded only when the go-faster prompt is off; otherwise onResume hides the ad
        // container.
        if (!valueConfig) {
            if (Hawk.get("is_show_native_generating", false)) {
                AdsUtils.showNativeAds(
                    requireActivity(),
                    binding.flAdsBottom,
                    "generating_native"
                )
            } else {
                AdsUtils.loadBannerAds(
                    requireActivity(),
                    binding.flAdsBottom,
                    "generating_banner",
                    object : LoadAdsCallback() {}
                )
            }
        }

        Glide.with(requireContext()).load(albumObjects.first()?.path).into(binding.ivPhotoGenerating)
        val layoutParams = binding.cvPhotoGenerating.layoutParams as ConstraintLayout.LayoutParams
        // ratioPhoto.id is used directly as the ConstraintLayout dimension ratio of the photo
        // card.
        layoutParams.dimensionRatio = ratioPhoto.id
        binding.cvPhotoGenerating.layoutParams = layoutParams

        binding.layoutGoFast.tvPremium.setOnSingleClickListener {
            isUpgradeClicked = true
            context?.run {
                // The purchase screen opens only for users who are not ad-free, are online and
                // have prices loaded. Everyone else, including an already ad-free user, sees the
                // network toast.
                if (!ProxPurchase.isRemoveAds() && CommonUtils.isNetworkAvailable(
                        requireContext()
                    ) && CommonUtils.hasLoadedPrices()
                ) {
                    CommonUtils.startIapScreen(context = this, idPlacement = "go_faster")
                } else {
                    Toast.makeText(requireContext(), getString(R.string.text_check_your_network_or_email), Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.layoutGoFast.llPremium.setOnSingleClickListener {
            isUpgradeClicked = true
            logFirebaseEvent("ITA_Generating_Click_Gofaster")
            // The elapsed milliseconds are part of the event name itself, so each click time is
            // logged as a separate event name.
            logFirebaseEvent("ITA_Generating_Click_Gofaster_${System.currentTimeMillis() - creationTime}")

            context?.run {
                CommonUtils.startIapScreen(context = this, idPlacement = "go_faster")
            }
        }
    }
}
