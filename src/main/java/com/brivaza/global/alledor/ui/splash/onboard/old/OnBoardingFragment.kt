/*
 * Runs an onboarding pager whose page list depends on the flow step and, when the step is not 0,
 * on which full-screen native ads were already loaded at setup. setupObservers writes that list to
 * the activity-shared view model, setupListeners copies each emitted list into the adapter, and
 * the Next button moves the pager forward. When flowStep is 0, leaving pages 1 and 3 checks for,
 * briefly waits for, or skips the ad pages at 2 and 4, and the last page shows an interstitial
 * before completing. The page bind methods switch between two bottom layouts, show small native
 * ads and start loads for later pages.
 */
package com.brivaza.global.alledor.ui.splash.onboard.old

import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.orhanobut.hawk.Hawk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.data.dto.ads.NativeAdsStatus
import com.brivaza.global.alledor.data.dto.onboard.OnboardContent
import com.brivaza.global.alledor.ui.customview.MyIndicator
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ads2.NativeAdsLoader
import app.ads.AdsHelper
import app.ads.AdsCallbackWrapper
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import app.onboard2.AdLoadResult
import app.onboard2.InjectableFragment
import app.onboard2.OnBoardingRunnable
import app.onboard2.StartupRunnable
import aitool.LanguageViewModel
import com.brivaza.global.alledor.databinding.FragmentObNewBinding
import app.ui.indicator.IndicatorRunnable
import app.onboarding.PageChangeDispatcher
import analytics.Analytics
import androidx.viewbinding.ViewBindings
import android.view.View

class OnBoardingFragment : InjectableFragment<FragmentObNewBinding>() {

    /**
     * Set to null in onDestroyView, so every later use goes through a null check or a safe call.
     */
    var adapter: OnboardingAdapter? = null
    /**
     * Only read here, by onNextClicked, to pick the analytics event to log. Nothing in this class
     * assigns it, so it stays 0 unless outside code sets it.
     */
    var pageIndex = 0
    /**
     * Set at the start of onNextClicked and cleared when that step ends. When isVariantA holds, it
     * is cleared only after advanceOnboarding returns, so taps made during an ad wait are dropped.
     */
    var nextInProgress = false
    /**
     * Guards advanceOnboarding against re-entry. It is reset in a finally block, so an exception
     * thrown while advancing does not leave it set.
     */
    var adInFlight = false
    /**
     * Run at most once by runPendingAction, which onResume calls. Nothing in this class assigns
     * it.
     */
    var pendingAction: (() -> Unit)? = null

    /**
     * Scoped to the activity, so the pages list outlives this fragment's view.
     */
    internal val viewModel: LanguageViewModel by activityViewModels()
    /**
     * Stays empty until setupObservers runs. Until then, the bindPage title lookups find nothing
     * and fall back to string resources.
     */
    var contents: Array<OnboardContent> = arrayOf()

    override fun isImgToArtScreen(): Boolean = true

    override fun setupObservers() {
        // Kept for the title lookups in the bindPage methods. A second fetch further down builds
        // the page list.
        contents = RemoteConfigRepository().getOnboardContents()
        // Ad pages show their full-screen native ad in the page's frame.
        adapter = OnboardingAdapter { frame, idAds -> NativeAdsLoader.showNativeAds(idAds, frame as FrameLayout) }
        // Posting queues the runnable on the indicator's message queue, so it runs after the
        // current frame work rather than inside setup.
        binding.indicator.post(IndicatorRunnable(binding.indicator, this@OnBoardingFragment))
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through Next or code here. restoreUi turns
        // swiping back on.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(
            PageChangeDispatcher(this@OnBoardingFragment, 4)
        )
        // Ad readiness is sampled once, here. The page list for the non-zero flow is fixed from
        // these two values and is not rebuilt if an ad finishes loading later.
        val isLoaded1 = NativeAdsLoader.isNativeLoaded("ob_FS_1_2")
        val isLoaded2 = NativeAdsLoader.isNativeLoaded("ob_FS_2_3")

