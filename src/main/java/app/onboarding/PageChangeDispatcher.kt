/*
 * Translates ViewPager2 page events into per-screen reactions for several onboarding screens and a
 * banner, choosing the reaction by the integer mode fixed at construction. In mode 2 it acts as a
 * composite: it fans each event out, in list order, to the callbacks held in its ArrayList target,
 * and turns a ConcurrentModificationException caused by changing that list mid-dispatch into an
 * IllegalStateException. The onboarding modes reach into the target fragment's binding to set
 * titles, button text, the indicator position and ad containers, and two of them rebuild the
 * ConstraintLayout with ConstraintSet so the button, indicator, ad frame and title are restacked
 * per page. Page selection also writes the COMPLETE_OB flag through Hawk on the final page of two
 * flows, and starts native or interstitial ad loads ahead of the pages that show them. Mode and
 * target are read-only after construction, so one instance serves one target for its whole
 * lifetime.
 */
package app.onboarding

import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.orhanobut.hawk.Hawk

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import com.brivaza.global.alledor.ui.splash.onboard.noads.OnboardingNoAdsFragment
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import com.brinedor.ads.AdsUtils
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import analytics.Analytics
import app.onboard2.OnBoardingAdsCoroutine
import com.brivaza.global.alledor.databinding.FragmentObNewBinding
import com.brivaza.global.alledor.databinding.FragmentIndiaOnboardingBinding
import app.ui.style.BannerViewHolder
import app.ads.AdsHelper
import ads2.NativeAdsLoader
import kotlinx.coroutines.launch
import java.util.ConcurrentModificationException

// Forwards pager callbacks to the target picked by mode (2 = list of listeners).
class PageChangeDispatcher : OnPageChangeCallback {
    /**
     * What target must be depends on mode: 1 BannerViewHolder, 2 ArrayList of
     * OnPageChangeCallback, 3 OnboardingNoAdsFragment, 4 OnBoardingFragment, 6
     * IndiaOnboardingFragment. A mismatch throws ClassCastException on the first callback that
     * handles that mode. Modes a callback does not list are ignored.
     */
    val mode: Int
    /**
     * Untyped so one class can serve unrelated targets; the cast inside each callback is the only
     * type check, and the constructors do none.
     */
    val target: Any

