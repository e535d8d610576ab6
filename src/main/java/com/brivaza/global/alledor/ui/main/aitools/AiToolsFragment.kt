/*
 * Drives the AI tools home screen. One RecyclerView shows a header adapter followed by a category
 * adapter, joined in a ConcatAdapter. The category rows come from a local list that merges seeded
 * feature entries with the image style and video style responses observed from two view models.
 * Every merge goes through upsertCategory and then updateCategories, which filters, sorts, copies
 * and submits the list, and each submit schedules a debounced pass that calls bindItem on visible
 * holders. Native ads go into the bottom frame, style taps show the home interstitial before
 * navigating, and onStop and onDestroyView release holders and adapters so setupData can rebuild
 * them for a new view.
 */
package com.brivaza.global.alledor.ui.main.aitools

import aitools.ui.AiToolsActionCallback
import aitools.ui.AiToolsClickAction
import aitools.ui.AiToolsClickHandler
import aitools.ui.HiltAiToolsFragment
import aitools.ui.ToolsAttachListener
import aitools.ui.ToolsScrollListener
import ads2.NativeAdsLoader
import aitool.StyleFashionViewModel
import aitool.StyleViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import app.dialog.video.ChooseStyleVideoDialog
import app.main.ui.MainViewModel
import com.brivaza.global.alledor.databinding.FragmentAiToolsBinding
import app.ui.style.AiToolsHeaderAdapter
import app.ui.style.StyleCategoryAdapter
import app.ui.style.VideoViewHolder
import app.ads.AdsHelper
import app.ads.RemoteConfigRepository
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import ui.base.BaseViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Adapters and the listener flag are nulled in onDestroyView while this instance and its
 * categories list live on, so setupData recreates the adapters for each new view.
 */
class AiToolsFragment : HiltAiToolsFragment<FragmentAiToolsBinding>() {

    override fun createBinding(): FragmentAiToolsBinding {
        return FragmentAiToolsBinding.inflate(layoutInflater)
    }

    override fun isAiToolsScreen() = true

    /**
     * MainViewModel and StyleViewModel are scoped to the activity and outlive this fragment, while
     * StyleFashionViewModel is scoped to this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val styleViewModel: StyleViewModel by activityViewModels()
    val styleFashionViewModel: StyleFashionViewModel by viewModels()
    private val adsHelper = AdsHelper

    /**
     * Image-to-image styles of the listed categories; a header banner names one of them.
     */
    val bannerStyles: List<StyleImgToImgItem>
        get() = categories.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>().flatMap { it.styles }

    // UI & Adapter
    val handler = Handler(Looper.getMainLooper())
    /**
     * Passed as the category adapter's shared pool; as a plain field it survives view recreation
     * while the adapters do not.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    var headerAdapter: AiToolsHeaderAdapter? = null
    /**
     * Master list, including video categories that are never rendered; being a field, it keeps its
     * content across onDestroyView, so setupData only seeds features when none are present.
     */
    private val categories = mutableListOf<BaseStyleCategory>()
    private var categoryAdapter: StyleCategoryAdapter? = null
    private var concatAdapter: ConcatAdapter? = null
    /**
     * Joined toString of the last submitted list; an unchanged key skips submitList unless the
     * caller forces it.
     */
    private var lastCategoriesKey: String = ""
    /**
     * Posted by scheduleScroll with a 120 ms delay; removing it first keeps only the latest
     * pending pass.
     */
    val scrollRunnable = Runnable { bindVisibleItems() }
    private val scrollListener = ToolsScrollListener(this)
    private val attachListener = ToolsAttachListener(this)

    private var confirmDialog: DialogFragment? = null

    // Lifecycle flags
    private var listenersAttached = false
    /**
     * Job of the latest header refresh from bindAdsWhenReady; cancelled before a new one is
     * launched, when ads are removed, and in onDestroyView.
     */
    var nativeAdJob: Job? = null
    /**
     * Time of the last native ad load request, used to drop load requests less than one second
     * apart.
     */
    var lastNativeAdTime = 0L

    // Set once the style data loads have been started
    var isStyleImgRequested = false

    var isStyleVideoRequested = false