        // runCatching turns any failure to read the remote flag into false. In the non-zero flow,
        // the rearranged layout below is therefore applied unless the flag reads true.
        if (!isVariantA()) {
            val isLayoutNextNew = runCatching {
                RemoteConfigRepository().remoteConfig.getBoolean("is_layout_ob_next_new")
            }.getOrDefault(false)
            if (!isLayoutNextNew) {
                binding.apply {
                    // Clones the current constraints, clears the anchors that move, then
                    // reconnects them. The ad frame goes onto line_bottom's bottom, Next goes
                    // above it at the end, the indicator is centered vertically on Next, and the
                    // title goes above Next. applyTo then writes the set back to root.
                    val cs = ConstraintSet()
                    cs.clone(root)
                    cs.clear(frAdsBottom.id, ConstraintSet.BOTTOM)
                    cs.clear(tvNext.id, ConstraintSet.BOTTOM)
                    cs.clear(tvNext.id, ConstraintSet.START)
                    cs.clear(indicator.id, ConstraintSet.TOP)
                    cs.clear(indicator.id, ConstraintSet.END)
                    cs.clear(tvTitle.id, ConstraintSet.BOTTOM)
                    cs.connect(frAdsBottom.id, ConstraintSet.BOTTOM, lineBottom.id, ConstraintSet.BOTTOM)
                    cs.setMargin(frAdsBottom.id, ConstraintSet.BOTTOM, dimen(R.dimen._10sdp))
                    cs.connect(tvNext.id, ConstraintSet.BOTTOM, frAdsBottom.id, ConstraintSet.TOP)
                    cs.connect(tvNext.id, ConstraintSet.END, lineBottom.id, ConstraintSet.END)
                    cs.setMargin(tvNext.id, ConstraintSet.BOTTOM, dimen(R.dimen._10sdp))
                    // Next drops its fixed aspect ratio and wraps its text, and the background is
                    // removed so only the colored text shows.
                    cs.setDimensionRatio(tvNext.id, null)
                    cs.constrainWidth(tvNext.id, ConstraintSet.WRAP_CONTENT)
                    cs.constrainHeight(tvNext.id, ConstraintSet.WRAP_CONTENT)
                    tvNext.setTextColor(Color.parseColor("#762BE8"))
                    tvNext.background = null
                    cs.connect(indicator.id, ConstraintSet.TOP, tvNext.id, ConstraintSet.TOP)
                    cs.connect(indicator.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.BOTTOM)
                    cs.connect(tvTitle.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.TOP)
                    cs.setMargin(tvTitle.id, ConstraintSet.BOTTOM, resources.getDimensionPixelSize(R.dimen._4sdp))
                    cs.applyTo(root)
                }
            }
        }

