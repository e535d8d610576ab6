/*
 * Runs a four-page onboarding pager whose page-change callback drives ad loading, ad display,
 * analytics events and the bottom controls, using a SplashNewViewModel shared with the host
 * activity. Pages 0 and 1 show their native ads only on the first visit and preload ads for later
 * pages. Page 2 hides the bottom UI and auto-advances when an OB3 native is ready, and page 3
 * marks onboarding complete and shows the OB4 native. Fields holding flags and move counts tell a
 * first visit from a return, and a return reloads the ad instead. After a pause, onResume reloads
 * the current page's ad.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentObNewBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splashnew.SplashNewViewModel
import com.brivaza.global.alledor.ui.splashnew.StateAds
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.logFirebase
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class OnBoardingNewFragment : BaseBindingFragment<FragmentObNewBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity see the same ad lists and
     * states.
     */
    private val viewmodel: SplashNewViewModel by activityViewModels()
    /**
     * Set true in onPause; once it is true, each later onResume reloads the ad for the current
     * page.
     */
    private var isOnpause = false

    /**
     * Created in initAdapter; the observers and the page-2 shimmer call reach it through safe
     * calls.
     */
    internal var onboardingAdapter: OnboardingNewAdapter? = null
    /**
     * Holds the pending page-2 auto-advance. It is cancelled when page 0, 1 or 3 is selected and
     * whenever a reload starts, so an old timer cannot move the pager.
     */
    private var jobAutoNext: Job? = null
    /**
     * Container passed back by the adapter's first callback; reloaded OB3 ads are shown into it,
     * and the repeat OB4 show on page 3 waits until it is set.
     */
    private var frameAdsNative: FrameLayout? = null
    /**
     * Becomes true the first time page 2 finds an OB3 native loaded and stays true, so later
     * visits to page 2 keep the bottom UI hidden.
     */
    private var isShowNativeOB3 = false
    /**
     * First-visit guards: pages 0 and 1 show their ads and start preloads only while these are
     * false.
     */
    internal var isLoadedOB1 = false
    internal var isLoadedOb2 = false
    /**
     * False until page 3 has been shown once; later visits reload the OB4 list instead of showing
     * the existing one.
     */
    private var passOB3 = false
    /**
     * Ensures the OB4 interstitial is requested only on the first visit to page 2.
     */
    private var idLoadedOb3 = false
    /**
     * Count forward moves 1→2 and 0→1; only the second and later moves reload, because the first
     * arrival uses the ad preloaded by the page before.
     */
    private var moveCountFrom1To2 = 0
    private var moveCountFrom0To1 = 0
    /**
     * Compared in onPageSelected to detect backward swipes.
     */
    private var previousPosition = 0  // Biến lưu trữ index trước đó
    /**
     * Interstitial id used by Next on the last page; replaced by the value passed to the success
     * callback of the page-2 inter load.
     */
    private var idInter = "OB4_Inter_High"

    /**
     * Hides the bottom ad slot, the content area and the bottom bar while the OB3 native fills
     * page 2.
     */
    private fun hideAdsFull() {
        binding.frAdsBottom.hide()
        binding.clContent.hide()
        binding.frBottom.hide()
        binding.clContent.hide()
    }

    /**
     * Current page, written first in onPageSelected and read by back handling, click tracking,
     * onResume and the auto-advance checks.
     */
    internal var positionX = 0
    /**
     * Builds and attaches the adapter, then registers the page callback that holds all per-page
     * logic.
     */
    private fun initAdapter() {
        // The first callback stores the container the adapter supplies; the second does nothing.
        onboardingAdapter = OnboardingNewAdapter({
            frameAdsNative = it
        }, {

        })

        binding.indicator.apply {
            // Posted to the indicator's queue so dotCount runs after the current pass; four dots
            // match the four pages handled below.
            post {
                dotCount(4)
            }
        }
        binding.viewPager.adapter = onboardingAdapter


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Xử lý sự kiện khi một trang của ViewPager2 được chọn
                positionX = position
                // Empties the shared bottom container before any reload or show for the new page.
                binding.frAdsBottom.removeAllViews()
                // Backward swipe: the page being returned to gets a fresh ad, e.g. going from 2 to
                // 1 reloads OB2; position 3 cannot occur here.
                if (position < previousPosition) {
                    logFirebase(this,"DEVXXXX =>>>>> Người dùng trượt ngược lại từ $previousPosition về $position")
                    when (position) {
                        0 -> {
                           reloadAds("OB1_Native_High","ob1_native")
                        }
                        1 ->{
                            reloadAds("OB2_Native_High","ob2_native")
                        }
                        2 -> {
                            reloadAdsOb3()
                        }
                    }
                } else if (previousPosition == 1 && position == 2) {
                    moveCountFrom1To2++
                    if (moveCountFrom1To2 > 1) {
                        logFirebase(this,"DEVXXXX =>>>>> Người dùng di chuyển từ index 1 lên 2 lần thứ $moveCountFrom1To2")
                        reloadAdsOb3()
                    }
                } else if (previousPosition == 0 && position == 1) {
                    moveCountFrom0To1++
                    if (moveCountFrom0To1 > 1) {
                        logFirebase(this,"DEVXXXX =>>>>> Người dùng di chuyển từ index 0 lên 1 lần thứ $moveCountFrom0To1")
                        reloadAds("OB2_Native_High","ob2_native")

                    }
                }
                // Cập nhật previousPosition sau khi kiểm tra
                previousPosition = position
                // Per-page setup, run after the reload checks above.
                when (position) {
                    0 -> {
                        jobAutoNext?.cancel()
                        binding.llSwipe.hide()
                        logFirebaseEvent("onboard1_view")
                        binding.indicator.indexSelected(0)
                        showAdsHideAnim()
                        // Runs once per fragment instance: shows OB1, preloads OB2 for page 1 and,
                        // if no OB3 native is ready, starts an OB3 load for page 2.
                        lifecycleScope.launch {
                            if(!isLoadedOB1){
                                isLoadedOB1 = true
                                viewmodel.showAds(
                                    "onboard1",
                                    binding.frAdsBottom,
                                    SplashNewViewModel.listAdsOB1
                                )
                                viewmodel.loadNativeAlternate(
                                    requireActivity(),
                                    "OB2_Native_High",
                                    "ob2_native",
                                    SplashNewViewModel.listAdsOB2
                                )

                                if (!viewmodel.checkAnyNativeAdsLoaded(SplashNewViewModel.listAdsOB3)
                                ) {
                                    viewmodel.loadNativeHight(
                                        requireActivity(),
                                        "OB3_Native_High_1",
                                        SplashNewViewModel.listAdsOB3
                                    )
                                }
                            }
                        }
                    }

                    1 -> {
                        jobAutoNext?.cancel()
                        binding.llSwipe.show()
                        logFirebaseEvent("onboard2_view")
                        binding.ivClose.hide()
                        showAdsFull()
                        binding.indicator.indexSelected(1)
                        // On the first visit, shows OB2, loads OB3 if none is ready while
                        // publishing Loading, Loaded or Error, and preloads OB4 for page 3.
                        lifecycleScope.launch {
                            if(!isLoadedOb2){
                                isLoadedOb2 = true
                                viewmodel.showAds(
                                    "onboard2",
                                    binding.frAdsBottom,
                                    SplashNewViewModel.listAdsOB2
                                )
                                if (!viewmodel.checkAnyNativeAdsLoaded(SplashNewViewModel.listAdsOB3)
                                ) {
                                    viewmodel.setState(StateAds.Loading)
                                    viewmodel.loadNativeAlternate(
                                        requireActivity(),
                                        "OB3_Native_High_2",
                                        "OB3_Native",
                                        SplashNewViewModel.listAdsOB3,
                                        {
                                            // Page 2 is rebound after both success and failure, so
                                            // its item reflects the outcome of the load.
                                            binding.viewPager.adapter?.notifyItemChanged(2)
                                            viewmodel.setState(StateAds.Loaded)
                                        },
                                        {
                                            viewmodel.setState(StateAds.Error)
                                            binding.viewPager.adapter?.notifyItemChanged(2)

                                        })
                                }


                                viewmodel.loadNativeAlternate(
                                    requireActivity(),
                                    "OB4_Native_High",
                                    "OB4_Native",
                                    SplashNewViewModel.listAdsOB4
                                )


                            }
                        }
                    }

                    2 -> {
                        binding.llSwipe.hide()
                        binding.tvNext.text = getString(R.string.next)

                        binding.indicator.indexSelected(2)
                        showAdsHideAnim()
                        binding.frAdsBottom.hide()
                        // With an OB3 native ready, the pager advances after the Hawk value
                        // time_auto_skip_native_fullscr (5000 ms by default); the positionX check
                        // skips the advance if the user has already left page 2.
                        if (viewmodel.checkAnyNativeAdsLoaded(SplashNewViewModel.listAdsOB3)) {
                            isShowNativeOB3 = true
                            logFirebaseEvent("onboard3_native_view")
                            hideAdsFull()
                            jobAutoNext = lifecycleScope.launch {
                                val timeAutoNext: Long =
                                    Hawk.get("time_auto_skip_native_fullscr", 5000L)
                                delay(timeAutoNext)
                                if (positionX == 2) {
                                    binding.viewPager.currentItem++
                                }
                            }


                        } else {
                            // Without an ad, the adapter's goneShimer is called after one second.
                            logFirebaseEvent("onboard3_default_view")
                            lifecycleScope.launch {
                                delay(1000)
                                onboardingAdapter?.goneShimer()
                            }
                        }



                        if(!idLoadedOb3){
                            idLoadedOb3 = true
                            viewmodel.loadInterAlternate(
                                requireActivity(), "OB4_Inter_High",
                                "OB4_Inter",
                                {
                                    // A successful load replaces idInter with the reported id;
                                    // otherwise OB4_Inter_High stays.
                                    idInter = it
                                },
                                {

                                })
                        }
                        // Hides the bottom UI again when a native was shown on an earlier visit,
                        // even if none is loaded now.
                        if(isShowNativeOB3)
                            hideAdsFull()


                    }

                    3 -> {
                        // Stores COMPLETE_OB as soon as page 4 is reached, before Next is tapped.
                        Hawk.put("COMPLETE_OB", true)
                        jobAutoNext?.cancel()
                        binding.tvNext.text = getString(R.string.begin)
                        logFirebaseEvent("onboard4_view")
                        binding.ivClose.hide()
                        binding.frAdsBottom.show()
                        binding.indicator.indexSelected(3)
                        showAdsFull()
                        // The first visit shows the preloaded OB4 list. Later visits clear and
                        // reload it, and show the result only if the adapter container has been
                        // set.
                        if(!passOB3) {
                            viewmodel.showAds(
                                "onboard4",
                                binding.frAdsBottom,
                                SplashNewViewModel.listAdsOB4
                            )
                            passOB3 = true
                        }else{
                            viewmodel.resetAdsList(SplashNewViewModel.listAdsOB4)
                            viewmodel.loadNativeAlternateReload(
                                requireActivity(),
                                "OB4_Native_High",
                                "OB4_Native",
                                SplashNewViewModel.listAdsOB4
                                ,{
                                    if(frameAdsNative!=null){
                                        viewmodel.showAds(
                                            "onboard4",
                                            binding.frAdsBottom,
                                            SplashNewViewModel.listAdsOB4
                                        )
                                    }
                                }
                            )

                        }

                    }
                }
            }
        })


    }

    /**
     * Back steps one page back from pages 1–3. On page 0 the enabled callback does nothing, so the
     * press is consumed. It is tied to the fragment's lifecycle.
     */
    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when (positionX) {
                        3 -> binding.viewPager.setCurrentItem(2)
                        2 -> binding.viewPager.setCurrentItem(1)
                        1 -> binding.viewPager.setCurrentItem(0)
                    }
                }
            })
    }

    /**
     * Cancels any auto-advance, then loads adHigh into the bottom container; that load's second
     * callback starts loading adName into the same container.
     */
    private fun reloadAds(adHigh: String, adName: String) {
        jobAutoNext?.cancel()
        loadNative(adHigh,
            binding.frAdsBottom,
            {

            },
            {
                loadNative(adName,
                    binding.frAdsBottom,
                    {
         })

            })
    }
    /**
     * Clears the reload list and reloads OB3. On success, the ad goes into the adapter's container
     * if one is set, and a new auto-advance fires after 6666 / 2 = 3333 ms if page 2 is still
     * current.
     */
    private fun reloadAdsOb3(){
        jobAutoNext?.cancel()
        viewmodel.resetAdsList(SplashNewViewModel.listAdsOB3Reload)
        viewmodel.loadNativeAlternateReload(
            requireActivity(),
            "OB3_Native_High",
            "OB3_Native",
            SplashNewViewModel.listAdsOB3Reload,
            {
                val startTime = System.currentTimeMillis()
                logFirebase(this@OnBoardingNewFragment, "DEVXXXX =>>>>> load success OB3: ${(System.currentTimeMillis() - startTime) / 1000}")
                jobAutoNext?.cancel()
                if(frameAdsNative != null){
                    viewmodel.showAds("onboard3",frameAdsNative!!,SplashNewViewModel.listAdsOB3Reload)
                    jobAutoNext = lifecycleScope.launch {
                        delay(6666 / 2)
                        logFirebase(this, "DEVXXXX =>>>>> next Screen: ${(System.currentTimeMillis() - startTime) / 1000}")
                        if (positionX == 2) {
                            binding.viewPager.currentItem++
                        }
                    }
                }

            }
        )




    }




    override fun createBinding(): FragmentObNewBinding {
        return FragmentObNewBinding.inflate(layoutInflater)
    }

    /**
     * Sets up the pager before asking the view model for onboarding data, which the dataOnboarding
     * observer passes to the adapter.
     */
    override fun initView() {
        super.initView()
        initAdapter()
        viewmodel.initDataOB(requireContext())
        onBackPressed()

        Hawk.put("COMPLETE_LANGUAGE", true)
        // Keeps one page on each side of the current one attached, so neighbouring pages stay
        // bound.
        binding.viewPager.offscreenPageLimit = 1

    }

    /**
     * Shows the same views hideAdsFull hides; used on pages 1 and 3.
     */
    internal fun showAdsFull() {
        binding.frAdsBottom.show()
        binding.clContent.show()
        binding.frBottom.show()
        binding.clContent.show()
    }

    /**
     * Shows only the bottom ad slot and leaves the content and bottom bar as they are.
     */
    private fun showAdsHideAnim() {
        binding.frAdsBottom.show()
    }


    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Next logs the click for the current page and then advances. On page 3 it shows the
        // interstitial for idInter, posts DelayedFragmentRunnable with the first callback's value
        // after 100 ms, and logs onboard4_inter_view from the last lambda.
        binding.tvNext.setOnClickListener {
            trackingNextOB()
            if (binding.viewPager.currentItem < 3) {
                binding.viewPager.currentItem++
            } else {
                logFirebaseEvent("complete_ob")
                showInter(idInter,
                    {
                        Handler().postDelayed(
                            DelayedFragmentRunnable(
                                this,
                                it
                            ), 100
                        )

                    }


                ) {
                    logFirebaseEvent("onboard4_inter_view")
                }
            }
        }
        // Close skips ahead one page; it is hidden on pages 1 and 3.
        binding.ivClose.setOnClickListener {
            binding.viewPager.currentItem++
        }
    }

    /**
     * Page 2 always logs the default variant, even when the OB3 native was shown.
     */
    private fun trackingNextOB() {
        when (positionX) {
            0 -> {
                logFirebaseEvent("onboard1_next_click")
            }

            1 -> {
                logFirebaseEvent("onboard2_next_click")
            }

            2 -> {
                logFirebaseEvent("onboard3_default_next_click")
            }

            3 -> {
                logFirebaseEvent("onboard4_next_click")
            }
        }
    }

    /**
     * Called by NavigateOrStartMainAction when it does not navigate.
     */
    internal fun startMain() {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupObservers() {
        super.setupObservers()
        // Each emitted onboarding list replaces the adapter's pages and redraws them all.
        lifecycleScope.launch {
            viewmodel.dataOnboarding.collect { data ->
                onboardingAdapter?.setListFragment(data)
                onboardingAdapter?.notifyDataSetChanged()
            }
        }
        // None passes true to stateShimer, Loading and Loaded pass false, and Error changes
        // nothing.
        lifecycleScope.launch {
            viewmodel.stateAds.collect{
                when (it) {
                    StateAds.None -> {
                        onboardingAdapter?.stateShimer(true)
                    }

                    StateAds.Loading -> {
                        onboardingAdapter?.stateShimer(false)
                    }

                    StateAds.Loaded -> {
                        onboardingAdapter?.stateShimer(false)
                    }

                    StateAds.Error -> {

                    }
                }
            }
        }

    }


    /**
     * After a pause, reloads the current page's ad: pages 0 and 3 use reloadAds, page 1 repeats
     * the same two-step load inline without cancelling the auto-advance, and page 2 uses
     * reloadAdsOb3.
     */
    override fun onResume() {
        super.onResume()
        if(isOnpause) {
            binding.frAdsBottom.removeAllViews()
            when (positionX) {
                0 -> {
                    reloadAds("OB1_Native_High", "ob1_native")
                }

                1 -> {
                    loadNative("OB2_Native_High",
                        binding.frAdsBottom,
                        {

                        },
                        {
                            loadNative("ob2_native",
                                binding.frAdsBottom,
                                {
                                })

                        })

                }
                2 -> {
                    reloadAdsOb3()
                }
                3 -> {
                    reloadAds("OB4_Native_High", "OB4_Native")

                }

            }
        }
    }

    override fun onPause() {
        super.onPause()

        isOnpause =true
    }



    override fun onDestroy() {
        super.onDestroy()
    }
}