    /**
     * Stores the pair as given, with no check that mode and target agree; a mode value outside
     * those handled makes every callback a no-op.
     */
    constructor(target: Any, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

    /**
     * Only modes 2 and 4 react here; state is one of the ViewPager2 SCROLL_STATE constants.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (this.mode) {
            2 -> {
                // The explicit iterator is fail-fast, so if a listener adds to or removes from
                // this list while being notified, the iterator's next step throws the
                // ConcurrentModificationException caught below.
                try {
                    (this.target as ArrayList<*>).iterator().forEach {
                        (it as OnPageChangeCallback).onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    // The original exception is kept as the cause. Listeners reached before the
                    // failure have already been notified and are not rolled back.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            // Mode 4 only toggles the blur image; all of its page binding happens in
            // onPageSelected.
            4 -> {
                val onBoardFragment = target as OnBoardingFragment
                // Acts only once the pager settles, so the blur is not toggled repeatedly while a
                // swipe is dragging or settling.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // This callback carries no position, so the page is read from the pager's
                    // currentItem at the moment it goes idle.
                    val current = (onBoardFragment.binding as FragmentObNewBinding).viewPager.currentItem
                    // In variant A, pages 2 and 4 hide the blur and every other page shows it;
                    // outside variant A it is always shown. For example, settling on page 3 in
                    // variant A shows it, and settling on page 4 hides it.
                    if (OnBoardingFragment.isVariantA() && (current == 2 || current == 4)) {
                        (onBoardFragment.binding as FragmentObNewBinding).ivBlur.hide()
                    } else {
                        (onBoardFragment.binding as FragmentObNewBinding).ivBlur.show()
                    }
                }
            }
        }
    }

    /**
     * Only mode 2 forwards scroll progress; the arguments reach each listener unchanged and in
     * list order.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (this.mode) {
            2 -> {
                try {
                    (this.target as ArrayList<*>).iterator().forEach {
                        (it as OnPageChangeCallback).onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }
                } catch (e: ConcurrentModificationException) {
                    // Same wrapping as in onPageScrollStateChanged, so a list changed during
                    // either callback fails the same way.
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }


        }
    }

    /**
     * Every mode named in the mode KDoc is handled here, while the other two callbacks cover only
     * modes 2 and 4, or mode 2 alone.
     */
    override fun onPageSelected(position: Int) {
        when (this.mode) {
            // Mode 1 ignores position; the holder is told to play whichever item is visible now.
            1 -> (this.target as BannerViewHolder).playVisibleItem()

            // Listeners get onPageSelected in the same order in which they sit in the list.
            2 -> {
                try {
                    (this.target as ArrayList<*>).iterator().forEach {
                        (it as OnPageChangeCallback).onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported",
                        e
                    )
                }
            }

            // Mode 3 touches only the button text and the completion flag; it changes no layout.
            3 -> {
                val onboardingFragment = target as OnboardingNoAdsFragment
                // The text is reset to next on every selection before the position check, so
                // swiping back from page 2 to an earlier page restores next instead of leaving
                // start in place.
                onboardingFragment.binding.btnNext.text =
                    onboardingFragment.getString(R.string.next)
                if (position == 2) {
                    // Completion is recorded as soon as page 2 is selected, before the user
                    // presses the button, and is written again on each revisit.
                    Hawk.put("COMPLETE_OB", true)
                    onboardingFragment.binding.btnNext.text =
                        onboardingFragment.getString(R.string.start)
                }
            }

            4 -> {
                val view = target as OnBoardingFragment
                // Set before any per-page work, so pageIndex already holds the new position when
                // the methods below run.
                view.pageIndex = position

                // isVariantA is queried again on each selection. Variant A maps positions 0 to 6
                // directly onto fixed handlers, while the other branch builds its page list from
                // which native ads are loaded.
                if (OnBoardingFragment.isVariantA()) {
                    when (position) {
                        0 -> view.bindPage1()
                        1 -> view.bindPage2()
                        // Positions 2 and 4 only call restoreUi; these are the same positions
                        // whose blur onPageScrollStateChanged hides.
                        2 -> view.restoreUi()
                        3 -> view.bindPage3()
                        4 -> view.restoreUi()
                        // The indicator runs behind the pager here: position 5 marks dot 3 and
                        // position 6 marks dot 4.
                        5 -> {
                            view.applyLayoutVariantA()
                            // Null when contents has no entry with id 4; the title then falls back
                            // to a string resource.
                            val ob4 =
                                view.contents.firstOrNull { it.id == 4 }

                            // Logged on every selection of position 5, so swiping back and forth
                            // logs it more than once.
                            Analytics.logEvent(
                                "OB4_view",
                                null
                            )
                            (view.binding as FragmentObNewBinding).indicator.setSelectedPosition(3)
                            (view.binding as FragmentObNewBinding).tvTitle.text =
                                ob4?.title
                                    ?: view.getString(R.string.unleash_creativity_through_ai_art_2)
                            (view.binding as FragmentObNewBinding).tvNext.text =
                                view.getString(R.string.next)

                            // Called after the indicator and texts are updated and before the ad
                            // frame is refilled.
                            view.lockUi()

                            (view.binding as FragmentObNewBinding).frAdsBottom.removeAllViews()
                            // The frame is emptied synchronously before the launch, so earlier ad
                            // views are gone before the coroutine runs. The coroutine is tied to
                            // the fragment's lifecycleScope and is cancelled with it; the object
                            // is built and invoked in one expression.
                            view.lifecycleScope.launch { OnBoardingAdsCoroutine(view, 3)() }
                        }

                        // The final variant A page: its layout moves the button to the anchor's
                        // bottom-end and restyles it as plain text.
                        6 -> {
                            if (OnBoardingFragment.isVariantA()) {
                                val v = (view.binding as FragmentObNewBinding)
                                val root = v.root
                                val anchor = v.lineBottom
                                val tvTitle = v.tvTitle
                                val frAdsBottom = v.frAdsBottom
                                val indicator = v.indicator
                                val btnNext = v.tvNext

                                // Shown before the constraints change, since a GONE view collapses
                                // to a point in ConstraintLayout and would throw off the stack
                                // built below.
                                frAdsBottom.show()
                                indicator.show()

                                // The button becomes colored text with no background, which
                                // matches the WRAP_CONTENT sizing set below.
                                btnNext.setTextColor(Color.parseColor("#762BE8"))
                                btnNext.background = null

                                ConstraintSet().apply {
                                    // clone copies the current constraints of every child of root,
                                    // so only the sides cleared and reconnected here change, and
                                    // all other views keep their layout.
                                    clone(root)

                                    // Clear
                                    clear(frAdsBottom.id, ConstraintSet.BOTTOM)
                                    // Each side is cleared before reconnecting. START is cleared
                                    // and not reconnected, so the button is pinned to the anchor's
                                    // end alone.
                                    clear(btnNext.id, ConstraintSet.BOTTOM)
                                    clear(btnNext.id, ConstraintSet.START)
                                    clear(btnNext.id, ConstraintSet.END)

                                    // All four indicator sides are cleared so that no pin from the
                                    // earlier layout remains next to the new ones.
                                    clear(indicator.id, ConstraintSet.TOP)
                                    clear(indicator.id, ConstraintSet.BOTTOM)
                                    clear(indicator.id, ConstraintSet.START)
                                    clear(indicator.id, ConstraintSet.END)

                                    // Only the title's bottom moves; its other sides keep what
                                    // clone copied.
                                    clear(tvTitle.id, ConstraintSet.BOTTOM)

                                    // Btn bottom to anchor bottom
                                    connect(
                                        btnNext.id,
                                        ConstraintSet.BOTTOM,
                                        anchor.id,
                                        ConstraintSet.BOTTOM
                                    )
                                    // From the bottom up, the result is: the button at the
                                    // anchor's bottom-end, the indicator beside it at the anchor's
                                    // start, the ad frame above the button and the title above the
                                    // ad frame.
                                    connect(
                                        btnNext.id,
                                        ConstraintSet.END,
                                        anchor.id,
                                        ConstraintSet.END
                                    )
                                    // The margin is in pixels, converted from a dimension resource
                                    // for the current screen density.
                                    setMargin(
                                        btnNext.id,
                                        ConstraintSet.BOTTOM,
                                        view.resources.getDimensionPixelSize(R.dimen._10sdp)
                                    )

                                    // Drops any aspect ratio so the button's size comes only from
                                    // the WRAP_CONTENT settings below.
                                    setDimensionRatio(btnNext.id, null)

                                    constrainWidth(
                                        btnNext.id,
                                        ConstraintSet.WRAP_CONTENT
                                    )
                                    constrainHeight(
                                        btnNext.id,
                                        ConstraintSet.WRAP_CONTENT
                                    )

                                    // Indicator
                                    connect(
                                        indicator.id,
                                        ConstraintSet.TOP,
                                        btnNext.id,
                                        ConstraintSet.TOP
                                    )
                                    // Pinning both the top and bottom of the indicator to those of
                                    // the button centres it vertically on the button's row.
                                    connect(
                                        indicator.id,
                                        ConstraintSet.BOTTOM,
                                        btnNext.id,
                                        ConstraintSet.BOTTOM
                                    )
                                    connect(
                                        indicator.id,
                                        ConstraintSet.START,
                                        anchor.id,
                                        ConstraintSet.START
                                    )
                                    // The margin only takes effect because the START side was
                                    // connected just above.
                                    setMargin(
                                        indicator.id,
                                        ConstraintSet.START,
                                        view.resources.getDimensionPixelSize(R.dimen._16sdp)
                                    )

                                    // AdsBottom
                                    connect(
                                        frAdsBottom.id,
                                        ConstraintSet.BOTTOM,
                                        btnNext.id,
                                        ConstraintSet.TOP
                                    )
                                    // Pinning both the start and end to the parent centres the ad
                                    // frame horizontally; its width setting is left as cloned.
                                    connect(
                                        frAdsBottom.id,
                                        ConstraintSet.START,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.START
                                    )
                                    connect(
                                        frAdsBottom.id,
                                        ConstraintSet.END,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.END
                                    )
                                    setMargin(
                                        frAdsBottom.id,
                                        ConstraintSet.BOTTOM,
                                        view.resources.getDimensionPixelSize(R.dimen._10sdp)
                                    )

                                    // TvTitle
                                    connect(
                                        tvTitle.id,
                                        ConstraintSet.BOTTOM,
                                        frAdsBottom.id,
                                        ConstraintSet.TOP
                                    )
                                    // The title sits 4sdp above the ad frame, so a taller ad
                                    // pushes the title up.
                                    setMargin(
                                        tvTitle.id,
                                        ConstraintSet.BOTTOM,
                                        view.resources.getDimensionPixelSize(R.dimen._4sdp)
                                    )

                                }.applyTo(root)
                            }

                            // Runs for position 6 in both variants, after the variant A layout
                            // block when that block applies.
                            val ob5 =
                                view.contents.firstOrNull { it.id == 5 }
                            Analytics.logEvent(
                                "OB5_view",
                                null
                            )
                            // Completion is stored as soon as the last page is reached, before the
                            // user taps begin.
                            Hawk.put("COMPLETE_OB", true)
                            (view.binding as FragmentObNewBinding).tvNext.text =
                                view.getString(R.string.begin)
                            (view.binding as FragmentObNewBinding).tvTitle.text =
                                ob5?.title
                                    ?: view.getString(R.string.ai_signature_logo_creator)
                            (view.binding as FragmentObNewBinding).indicator.setSelectedPosition(4)

                            (view.binding as FragmentObNewBinding).frAdsBottom.show()
                            // Called after the ad frame is shown and before the native ad request
                            // below.
                            view.lockUi()

                            // Only variant A starts the ob_start_inter interstitial load. activity
                            // is null when the fragment is detached, and the load is then skipped.
                            if (OnBoardingFragment.isVariantA()) {
                                view.activity?.let {
                                    AdsUtils.loadInterstitialAds(it, "ob_start_inter")
                                }
                            }

                            (view.binding as FragmentObNewBinding).frAdsBottom.removeAllViews()
                            // OB3_Native is requested into the frame emptied just above; with no
                            // activity nothing is requested and the frame stays empty.
                            view.activity?.let { activity ->
                                AdsHelper.loadNativeAd(activity, (view.binding as FragmentObNewBinding).frAdsBottom, "OB3_Native")
                            }
                        }
                    }
                } else {
                    // The flags follow the ad state the page list was built from.
                    val hasFullScreen12 = NativeAdsLoader.isNativeLoaded("ob_FS_1_2")
                    // The two flags are read fresh on every selection, so the list below is
                    // rebuilt each time.
                    val hasFullScreen23 = NativeAdsLoader.isNativeLoaded("ob_FS_2_3")
                    // Lambdas are collected rather than run, so only the one at the selected
                    // position executes. With both flags true the list is bindPage1, restoreUi,
                    // bindPage2, restoreUi, bindPage3, and position 2 binds page 2; with only the
                    // first flag true, position 2 binds page 2 as well, but position 3 binds page
                    // 3.
                    val pages = ArrayList<() -> Unit>()
                    pages.add { view.bindPage1() }
                    if (hasFullScreen12) {
                        pages.add { view.restoreUi() }
                    }
                    pages.add { view.bindPage2() }
                    if (hasFullScreen23) {
                        pages.add { view.restoreUi() }
                    }
                    pages.add { view.bindPage3() }
                    // getOrNull makes a position past the end of the list do nothing instead of
                    // throwing; with neither flag true, position 3 is skipped.
                    pages.getOrNull(position)?.invoke()
                }
            }

            // Mode 6 first restacks the layout for the selected page, then fills in texts and ads.
            6 -> {
                val india_onboarding = target as IndiaOnboardingFragment
                (india_onboarding.binding as FragmentIndiaOnboardingBinding).indicator.setSelectedPosition(position)
                val isPage1 = position == 1
                // Page 1 gets the full-width button layout; every other position, including 0, 2
                // and 3, gets the compact layout built in this branch.
                if (!isPage1) {
                    val binding = (india_onboarding.binding as FragmentIndiaOnboardingBinding)
                    val root = binding.root
                    val tvTitle = binding.tvTitle
                    val indicator = binding.indicator
                    val ads =
                        binding.frAdsBottom
                    val anchor =
                        binding.anchor
                    val tvStart =
                        binding.btnNext

                    val set = ConstraintSet().apply {
                        // Stacks from the bottom up: the ad frame at the anchor's bottom, the
                        // button above it at the anchor's end, the indicator centred on the
                        // button's row, and the title above the button.
                        clone(root)

                        // Clear
                        clear(ads.id, ConstraintSet.BOTTOM)
                        clear(tvStart.id, ConstraintSet.BOTTOM)
                        clear(tvStart.id, ConstraintSet.START)

                        // Only the TOP and END of the indicator are cleared; its START comes from
                        // the cloned layout.
                        clear(indicator.id, ConstraintSet.TOP)
                        clear(indicator.id, ConstraintSet.END)

                        clear(tvTitle.id, ConstraintSet.BOTTOM)

                        // Ads bottom
                        connect(
                            ads.id,
                            ConstraintSet.BOTTOM,
                            anchor.id,
                            ConstraintSet.BOTTOM
                        )
                        setMargin(
                            ads.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.getPixelSize(R.dimen._10sdp)
                        )

                        // TvStart
                        connect(
                            tvStart.id,
                            ConstraintSet.BOTTOM,
                            ads.id,
                            ConstraintSet.TOP
                        )
                        connect(
                            tvStart.id,
                            ConstraintSet.END,
                            anchor.id,
                            ConstraintSet.END
                        )
                        setMargin(
                            tvStart.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.getPixelSize(R.dimen._10sdp)
                        )

                        // Removes the 328:50 ratio that the page 1 branch sets, so WRAP_CONTENT
                        // alone sizes the button.
                        setDimensionRatio(tvStart.id, null)

                        constrainWidth(
                            tvStart.id,
                            ConstraintSet.WRAP_CONTENT
                        )
                        constrainHeight(
                            tvStart.id,
                            ConstraintSet.WRAP_CONTENT
                        )

                        // These are set on the view directly and not through the ConstraintSet, so
                        // they take effect at once, before applyTo moves anything.
                        tvStart.setTextColor(Color.parseColor("#762BE8"))
                        tvStart.background = null

                        // Indicator
                        connect(
                            indicator.id,
                            ConstraintSet.TOP,
                            tvStart.id,
                            ConstraintSet.TOP
                        )
                        // Connecting BOTTOM too, with TOP above, centres the indicator vertically
                        // on the button.
                        connect(
                            indicator.id,
                            ConstraintSet.BOTTOM,
                            tvStart.id,
                            ConstraintSet.BOTTOM
                        )


                        // TvTitle
                        connect(
                            tvTitle.id,
                            ConstraintSet.BOTTOM,
                            tvStart.id,
                            ConstraintSet.TOP
                        )
                        setMargin(
                            tvTitle.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.resources.getDimensionPixelSize(R.dimen._4sdp)
                        )

                    }

                    // Nothing moves until this call; the constraints are built on a copy and
                    // written back to root here.
                    set.applyTo(root)
                } else {
                    // Undoes the compact layout: a full-width button at the parent's bottom, the
                    // indicator below it centred on the anchor, the ad frame above the button and
                    // the title above the ad frame.
                    val binding = (india_onboarding.binding as FragmentIndiaOnboardingBinding)
                    val root = binding.root
                    val tvTitle = binding.tvTitle
                    val ads =
                        binding.frAdsBottom
                    val indicator = binding.indicator
                    val tvStart =
                        binding.btnNext

                    val set = ConstraintSet().apply {
                        clone(root)

                        // TvTitle
                        clear(tvTitle.id, ConstraintSet.BOTTOM)
                        connect(
                            tvTitle.id,
                            ConstraintSet.BOTTOM,
                            ads.id,
                            ConstraintSet.TOP
                        )
                        setMargin(
                            tvTitle.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.getPixelSize(R.dimen._12sdp)
                        )


                        // The indicator moves from the button's row to below the button, so the
                        // old TOP and BOTTOM are cleared first.
                        clear(indicator.id, ConstraintSet.TOP)
                        clear(indicator.id, ConstraintSet.BOTTOM)
                        connect(
                            indicator.id,
                            ConstraintSet.TOP,
                            tvStart.id,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            indicator.id,
                            ConstraintSet.END,
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).anchor.id,
                            ConstraintSet.END
                        )
                        connect(
                            indicator.id,
                            ConstraintSet.START,
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).anchor.id,
                            ConstraintSet.START
                        )
                        // The 8sdp gap separates the indicator from the button above it.
                        setMargin(
                            indicator.id,
                            ConstraintSet.TOP,
                            india_onboarding.getPixelSize(R.dimen._8sdp)
                        )

                        // All four sides are cleared because the button is re-pinned to the parent
                        // instead of the anchor.
                        clear(tvStart.id, ConstraintSet.BOTTOM)
                        clear(tvStart.id, ConstraintSet.TOP)
                        clear(tvStart.id, ConstraintSet.START)
                        clear(tvStart.id, ConstraintSet.END)
                        connect(
                            tvStart.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            tvStart.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        connect(
                            tvStart.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        setMargin(
                            tvStart.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.getPixelSize(R.dimen._30sdp)
                        )
                        setMargin(
                            tvStart.id,
                            ConstraintSet.START,
                            india_onboarding.getPixelSize(R.dimen._12sdp)
                        )
                        setMargin(
                            tvStart.id,
                            ConstraintSet.END,
                            india_onboarding.getPixelSize(R.dimen._12sdp)
                        )

                        // With both dimensions MATCH_CONSTRAINT, the width spans the parent less
                        // the 12sdp margin on each side, and the 328:50 ratio ties the height to
                        // that width; a button 328 pixels wide would be 50 pixels tall.
                        constrainWidth(
                            tvStart.id,
                            ConstraintSet.MATCH_CONSTRAINT
                        )
                        constrainHeight(
                            tvStart.id,
                            ConstraintSet.MATCH_CONSTRAINT
                        )
                        setDimensionRatio(tvStart.id, "328:50")

                        // Restores the filled-button look that the compact branch removes: white
                        // text and the bg_btn_v205 background.
                        tvStart.setTextColor(tvStart.resources.getColor(com.brinedor.proxads.R.color.white, null))
                        tvStart.setBackgroundResource(R.drawable.bg_btn_v205)

                        // The ad frame moves from the anchor's bottom to just above the button,
                        // with an 18sdp gap.
                        clear(ads.id, ConstraintSet.BOTTOM)
                        connect(
                            ads.id,
                            ConstraintSet.BOTTOM,
                            tvStart.id,
                            ConstraintSet.TOP
                        )
                        setMargin(
                            ads.id,
                            ConstraintSet.BOTTOM,
                            india_onboarding.getPixelSize(R.dimen._18sdp)
                        )

                    }

                    // Applied before the texts and ads below, so they are set on views that are
                    // already in place.
                    set.applyTo(root)
                }

                // Pager positions are never negative, so this stores false, and the ad work
                // guarded by !isBottomAdsShown below runs on each visit.
                india_onboarding.isBottomAdsShown = position < 0

                // Runs after the layout change. Positions 0, 4 and above, and anything else
                // unmatched, call setupContent.
                when {
                    position == 0 -> {
                        india_onboarding.setupContent()
                    }

                    position == 1 -> {
                        // Content ids run one ahead of positions here: position 1 uses id 2,
                        // position 2 uses id 3 and position 3 uses id 4.
                        val ob3 = india_onboarding.contents.firstOrNull { it.id == 2 }
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).tvTitle.text =
                            ob3?.title
                                ?: india_onboarding.getString(R.string.create_viral_videos_instantly_with_ai_2)
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).btnNext.text =
                            india_onboarding.getString(R.string.next)
                        // The ad frame is emptied on page 1, and OB3_Native is only prefetched
                        // here for page 2 to show.
                        if (!india_onboarding.isBottomAdsShown) {
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.removeAllViews()
                            // The load is skipped when the ad is already loaded, so revisiting
                            // page 1 does not start a second request.
                            if (!NativeAdsLoader.isNativeLoaded("OB3_Native")) {
                                india_onboarding.activity?.let { NativeAdsLoader.loadAds(it, "OB3_Native") }
                            }
                        }
                    }

                    position == 2 -> {
                        val ob3 = india_onboarding.contents.firstOrNull { it.id == 3 }
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).btnNext.text =
                            india_onboarding.getString(R.string.begin)
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).tvTitle.text =
                            ob3?.title
                                ?: india_onboarding.getString(R.string.ai_signature_logo_creator)
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.show()
                        if (!india_onboarding.isBottomAdsShown) {
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.removeAllViews()
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.removeAllViews()
                            // showNativeAds reports whether an ad was placed in the frame, and
                            // that result picks the background drawable.
                            val isShow = NativeAdsLoader.showNativeAds(
                                "OB3_Native",
                                (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom
                            )
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).ivBackground.setImageResource(
                                if (isShow) {
                                    R.drawable.bg_blur_onboard
                                } else {
                                    R.drawable.bg_blur_short_onboard
                                }
                            )
                            // Prefetched here for position 3, which shows ob4_native.
                            if (!NativeAdsLoader.isNativeLoaded("ob4_native")) {
                                india_onboarding.activity?.let {
                                    NativeAdsLoader.loadAds(
                                        it,
                                        "ob4_native"
                                    )
                                }
                            }
                            // ob_FS_2_3 is also one of the flags that the non-variant-A branch of
                            // mode 4 reads to build its page list.
                            if (!NativeAdsLoader.isNativeLoaded("ob_FS_2_3")) {
                                india_onboarding.activity?.let {
                                    NativeAdsLoader.loadAds(
                                        it,
                                        "ob_FS_2_3"
                                    )
                                }
                            }
                        }
                    }

                    position == 3 -> {
                        val ob4 = india_onboarding.contents.firstOrNull { it.id == 4 }
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).btnNext.text =
                            india_onboarding.getString(R.string.begin)
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).tvTitle.text =
                            ob4?.title
                                ?: india_onboarding.getString(R.string.discover_new_possibilities_with_ai_generation)
                        (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.show()
                        if (!india_onboarding.isBottomAdsShown) {
                            // Unlike the activity?.let calls elsewhere, requireActivity throws if
                            // the fragment is detached when page 3 is selected.
                            val activity = india_onboarding.requireActivity()
                            // The interstitial load starts on every selection of page 3, before
                            // the native ad is shown.
                            AdsUtils.loadInterstitialAds(activity, "ob4_inter")
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom.removeAllViews()
                            // Shows the ob4_native ad that page 2 prefetched; if it has not loaded
                            // yet, the result is used to choose the other background drawable.
                            val isShow = NativeAdsLoader.showNativeAds(
                                "ob4_native",
                                (india_onboarding.binding as FragmentIndiaOnboardingBinding).frAdsBottom
                            )
                            (india_onboarding.binding as FragmentIndiaOnboardingBinding).ivBackground.setImageResource(
                                if (isShow) {
                                    R.drawable.bg_blur_onboard
                                } else {
                                    R.drawable.bg_blur_short_onboard
                                }
                            )
                        }
                    }

                    else -> {
                        india_onboarding.setupContent()
                    }
                }
            }
        }
    }

    /**
     * The no-arg form is an empty mode-2 composite with an initial capacity of 3. target is typed
     * only as Any, so a caller must cast it to a list to register listeners, and until then every
     * event reaches no one.
     */
    constructor() : super() {
        this.mode = 2
        this.target = ArrayList<OnPageChangeCallback>(3)
    }

}