    /**
     * Each adapter is built only when missing, so repeated calls on one view reuse them; the
     * ConcatAdapter is built last because it needs both others non-null.
     */
    override fun setupData() {
        logFirebaseEvent("home_view", null)

        if (headerAdapter == null) {
            headerAdapter =
                AiToolsHeaderAdapter(
                    viewLifecycleOwner.lifecycle,
                    viewLifecycleOwner.lifecycleScope,
                    this
                )
        }
        if (categoryAdapter == null) {
            categoryAdapter =
                StyleCategoryAdapter(
                    context = requireContext(),
                    sharedRecycledViewPool = recycledViewPool,
                    callback = this
                )
        }
        if (concatAdapter == null) {
            val header = headerAdapter
            val category = categoryAdapter
            if (header != null && category != null) {
                concatAdapter = ConcatAdapter(
                    ConcatAdapter.Config.Builder().build(),
                    header,
                    category
                )
            }
        }

        if (concatAdapter != null) {
            binding.rvFeatures.apply {
                adapter = concatAdapter
                itemAnimator = null
                // Without an item animator, partial notifies such as the header refresh are not
                // animated; up to 6 offscreen holders are cached.
                setItemViewCacheSize(6)

                // Listeners are added once per view; onDestroyView clears the flag so the next
                // view's RecyclerView gets them again.
                if (!listenersAttached) {
                    listenersAttached = true
                    addOnScrollListener(scrollListener)
                    addOnChildAttachStateChangeListener(attachListener)
                    // If the list is already laid out, the visible pass is scheduled now;
                    // otherwise a layout change listener schedules it, and it does so on every
                    // later layout change too.
                    if (isLaidOut && !isLayoutRequested) scheduleScroll()
                    else addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> scheduleScroll() }
                } else {
                    scheduleScroll()
                }
            }
        }

        // Seeds the three built-in feature rows only when no feature category exists; later setups
        // leave the existing ones, including server versions upserted over them, as they are.
        val hasFeatures = categories.any { it is BaseStyleCategory.StyleFeaturesCategory }
        if (!hasFeatures) {
            upsertCategory(
                BaseStyleCategory.StyleFeaturesCategory(
                    id = 8,
                    name = "Photo Expand",
                    tag = "",
                    nameVideo = "banner_expand",
                    isComingSoon = false
                )
            )
            upsertCategory(
                BaseStyleCategory.StyleFeaturesCategory(
                    id = 9,
                    name = "AI Profile",
                    tag = "",
                    nameVideo = "banner_ai_profile",
                    isComingSoon = true
                )
            )
            upsertCategory(
                BaseStyleCategory.StyleFeaturesCategory(
                    id = 11,
                    name = "Photo Enhance",
                    tag = "",
                    nameVideo = "banner_enhance",
                    isComingSoon = true
                )
            )
        }

        // Forced, because lastCategoriesKey survives the old view; without it an equal key would
        // skip submitting to the freshly built adapter, leaving it empty.
        updateCategories(forceSubmit = true)
        mainViewModel.bannerConfig = Pair("tool_banner_high", "tool_banner")
        mainViewModel.showBanner()
        binding.tvCoin.isVisible = RemoteConfigRepository().isShowIapCoin()
        updateCoinAndCount()