        val context = requireContext()
        val pageContents = RemoteConfigRepository().getOnboardContents()
        // Each lookup gives null when the remote content has no entry with that id. The images are
        // then null and the titles fall back to string resources.
        val page1 = pageContents.find { it.id == 1 }
        val page2 = pageContents.find { it.id == 2 }
        val page3 = pageContents.find { it.id == 3 }
        val page4 = pageContents.find { it.id == 4 }
        val page5 = pageContents.find { it.id == 5 }
        // Same test as isVariantA. This flow always gets seven pages: content at 0 and 1,
        // ob_FS_1_2 at 2, content at 3, ob_FS_2_3 at 4, and content at 5 and 6. The page numbers
        // used in advanceOnboarding rely on these positions.
        if (AppHelper.flowStep == 0) {
            viewModel.pages.value = listOf(
                FragmentData(
                    null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                    img = R.drawable.img_ob1, linkImg = page1?.image, typeGif = true, nameVideo = "ob1.mp4"
                ),
                FragmentData(
                    null, context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                    img = R.drawable.img_ob2, linkImg = page2?.image, typeGif = true, nameVideo = "ob2_fs.mp4"
                ),
                FragmentData(
                    null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                    img = R.drawable.img_ob1, isAdsFS = true, idAds = "ob_FS_1_2"
                ),
                FragmentData(
                    null, context.getString(R.string.ai_signature_logo_creator),
                    img = R.drawable.img_ob3_new, linkImg = page3?.image, typeGif = true, nameVideo = "ob3.mp4"
                ),
                FragmentData(
                    null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                    img = R.drawable.img_ob2, isAdsFS = true, idAds = "ob_FS_2_3"
                ),
                FragmentData(
                    null, page4?.title ?: context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                    img = R.drawable.img_ob2, linkImg = page4?.image, typeGif = false, nameVideo = null
                ),
                FragmentData(
                    null, page5?.title ?: context.getString(R.string.discover_new_possibilities_with_ai_generation),
                    img = R.drawable.img_ob4, linkImg = page5?.image, typeGif = false, nameVideo = null
                )
            )
        } else {
            // The other flow picks its list from the ad state sampled at setup. Both ads loaded
            // gives 5 pages with ad pages at 1 and 3. Only ob_FS_1_2 gives 4 pages with the ad at
            // 1. Only ob_FS_2_3 gives 4 pages with that ad page at index 2. Neither gives 3
            // content pages.
            val list: List<FragmentData>
            if (isLoaded1 && isLoaded2) {
                list = listOf(
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, linkImg = page1?.image, typeGif = true, nameVideo = "ob1.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, isAdsFS = true, idAds = "ob_FS_1_2"
                    ),
                    FragmentData(
                        null, context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                        img = R.drawable.img_ob2, linkImg = page2?.image, typeGif = true, nameVideo = "ob2_fs.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob2, isAdsFS = true, idAds = "ob_FS_2_3"
                    ),
                    FragmentData(
                        null, context.getString(R.string.ai_signature_logo_creator),
                        img = R.drawable.img_ob3_new, linkImg = page3?.image, typeGif = true, nameVideo = "ob3.mp4"
                    )
                )
            } else if (isLoaded1) {
                list = listOf(
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, linkImg = page1?.image, typeGif = true, nameVideo = "ob1.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, isAdsFS = true, idAds = "ob_FS_1_2"
                    ),
                    FragmentData(
                        null, context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                        img = R.drawable.img_ob2, linkImg = page2?.image, typeGif = true, nameVideo = "ob2_fs.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.discover_new_possibilities_with_ai_generation),
                        img = R.drawable.img_ob3_new, linkImg = page3?.image, typeGif = true, nameVideo = "ob3.mp4"
                    )
                )
            } else if (isLoaded2) {
                list = listOf(
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, linkImg = page1?.image, typeGif = true, nameVideo = "ob1.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                        img = R.drawable.img_ob2, linkImg = page2?.image, typeGif = true, nameVideo = "ob2_fs.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob2, isAdsFS = true, idAds = "ob_FS_2_3"
                    ),
                    FragmentData(
                        null, context.getString(R.string.discover_new_possibilities_with_ai_generation),
                        img = R.drawable.img_ob3_new, linkImg = page3?.image, typeGif = true, nameVideo = "ob3.mp4"
                    )
                )
            } else {
                list = listOf(
                    FragmentData(
                        null, context.getString(R.string.unleash_creativity_through_ai_art_2),
                        img = R.drawable.img_ob1, linkImg = page1?.image, typeGif = true, nameVideo = "ob1.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.create_viral_videos_instantly_with_ai_2),
                        img = R.drawable.img_ob2, linkImg = page2?.image, typeGif = true, nameVideo = "ob2_fs.mp4"
                    ),
                    FragmentData(
                        null, context.getString(R.string.discover_new_possibilities_with_ai_generation),
                        img = R.drawable.img_ob3_new, linkImg = page3?.image, typeGif = true, nameVideo = "ob3.mp4"
                    )
                )
            }
            // Replacing the value makes the collector in setupListeners push the new list into the
            // adapter.
            viewModel.pages.value = list
        }
        // Written on every setup, whichever flow is active.
        Hawk.put("COMPLETE_LANGUAGE", true)
    }

    override fun setupListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts until the view lifecycle scope is cancelled. Each emitted list
            // replaces the adapter's items and refreshes every page.
            viewModel.pages.collect { pages ->
                adapter?.let {
                    it.items = pages
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    override fun setupViews() {
        binding.tvNext.setOnClickListener { onNextClicked() }
        // The callback is created disabled (false), so it does not take back presses unless
        // something enables it. Because it is tied to viewLifecycleOwner, it is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {}
            })
    }

    // Binds the inflated layout by hand and reports the first required view that is missing.
    override fun createBinding(): FragmentObNewBinding {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container here.
        val view = layoutInflater.inflate(R.layout.fragment_ob_new, null, false)
        // missingId always holds the ID being checked next. Each view that is found advances it,
        // so a failure reports the first absent view. For example, if clTop and frAdsBottom exist
        // but indicator does not, the exception names indicator.
        var missingId = R.id.clTop
        if ((ViewBindings.findChildViewById<View>(view, R.id.clTop) as ConstraintLayout?) != null) {
            missingId = R.id.frAdsBottom
            val frAdsBottom = ViewBindings.findChildViewById<View>(view, R.id.frAdsBottom) as FrameLayout?
            if (frAdsBottom != null) {
                missingId = R.id.indicator
                val indicator = ViewBindings.findChildViewById<View>(view, R.id.indicator) as MyIndicator?
                if (indicator != null) {
                    // This ID comes from a different module's R class than the other views.
                    missingId = com.brinedor.proxads.R.id.iv_blur
                    val ivBlur = ViewBindings.findChildViewById<View>(view, com.brinedor.proxads.R.id.iv_blur) as ImageView?
                    if (ivBlur != null) {
                        missingId = R.id.ivClose
                        if ((ViewBindings.findChildViewById<View>(view, R.id.ivClose) as AppCompatImageView?) != null) {
                            missingId = R.id.line_bottom
                            val lineBottom = ViewBindings.findChildViewById<View>(view, R.id.line_bottom)
                            if (lineBottom != null) {
                                missingId = R.id.swipe_ob
                                val swipeOb = ViewBindings.findChildViewById<View>(view, R.id.swipe_ob) as LottieAnimationView?
                                if (swipeOb != null) {
                                    missingId = R.id.tvNext
                                    val tvNext = ViewBindings.findChildViewById<View>(view, R.id.tvNext) as AppCompatTextView?
                                    if (tvNext != null) {
                                        missingId = R.id.tvTitle
                                        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as AppCompatTextView?
                                        if (tvTitle != null) {
                                            missingId = R.id.viewPager
                                            val viewPager = ViewBindings.findChildViewById<View>(view, R.id.viewPager) as ViewPager2?
                                            if (viewPager != null) {
                                                // clTop and ivClose must exist for this to return,
                                                // but they are not passed to the binding.
                                                return FragmentObNewBinding(
                                                    view as ConstraintLayout, frAdsBottom, indicator, ivBlur,
                                                    lineBottom, swipeOb, tvNext, tvTitle, viewPager
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // The holders' players are released while the adapter is still reachable, before it is
        // detached and dropped.
        adapter?.holders?.forEach { it.releasePlayer() }
        binding.viewPager.adapter = null
        adapter = null
        // super runs last, so binding is still available to the lines above.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any deferred action runs on each resume, but only once, because runPendingAction clears
        // it first.
        runPendingAction()
    }

    /**
     * Does nothing unless flowStep is 0. It shows the ad frame and indicator, puts Next at the end
     * above the ad frame, and puts the indicator at the start of Next's row with a _16sdp margin.
     * Unlike the setup rearrangement, it clears all four indicator sides and Next's end before
     * reconnecting.
     */
    fun applyLayoutVariantA() {
        if (!isVariantA()) return
        binding.apply {
            frAdsBottom.show()
            indicator.show()
            tvNext.setTextColor(Color.parseColor("#762BE8"))
            tvNext.background = null

            val cs = ConstraintSet()
            cs.clone(root)
            cs.clear(frAdsBottom.id, ConstraintSet.BOTTOM)
            cs.clear(tvNext.id, ConstraintSet.BOTTOM)
            cs.clear(tvNext.id, ConstraintSet.START)
            cs.clear(tvNext.id, ConstraintSet.END)
            cs.clear(indicator.id, ConstraintSet.TOP)
            cs.clear(indicator.id, ConstraintSet.BOTTOM)
            cs.clear(indicator.id, ConstraintSet.START)
            cs.clear(indicator.id, ConstraintSet.END)
            cs.clear(tvTitle.id, ConstraintSet.BOTTOM)
            cs.connect(frAdsBottom.id, ConstraintSet.BOTTOM, lineBottom.id, ConstraintSet.BOTTOM)
            cs.setMargin(frAdsBottom.id, ConstraintSet.BOTTOM, dimen(R.dimen._10sdp))
            cs.connect(tvNext.id, ConstraintSet.BOTTOM, frAdsBottom.id, ConstraintSet.TOP)
            cs.connect(tvNext.id, ConstraintSet.END, lineBottom.id, ConstraintSet.END)
            cs.setMargin(tvNext.id, ConstraintSet.BOTTOM, dimen(R.dimen._10sdp))
            cs.setDimensionRatio(tvNext.id, null)
            cs.constrainWidth(tvNext.id, ConstraintSet.WRAP_CONTENT)
            cs.constrainHeight(tvNext.id, ConstraintSet.WRAP_CONTENT)
            cs.connect(indicator.id, ConstraintSet.TOP, tvNext.id, ConstraintSet.TOP)
            cs.connect(indicator.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.BOTTOM)
            cs.connect(indicator.id, ConstraintSet.START, lineBottom.id, ConstraintSet.START)
            cs.setMargin(indicator.id, ConstraintSet.START, dimen(R.dimen._16sdp))
            cs.connect(tvTitle.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.TOP)
            cs.setMargin(tvTitle.id, ConstraintSet.BOTTOM, dimen(R.dimen._4sdp))
            cs.applyTo(root)
        }
    }

    /**
     * Hides the ad frame and indicator and restyles Next as a white-text button with a background
     * drawable. It returns at once under the same isVariantA test as applyLayoutVariantA.
     */
    fun applyLayoutVariantB() {
        if (!isVariantA()) return
        binding.apply {
            ivBlur.setImageResource(R.drawable.bg_blur_short_onboard)
            frAdsBottom.hide()
            indicator.hide()
            tvNext.setTextColor(tvNext.resources.getColor(com.brinedor.proxads.R.color.white, null))
            tvNext.background = requireContext().getDrawable(R.drawable.bg_btn_v205)
            val cs = ConstraintSet()
            cs.clone(root)
            cs.clear(frAdsBottom.id, ConstraintSet.BOTTOM)
            cs.clear(tvNext.id, ConstraintSet.BOTTOM)
            cs.clear(tvNext.id, ConstraintSet.START)
            cs.clear(tvNext.id, ConstraintSet.END)
            cs.clear(indicator.id, ConstraintSet.TOP)
            cs.clear(indicator.id, ConstraintSet.BOTTOM)
            cs.clear(indicator.id, ConstraintSet.START)
            cs.clear(indicator.id, ConstraintSet.END)
            cs.clear(tvTitle.id, ConstraintSet.BOTTOM)
            // Next spans the parent with _12sdp side margins and a _30sdp bottom margin. With both
            // dimensions MATCH_CONSTRAINT and ratio 328:50, the height follows the width: a 656 px
            // wide button is 100 px tall.
            cs.connect(tvNext.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            cs.connect(tvNext.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            cs.connect(tvNext.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            cs.setMargin(tvNext.id, ConstraintSet.BOTTOM, dimen(R.dimen._30sdp))
            cs.setMargin(tvNext.id, ConstraintSet.START, dimen(R.dimen._12sdp))
            cs.setMargin(tvNext.id, ConstraintSet.END, dimen(R.dimen._12sdp))
            cs.setDimensionRatio(tvNext.id, "328:50")
            cs.constrainWidth(tvNext.id, ConstraintSet.MATCH_CONSTRAINT)
            cs.constrainHeight(tvNext.id, ConstraintSet.MATCH_CONSTRAINT)
            cs.connect(indicator.id, ConstraintSet.TOP, tvNext.id, ConstraintSet.TOP)
            cs.connect(indicator.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.BOTTOM)
            cs.connect(indicator.id, ConstraintSet.START, lineBottom.id, ConstraintSet.START)
            cs.connect(tvTitle.id, ConstraintSet.BOTTOM, tvNext.id, ConstraintSet.TOP)
            cs.setMargin(tvTitle.id, ConstraintSet.BOTTOM, dimen(R.dimen._12sdp))
            cs.applyTo(root)
            indicator.hide()
            frAdsBottom.hide()
        }
    }

    /**
     * Re-entry is blocked by nextInProgress. The page-to-event mapping differs by flow: when
     * flowStep is 0, index 2 logs nothing and index 3 logs the third-page event; otherwise indexes
     * 0 to 3 each log their own event.
     */
    fun onNextClicked() {
        if (nextInProgress) return
        nextInProgress = true

        if (isVariantA()) {
            when (pageIndex) {
                0 -> Analytics.logEvent("onboard1_next_click", null)
                1 -> Analytics.logEvent("onboard2_next_click", null)
                3 -> Analytics.logEvent("onboard3_default_next_click", null)
            }
        } else {
            when (pageIndex) {
                0 -> Analytics.logEvent("onboard1_next_click", null)
                1 -> Analytics.logEvent("onboard2_next_click", null)
                2 -> Analytics.logEvent("onboard3_default_next_click", null)
                3 -> Analytics.logEvent("Onboard4_Next_Click", null)
            }
        }

        if (isVariantA()) {
            // Runs in the fragment's lifecycleScope because advanceOnboarding may suspend for up
            // to a second while it waits for an ad.
            lifecycleScope.launch {
                advanceOnboarding()
                nextInProgress = false
            }
        } else {
            val current = binding.viewPager.currentItem
            // If the adapter is null, the count defaults to 3, so last is 2. With a four-page
            // list, last is 3, so a tap on page 3 completes onboarding instead of paging.
            val last = (binding.viewPager.adapter?.itemCount ?: 3) - 1
            if (current < last) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                nextInProgress = false
            } else {
                completeOnboarding()
                nextInProgress = false
            }
        }
    }

    /**
     * Maps pager positions of the seven-page list. Page 0 goes to 1. Page 1 decides between ad
     * page 2 and skipping to 3. Page 3 decides between ad page 4 and skipping to 5. Page 5 goes to
     * 6. Page 6 shows the start interstitial, which then completes onboarding. Any other position,
     * such as an ad page, steps forward by one.
     */
    suspend fun advanceOnboarding() {
        if (adInFlight) return
        adInFlight = true
        try {
            when (binding.viewPager.currentItem) {
                0 -> binding.viewPager.currentItem = 1
                1 -> advanceFromPage1()
                3 -> advanceFromPage3()
                5 -> binding.viewPager.currentItem = 6
                6 -> showStartInterstitial()
                else -> binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        } finally {
            adInFlight = false
        }
    }

    // Polls every 200 ms while either ad is still loading and shows the first one that becomes ready.
    suspend fun awaitAndShowAd(
        adId: String, fallbackId: String, shouldWait: () -> Boolean, onShown: () -> Unit
    ): AdLoadResult {
        // Before anything else, either id already being shown ends the call as ALREADY_SHOWN.
        if (isAnyAdShowing(adId, fallbackId)) return AdLoadResult.ALREADY_SHOWN
        var shown = tryShowAd(adId, fallbackId, onShown)
        // tryShowAd is tried once before the loop. Polling stops when the coroutine is cancelled,
        // the fragment detaches, shouldWait returns false, or neither non-blank id is still
        // loading. In every case, the result is decided by the three checks after the loop.
        while (!shown && currentCoroutineContext().isActive && isAdded && shouldWait() &&
            isAnyAdLoaded(adId, fallbackId)
        ) {
            delay(200)
            if (isAnyAdShowing(adId, fallbackId)) return AdLoadResult.ALREADY_SHOWN
            shown = tryShowAd(adId, fallbackId, onShown)
        }
        if (shown) return AdLoadResult.SHOWN_LOADED
        if (isAnyAdShowing(adId, fallbackId)) return AdLoadResult.ALREADY_SHOWN
        return AdLoadResult.NOT_AVAILABLE
    }

    /**
     * A loaded ad shows page 2 at once. An ad that is not loading (failed or never requested)
     * skips straight to page 3. Only a load still in progress waits, through waitForAd1.
     */
    suspend fun advanceFromPage1() {
        val adId = "ob_FS_1_2"
        if (NativeAdsLoader.isNativeLoaded(adId)) {
            showPageWithAd(2, adId); return
        }
        if (!NativeAdsLoader.isLoading(adId)) {
            binding.viewPager.currentItem = 3; return
        }
        val ready = waitForAd1()
        // After the wait, the pager moves only if the fragment is attached and still on page 1, so
        // a page change made during the wait is not overridden.
        if (ready && isAdded && binding.viewPager.currentItem == 1) showPageWithAd(
            2, adId
        )
        else if (isAdded && binding.viewPager.currentItem == 1) binding.viewPager.currentItem = 3
    }

    /**
     * The cases are checked in order. If ob_FS_1_2 is loaded but not shown, it fills page 4.
     * Otherwise, if ob_FS_2_3 is loading, it is awaited. Otherwise, if ob_FS_1_2 was shown or
     * failed, ob_FS_2_3 is used if it is loaded. Anything else skips to 5. For example: ob_FS_1_2
     * was still loading after page 1's one-second wait, so page 2 was skipped, and it finished
     * loading afterward. It then appears on page 4.
     */
    suspend fun advanceFromPage3() {
        val ad1 = "ob_FS_1_2"
        val ad2 = "ob_FS_2_3"
        when {
            NativeAdsLoader.isNativeLoaded(ad1) && !NativeAdsLoader.isShown(ad1) -> showPageWithAd(
                4, ad1
            )

            NativeAdsLoader.isLoading(ad2) -> {
                val ready = waitForAd3()
                if (ready && isAdded && binding.viewPager.currentItem == 3) showPageWithAd(4, ad2)
                else if (isAdded && binding.viewPager.currentItem == 3) binding.viewPager.currentItem = 5
            }

            NativeAdsLoader.isShown(ad1) || NativeAdsLoader.getStatus2(ad1) == NativeAdsStatus.LOAD_FAILED -> {
                if (NativeAdsLoader.isNativeLoaded(ad2)) showPageWithAd(
                    4, ad2
                ) else binding.viewPager.currentItem = 5
            }

            else -> binding.viewPager.currentItem = 5
        }
    }

    /**
     * If the target is an ad page whose idAds differs from adId, the item is replaced by a copy
     * carrying adId. For example, (4, "ob_FS_1_2") turns page 4's ob_FS_2_3 into ob_FS_1_2. Items
     * are replaced without a notify here. A null adapter or an out-of-range index skips the
     * rewrite, but the pager still moves.
     */
    fun showPageWithAd(pageIndex: Int, adId: String) {
        val adapter = this.adapter
        if (adapter != null) {
            if (pageIndex >= 0 && pageIndex < adapter.items.size) {
                val data = adapter.items[pageIndex]
                if (data.isAdsFS && data.idAds != adId) {
                    val list = adapter.items.toMutableList()
                    list[pageIndex] = data.copy(idAds = adId)
                    adapter.items = list
                }
            }
        }
        binding.viewPager.currentItem = pageIndex
        // The rebind is posted, so it runs after the page switch. The adapter is read again when
        // the post runs, so nothing happens if the view was destroyed in between.
        binding.viewPager.post { this.adapter?.notifyItemChanged(pageIndex) }
    }

    /**
     * Sets title, button text and indicator position 0, and shows the bottom controls. When
     * flowStep is 1, it shows ob1_iap in the bottom frame, picks the taller blur when that ad
     * shows, and starts loading ob2_iap for the next page if it is not loaded. No load starts when
     * the fragment has no activity.
     */
    fun bindPage1() {
        applyLayoutVariantA()
        val variantB = isVariantB()
        val bindPage = contents.find { it.id == 1 }
        Analytics.logEvent(if (variantB) "OB1_view" else "onboard1_view", null)
        binding.indicator.setSelectedPosition(0)
        binding.tvTitle.text =
            bindPage?.title ?: getString(R.string.unleash_creativity_through_ai_art_2)
        binding.tvNext.text = getString(R.string.next)
        lockUi()
        // The frame is emptied first, so a view left by an earlier page's ad does not stay when
        // this page shows no ad.
        binding.frAdsBottom.removeAllViews()
        if (variantB) {
            val adShown = NativeAdsLoader.showNativeAds("ob1_iap", binding.frAdsBottom)
            binding.ivBlur.setImageResource(if (adShown) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard)
            if (adShown) Analytics.logEvent("Onboard1_Native_View", null)
            if (!NativeAdsLoader.isNativeLoaded("ob2_iap")) {
                activity?.let { act ->
                    NativeAdsLoader.loadAds(
                        act, "ob2_iap"
                    )
                }
            }
        } else {
            lifecycleScope.launch {}
        }
    }

    /**
     * Layout and indicator position 1. When flowStep is 1, it shows the small ad and preloads
     * ob3_iap. Otherwise, it starts the first full-screen ad load only if that load was never
     * requested (NOT_CALLED), so a repeat bind does not request it again.
     */
    fun bindPage2() {
        lockUi()
        applyLayoutVariantB()
        val bindPage = contents.find { it.id == 2 }
        Analytics.logEvent(if (isVariantB()) "OB2_view" else "Onboard2_View", null)
        binding.tvTitle.text =
            bindPage?.title ?: getString(R.string.create_viral_videos_instantly_with_ai_2)
        binding.tvNext.text = getString(R.string.next)
        binding.indicator.setSelectedPosition(1)
        binding.frAdsBottom.removeAllViews()

        if (isVariantB()) {
            // This line sits inside the isVariantB branch, so adId here is always ob2_iap.
            val adId = if (isVariantB()) "ob2_iap" else "ob2_native"
            val adShown =
                NativeAdsLoader.showNativeAds(
                    adId, binding.frAdsBottom
                )
            binding.ivBlur.setImageResource(if (adShown) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard)
            if (adShown) Analytics.logEvent("Onboard2_Native_View", null)
            if (!NativeAdsLoader.isNativeLoaded("ob3_iap")) {
                activity?.let { act ->
                    NativeAdsLoader.loadAds(
                        act, "ob3_iap"
                    )
                }
            }
        } else {
            if (NativeAdsLoader.getStatus2("ob_FS_1_2") == NativeAdsStatus.NOT_CALLED) {
                activity?.let { act ->
                    NativeAdsLoader.loadAds(
                        act, "ob_FS_1_2", loadComplete = { }
                    )
                }
            }
        }
    }

    /**
     * When flowStep is 1, this page writes COMPLETE_OB and labels Next as begin. Any other flow
     * keeps Next and asks for the second full-screen ad.
     */
    fun bindPage3() {
        lockUi()
        applyLayoutVariantB()
        val page = contents.find { it.id == 3 }
        Analytics.logEvent(if (isVariantB()) "OB3_view" else "Onboard3_Default_View", null)

        if (isVariantB()) {
            Hawk.put("COMPLETE_OB", true)
            binding.tvNext.text = getString(R.string.begin)
        } else {
            binding.tvNext.text = getString(R.string.next)
        }

        binding.tvTitle.text =
            page?.title ?: getString(R.string.ai_signature_logo_creator)
        binding.indicator.setSelectedPosition(2)
        binding.frAdsBottom.removeAllViews()

        if (isVariantB()) {
            val adShown = NativeAdsLoader.showNativeAds(
                "ob3_iap", binding.frAdsBottom
            )
            binding.ivBlur.setImageResource(if (adShown) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard)
        } else {
            requestSecondInterstitial()
        }
    }

    /**
     * Loads ob_FS_2_3 only when ob_FS_1_2 is neither loading nor loaded and ob_FS_2_3 was never
     * requested. For example, if ob_FS_1_2 is already loaded, nothing is requested here, and
     * advanceFromPage3 can place ob_FS_1_2 on page 4 instead.
     */
    fun requestSecondInterstitial() {
        val ad1 = "ob_FS_1_2"
        val ad2 = "ob_FS_2_3"
        if (!NativeAdsLoader.isLoading(ad1) && !NativeAdsLoader.isNativeLoaded(ad1) && NativeAdsLoader.getStatus2(
                ad2
            ) == NativeAdsStatus.NOT_CALLED
        ) {
            activity?.let { act ->
                NativeAdsLoader.loadAds(
                    act, ad2
                )
            }
        }
    }

    /**
     * Without an activity, onboarding completes at once. A remove-ads purchase skips the ad. The
     * same AtomicBoolean instance goes to each path that can call advanceAfterAd: the remove-ads
     * post, the ad callback wrapper and the exception fallback.
     */
    fun showStartInterstitial() {
        val activity = activity ?: run {
            completeOnboarding(); return
        }
        fun advanceAfterAd() {
            completeOnboarding()
        }
        val executed = AtomicBoolean(false)
        if (ProxPurchase.isRemoveAds()) {
            AdsHelper.postOnceToUi(executed, activity, ::advanceAfterAd); return
        }
        try {
            AdsUtils.showInterstitialAds(
                activity,
                "ob_start_inter",
                AdsCallbackWrapper("ob_start_inter", executed, activity, ::advanceAfterAd)
            )
        } catch (e: Exception) {
            // If showing the ad throws, the flow still advances to completion.
            e.message; AdsHelper.postOnceToUi(executed, activity, ::advanceAfterAd)
        }
    }

    /**
     * Prefers adId and falls back to fallbackId only when fallbackId is non-blank and loaded. If
     * neither is loaded, it returns false without touching any view. The taller blur image is used
     * only when the ad actually shows, and onShown runs only then.
     */
    fun tryShowAd(
        adId: String, fallbackId: String, onShown: () -> Unit
    ): Boolean {
        val id = when {
            NativeAdsLoader.isNativeLoaded(adId) -> adId
            fallbackId.isNotBlank() && NativeAdsLoader.isNativeLoaded(fallbackId) -> fallbackId
            else -> return false
        }
        val shown = NativeAdsLoader.showNativeAds(id, binding.frAdsBottom)
        binding.ivBlur.setImageResource(if (shown) R.drawable.bg_blur_onboard else R.drawable.bg_blur_short_onboard)
        if (shown) onShown()
        return shown
    }

    /**
     * The field is cleared before the action runs, so a new action set by that action is kept and
     * the old one cannot run twice. If the fragment is not resumed or not attached, the action
     * stays stored for the next onResume.
     */
    fun runPendingAction() {
        val action = pendingAction
        if (action == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) || !isAdded) return
        pendingAction = null
        action()
    }

    /**
     * Reverses lockUi: swiping and the swipe animation come back and the bottom controls are
     * hidden. ivBlur, which lockUi shows, is left as it is.
     */
    fun restoreUi() {
        binding.viewPager.isUserInputEnabled = true
        binding.swipeOb.show()
        binding.swipeOb.playAnimation()
        binding.tvNext.hide()
        binding.tvTitle.hide()
        binding.indicator.hide()
        binding.frAdsBottom.hide()
    }

    fun lockUi() {
        binding.viewPager.isUserInputEnabled = false
        binding.swipeOb.hide(); binding.swipeOb.pauseAnimation()
        binding.tvNext.show()
        binding.tvTitle.show()
        binding.indicator.show()
        binding.frAdsBottom.show()
        binding.ivBlur.show()
    }

    /**
     * Runs in the fragment's lifecycleScope, so the runnable does not start if the fragment is
     * destroyed first.
     */
    fun completeOnboarding() {
        Analytics.logEvent("complete_ob", null)
        lifecycleScope.launch { OnBoardingRunnable(this@OnBoardingFragment, 1).run() }
    }

    fun showNewOnboardAd() {
        val activity: Context? = activity
        if (activity != null) {
            val applicationContext = activity.applicationContext
            var handled = false
            // handled limits postOnMainThread to the first time the callback runs. The callback
            // uses the application context taken above instead of the activity.
            AppHelper.startIapActivity(activity, "obnew2", false) {
                if (!handled) {
                    handled = true
                    postOnMainThread(applicationContext)
                }
            }
        }
    }

    // Waits up to one second for the first full-screen ad while page 1 stays visible.
    suspend fun waitForAd1(): Boolean {
        // elapsed counts only the delays, so there are at most five 200 ms polls. The loop ends
        // early once loading stops, the pager leaves page 1 or the fragment detaches. The result
        // is true only if the ad is loaded and not yet shown, however the loop ended.
        var elapsed = 0L
        while (isAdded && binding.viewPager.currentItem == 1 && NativeAdsLoader.isLoading(
                "ob_FS_1_2"
            ) && elapsed < 1000
        ) {
            delay(200); elapsed += 200
        }
        return NativeAdsLoader.isNativeLoaded("ob_FS_1_2") && !NativeAdsLoader.isShown(
            "ob_FS_1_2"
        )
    }

    // Waits up to one second for the second full-screen ad while page 3 stays visible.
    suspend fun waitForAd3(): Boolean {
        // Same timing as waitForAd1: at most five 200 ms polls, ending early when the pager leaves
        // page 3, loading stops or the fragment detaches.
        var elapsed = 0L
        while (isAdded && binding.viewPager.currentItem == 3 && NativeAdsLoader.isLoading(
                "ob_FS_2_3"
            ) && elapsed < 1000
        ) {
            delay(200); elapsed += 200
        }
        return NativeAdsLoader.isNativeLoaded("ob_FS_2_3") && !NativeAdsLoader.isShown(
            "ob_FS_2_3"
        )
    }

    companion object {
        /**
         * flowStep 0 and 1 select the two flows. Any other value makes both false, which sends
         * setupObservers to its ad-dependent list and the bindPage methods to their non-B
         * branches.
         */
        @JvmStatic fun isVariantA(): Boolean = AppHelper.flowStep == 0
        fun isVariantB(): Boolean =
            AppHelper.flowStep == 1

        /**
         * True only when no non-blank id is loading, loaded or shown. Blank ids are ignored by
         * every check.
         */
        fun shouldRequestAds(vararg ids: String): Boolean {
            val validIds = ids.filter { it.isNotBlank() }
            return !isAnyAdLoaded(*ids) && validIds.none { NativeAdsLoader.isNativeLoaded(it) } && !isAnyAdShowing(
                *ids
            )
        }

        /**
         * Checks NativeAdsLoader.isLoading for each non-blank id.
         */
        fun isAnyAdLoaded(vararg ids: String): Boolean = ids.filter { it.isNotBlank() }
            .any { NativeAdsLoader.isLoading(it) }

        fun isAnyAdShowing(vararg ids: String): Boolean = ids.filter { it.isNotBlank() }
            .any { NativeAdsLoader.isShown(it) }

        /**
         * A null context does nothing. The runnable is queued on the main looper with the
         * application context, so it runs on the main thread after the current work.
         */
        @JvmStatic fun postOnMainThread(ctx: Context?) {
            val safeContext = ctx?.applicationContext ?: return
            Handler(Looper.getMainLooper()).post(StartupRunnable(safeContext, 0))
        }
    }

    /**
     * getDimensionPixelSize converts the resource to whole pixels for the ConstraintSet margins.
     */
    private fun dimen(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

    fun postOnMainThreadFromContext() {
        // Uses the activity when attached and otherwise the fragment's context. If both are null,
        // postOnMainThread returns without posting.
        val context = activity as? Context ?: context
        postOnMainThread(context)
    }

}