        // With the banner flag set, the header is refreshed once the ad is shown or while it is
        // still loading.
        loadNativeAds(isShowNativeBanner = true)
        // Both flags are fields, so each fetch runs once per fragment instance; each flag is set
        // just before its call, so later setups skip that fetch.
        if (isStyleVideoRequested && isStyleImgRequested) return
        viewLifecycleOwner.lifecycleScope.launch {
            if (!isStyleImgRequested) {
                isStyleImgRequested = true
                styleViewModel.fetchStyleList("android", System.currentTimeMillis(), CheckIntegrity().getToken(requireContext()))
            }
            if (!isStyleVideoRequested) {
                isStyleVideoRequested = true
                styleFashionViewModel.loadStyleVideoList("android", System.currentTimeMillis(), CheckIntegrity().getToken(requireContext()))
            }
        }
    }

    /**
     * True while the fragment is added and its view exists, so the binding can be touched.
     */
    private fun isViewAlive(): Boolean = isAdded && view != null

    /**
     * Also handed to the loader as a check, so ads are shown only while the view exists and this
     * screen is the current navigation destination.
     */
    fun canShowNativeAds(): Boolean {
        return isViewAlive() && currentDestinationId() == R.id.nav_ai_tools
    }

    /**
     * runCatching turns a missing NavController into null, which never matches the tools
     * destination.
     */
    private fun currentDestinationId(): Int? {
        return runCatching { findNavController().currentDestination?.id }.getOrNull()
    }

    /**
     * Four cases: removed ads hide the frame; either placement already loaded is shown now; either
     * still loading only schedules the header refresh; otherwise a throttled load shows the ad in
     * its callback. Example: with nothing loaded or loading, calls at 1000 and 1500 ms make one
     * load, since 500 is under 1000.
     */
    fun loadNativeAds(isShowNativeBanner: Boolean = false) {
        if (view == null) return
        if (ProxPurchase.isRemoveAds()){
            nativeAdJob?.cancel()
            binding.frAdsBottom.hide()
            return
        }
        // Returning early when another destination is current keeps loading and showing off other
        // screens.
        if (currentDestinationId() != R.id.nav_ai_tools) return
        if (NativeAdsLoader.isNativeLoaded("home_native_med") || NativeAdsLoader.isNativeLoaded("home_native")) {
            if (canShowNativeAds()) {
                NativeAdsLoader.showNativeAdsWithFallback(
                    "home_native_med",
                    "home_native",
                    binding.frAdsBottom
                )
                if (isShowNativeBanner) bindAdsWhenReady()
            }
        } else if (NativeAdsLoader.isLoading("home_native_med") || NativeAdsLoader.isLoading(
                "home_native"
            )
        ) {
            if (isShowNativeBanner) bindAdsWhenReady()
        } else {
            val now = System.currentTimeMillis()
            if (now - lastNativeAdTime < 1000L) return
            lastNativeAdTime = now
            activity?.let {
                NativeAdsLoader.loadAds(
                    it,
                    "home_native_med",
                    "home_native",
                    ::canShowNativeAds
                ) {
                    // Checked again inside the callback because the user may have left this screen
                    // while the ad was loading.
                    if (canShowNativeAds()) {
                        NativeAdsLoader.showNativeAdsWithFallback(
                            "home_native_med",
                            "home_native",
                            binding.frAdsBottom
                        )
                    }
                    if (isShowNativeBanner) bindAdsWhenReady()
                }
            }
        }

    }

    /**
     * Refreshes header position 0 with a Unit payload from a coroutine on the view lifecycle
     * scope, cancelling any pending refresh first so only the latest runs. The destination is
     * captured now and compared when the coroutine runs, so the refresh is skipped if navigation
     * happened meanwhile.
     */
    private fun bindAdsWhenReady() {
        if (!isViewAlive()) return
        val destId = currentDestinationId() ?: return
        // viewLifecycleOwner throws when no view exists; runCatching turns that into an early
        // return.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        nativeAdJob?.cancel()
        nativeAdJob = owner.lifecycleScope.launch {
            if (currentDestinationId() == destId) {
                headerAdapter?.notifyItemChanged(0, Unit)
            }
        }
    }

    /**
     * Shows the home interstitial, then runs [action] once: when the ad closes, or at once when it
     * cannot be loaded or shown.
     */
    fun showHomeInterThen(action: () -> Unit) {
        val activity = activity ?: return
        // compareAndSet lets only the first callback to fire run action, even if more than one of
        // the three fires.
        val done = AtomicBoolean(false)
        val next = { if (done.compareAndSet(false, true)) action() }
        AdsUtils.showInterstitialAds(activity, "home_inter", object : ShowAdsCallback() {
            override fun onAdClosed() = next()
            override fun onShowFailed(message: String?) = next()
            override fun onLoadFailed(message: String?) = next()
        })
    }

    /**
     * The destination is captured before the ad so that, if the user moved elsewhere while the
     * interstitial was up, the navigation is dropped instead of running from another screen.
     */
    fun onStyleClick(item: BaseStyleCategory) {
        val navController = findNavController()
        val destId = navController.currentDestination?.id

        showHomeInterThen {
            if (navController.currentDestination?.id != destId) return@showHomeInterThen
            // The figure row's styles are listed on the fashion all-styles screen.
            val style = Bundle().apply { putParcelable("style_category", item) }
            if (item is BaseStyleCategory.StyleFigureCategory) return@showHomeInterThen navController.navigate(R.id.action_to_allStyleFashionFragment, style)

            // All other category types open the detail destination under the same style_category
            // key.
            navController.navigate(
                R.id.nav_style_detail,
                Bundle().apply { putParcelable("style_category", item) }
            )
        }
    }

    override fun setupListeners() {
        // Both coin labels share one click handler.
        binding.tvCountGent.setOnSingleClickListener { onCoinsClick() }
        binding.tvCoin.setOnSingleClickListener { onCoinsClick() }
        binding.ibSetting.setOnSingleClickListener { onSettingClick() }
        binding.ibPremium.setOnSingleClickListener { onPremiumClick() }
    }

    /**
     * Observers follow the view lifecycle and are added again for each new view; the fetch state
     * observer refreshes coins and rows when fetching ends.
     */
    override fun setupObservers() {
        viewLifecycleOwner.observe(styleViewModel.stateLive, ::bindDataStyleImg)
        viewLifecycleOwner.observe(styleFashionViewModel.videoLive, ::bindDataStyleVideo)
        viewLifecycleOwner.observe(styleViewModel.isFetchingLive, ::bindClaimCoin)
    }

    /**
     * Shows the premium button and forces a resubmit so the rows are rebuilt.
     */
    fun onPremiumStateChanged() {
        if (isViewAlive()) {
            binding.ibPremium.show()
            updateCategories(forceSubmit = true)
        }
    }

    /**
     * Restarts what onStop stopped: the header's ad holder is started again and its visible item
     * plays.
     */
    override fun onResume() {
        super.onResume()
        updateCoinAndCount()
        headerAdapter?.currentHolder?.let { holder ->
            holder.adHolder?.start()
            holder.playVisibleItem()
        }
    }

    /**
     * releaseResources runs on every stop and again in onDestroyView, so its steps must tolerate a
     * second call on holders already stopped.
     */
    override fun onStop() {
        releaseResources()
        super.onStop()
    }

    private fun releaseResources() {
        // Handler: bỏ queued callbacks
        handler.removeCallbacks(scrollRunnable)

        // Banner ViewPager: dừng auto-scroll
        headerAdapter?.currentHolder?.apply {
            nestedAdapter?.stopAnimations()
            adHolder?.let {
                // The job is cancelled and cleared here; onResume calls start on the ad holder
                // again.
                it.job?.cancel()
                it.job = null
            }
        }

        // Video: release player
        val lm = binding.rvFeatures.layoutManager as? LinearLayoutManager
        lm?.let {
            val rv = binding.rvFeatures
            val first = it.findFirstVisibleItemPosition()
            val last = it.findLastVisibleItemPosition()
            // Both positions must be valid and ordered, or the range is skipped; an empty list,
            // for example, gives NO_POSITION.
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION && first <= last) {
                for (i in first..last) {
                    (rv.findViewHolderForAdapterPosition(i) as? VideoViewHolder)?.releasePlayer()
                }
            }
        }

        // Confirm dialog
        confirmDialog?.dismiss()
    }

    /**
     * Releases first, while headerAdapter and the RecyclerView still reach the holders that
     * releaseResources stops.
     */
    override fun onDestroyView() {
        releaseResources()

        nativeAdJob?.cancel()
        nativeAdJob = null

        headerAdapter?.apply {
            currentHolder?.release()
            currentHolder = null
        }
        headerAdapter = null

        categoryAdapter = null
        concatAdapter = null

        // Detaching the adapter lets the RecyclerView drop its holders; listenersAttached is reset
        // so the next view's list gets the listeners.
        binding.rvFeatures.adapter = null
        listenersAttached = false

        super.onDestroyView()
    }

    /**
     * Reads stored counts with defaults of 0 coins and 3 for TOTAL_GENT and formats them with
     * locale grouping, so 12345 shows as 12,345 in an English locale.
     */
    private fun updateCoinAndCount() {
        val credit = Hawk.get<Int>("credit_coin", 0)
        binding.tvCoin.text = NumberFormat.getIntegerInstance().format(credit)
        if (ProxPurchase.isRemoveAds()) {
            binding.tvCountGent.hide()
        }
        val total = Hawk.get<Int>("TOTAL_GENT", 3)
        binding.tvCountGent.text = NumberFormat.getIntegerInstance().format(total)
    }

    /**
     * Debounce: a burst of calls less than 120 ms apart produces one bindVisibleItems, 120 ms
     * after the last call.
     */
    fun scheduleScroll() {
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, 120)
    }

    /**
     * Calls bindItem on each visible holder that is a BaseViewHolder and skips the rest; returns
     * early when the layout manager is not linear or nothing is visible.
     */
    private fun bindVisibleItems() {
        val rv = binding.rvFeatures
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        for (i in first..last) {
            (rv.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.bindItem()
        }
    }

    /**
     * Copies the category and, for types with styles, each style, so the submitted list holds new
     * objects rather than those stored in categories.
     */
    private fun BaseStyleCategory.toRenderableModel(): BaseStyleCategory = when (this) {
        is BaseStyleCategory.StyleImgToImgCategory -> copy(styles = styles.map {
            it.copy()
        })

        is BaseStyleCategory.StyleBraraRelCategory -> copy(styles = styles.map {
            it.copy()
        })

        is BaseStyleCategory.StyleFeaturesCategory -> copy()
        is BaseStyleCategory.StyleFigureCategory -> copy(styles = styles.map {
            it.copy()
        })
    }

    /**
     * Example: features 8, 9 and 11, an image category with id 3 and a video category give the
     * rendered order 3, 8, 9, 11.
     */
    private fun updateCategories(forceSubmit: Boolean = false) {
        val adapter = categoryAdapter ?: return
        // Video categories are kept in categories but never rendered here. The rest are
        // ordered by id, so the seeded features 8, 9 and 11 keep that order.
        val finalList = categories
            .filterNot { it is BaseStyleCategory.StyleBraraRelCategory }
            .sortedBy { it.id }
            .map { it.toRenderableModel() }

        // The key is built from each copy's toString, so it changes whenever any data class field
        // does; without forceSubmit an equal key skips the submit.
        val contentKey = finalList.joinToString("||") { it.toString() }
        if (forceSubmit || contentKey != lastCategoriesKey) {
            lastCategoriesKey = contentKey
            // After the adapter commits the list, the visible pass is scheduled so new holders are
            // bound.
            adapter.submitList(finalList) { scheduleScroll() }
        }
    }

    /**
     * Matches on runtime class plus id, so categories of different types may share an id. A match
     * is replaced in place, keeping its position; otherwise the category is appended, and null is
     * ignored.
     */
    private fun upsertCategory(category: BaseStyleCategory?) {
        category ?: return
        val index =
            categories.indexOfFirst { it.javaClass == category.javaClass && it.id == category.id }
        if (index >= 0) categories[index] = category else categories.add(category)
    }

    /**
     * Only the switch to not fetching triggers the refresh, which updates the coin labels and
     * rebinds every row.
     */
    private fun bindClaimCoin(isFetching: Boolean?) {
        val status = isFetching ?: return
        if (!status) {
            updateCoinAndCount()
            categoryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * On success only the first figure category is upserted; on failure nothing changes, but the
     * list is still resubmitted.
     */
    private fun bindDataStyleVideo(dataState: Resource<StyleImageToVideoResponse>) {
        dataState.onSuccess { response -> val data: List<BaseStyleCategory> = response.data.orEmpty()
            data.find { it is BaseStyleCategory.StyleFigureCategory }
                ?.let { upsertCategory(it) }
            updateCategories(forceSubmit = true)
        }.onFailure { _ ->
            updateCategories(forceSubmit = true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindDataStyleImg(dataState: Resource<StyleImageToImageResponse>) {
        // Features and the first video category are upserted by id, while image categories are
        // replaced wholesale: all old ones go and the response's are appended, so ones missing
        // from the new response disappear.
        dataState.onSuccess { response -> val data: List<BaseStyleCategory> = response.data.orEmpty()
            data.filterIsInstance<BaseStyleCategory.StyleFeaturesCategory>().forEach { upsertCategory(it) }
            upsertCategory(data.find { it is BaseStyleCategory.StyleBraraRelCategory })
            categories.removeAll { it is BaseStyleCategory.StyleImgToImgCategory }
            categories += data.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>()
            updateCategories(forceSubmit = true)
        }.onFailure { message ->
            if (styleFashionViewModel.videoLive.value is Resource.Success<*>) {
                val cached: List<BaseStyleCategory>? =
                    styleFashionViewModel.videoLive.value?.data?.data
                cached?.find { it is BaseStyleCategory.StyleFigureCategory }
                    ?.let { upsertCategory(it) }
                updateCategories(forceSubmit = true)
            } else {
                showToast(message ?: getString(R.string.error_something_went_wrong))
            }
        }
    }

    /**
     * Shows the home interstitial, then sends the style to the image-to-video tab.
     */
    fun openStyle(item: StyleBraraRelItem) = showHomeInterThen { AiToolsClickAction(this, item, 2).invoke() }

    /**
     * The dialog gets the style and a navigation callback and is shown on the parent fragment
     * manager with the tag video; navigation happens only if the dialog invokes the callback.
     */
    fun showStyleDialog(style: StyleBraraRelItem) {
        val callback = {
            findNavController().navigate(
                R.id.nav_style_figures_photos,
                bundleOf(
                    "style_video" to style,
                )
            )
        }
        val dialog = ChooseStyleVideoDialog()
        dialog.style = style
        dialog.callback = callback
        dialog.show(parentFragmentManager, "video")
    }

    private fun onCoinsClick() {
        AiToolsClickHandler(this, 1).invoke(binding.tvCoin)
    }

    private fun onSettingClick() {
        AiToolsActionCallback(this, 6).invoke()

    }

    private fun onPremiumClick() {
        AiToolsClickHandler(this, 3).invoke(binding.ibPremium)
    }
}
