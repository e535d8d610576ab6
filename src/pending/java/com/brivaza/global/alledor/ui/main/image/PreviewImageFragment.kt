/*
 * Shows a swipeable pager of StyleHome images with two ad pages spliced in, plus a swipe tutorial
 * shown while a stored Hawk flag is true. initView copies the navigation list, inserts the ad
 * entries and maps the incoming index onto the shifted pager index. It also wires the adapter, the
 * banner and a page listener. currPosition then marks the page that both the tutorial animation
 * and its cleanup snap back to. A Handler runnable repeatedly starts a ValueAnimator that
 * fake-drags the pager out and back. Touching the overlay clears the flag, and both that path and
 * onDestroyView stop the runnable and the animator.
 */
package com.brivaza.global.alledor.ui.main.image

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.databinding.FragmentPreviewBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.image.adapter.PreviewImageAdapter
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

@AndroidEntryPoint
class PreviewImageFragment : BindingFragment<FragmentPreviewBinding>() {
    private val TAG = "PreviewImageFragment"

    private val args by navArgs<PreviewImageFragmentArgs>()
    private var currPosition: Int = 0

    private val newList = mutableListOf<StyleHome>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private lateinit var previewImageAdapter: PreviewImageAdapter
    private val animator = ValueAnimator()
    /**
     * Sign applied to each animated value: 1 on the first pass and -1 on the repeat pass.
     */
    private var animFactor = 0
    private val handle = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun addEvent() {
        super.addEvent()

        // Any touch on the overlay stores the flag as false, so the tutorial is not shown again.
        // Returning true consumes the event.
        binding.tutorial.setOnTouchListener { v, event ->
            Hawk.put("is_tutorial_swipe_preview", false)
            disableTutorial()
            return@setOnTouchListener true
        }
    }

    fun getTAG() = TAG

    override fun initView() {
        super.initView()
        logFirebaseScreen("Screen_Preview_Fragment")
        // Two ad pages are inserted at indices 1 and 4, so shift the selected position past them
        currPosition = when {
            // For example, original index 3 lands on pager index 5: inserting at 1 moves it to 4,
            // and inserting at 4 moves it to 5. Index 2 becomes 3, and index 0 is unchanged.
            args.position >= 3 -> args.position + 2

            args.position >= 1 -> args.position + 1

            else -> args.position
        }


        newList.addAll(args.list)

        // These inserts need at least three original items, because add(4, …) on a shorter list
        // throws IndexOutOfBoundsException.
        newList.add(1, StyleHome(isAds = true))
        newList.add(4, StyleHome(isAds = true))


        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Preview")
        banner = MyAdsUtils.showBannerAds(requireActivity(), binding.adContainer, "preview_banner")
        // bannerVisible belongs to the activity-scoped MainViewModel, so other observers of that
        // view model see this flag.
        mainViewModel.bannerVisible.value = false

        previewImageAdapter = PreviewImageAdapter(requireActivity(), newList)
        binding.vp.adapter = previewImageAdapter
        binding.vp.offscreenPageLimit = 1
        // Posted so the jump to currPosition runs later on the main thread, after the adapter is
        // attached. It is applied without a scroll animation.
        binding.vp.post {
            binding.vp.setCurrentItem(currPosition, false)
        }

        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indices 1 and 4 are the inserted ad pages, and the bottom banner is hidden while
                // either one is selected.
                if (position != 1 && position != 4) {
                    binding.adContainer.show()
                } else {
                    binding.adContainer.hide()
                }
            }
        })

        if (Hawk.get("is_tutorial_swipe_preview", true)) {
            showTutorial()
        }
    }

    override fun onDestroyView() {
        disableTutorial()
        banner?.destroyAds()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Two callbacks are registered: the first hides the banner and clears bannerVisible, and
        // the second shows the banner again.
        ProxPurchase.setActionPurchase({
            binding.adContainer.hide()
            mainViewModel.bannerVisible.value = false
        }, {
            binding.adContainer.show()
        })
    }

    override fun getViewBinding() = FragmentPreviewBinding.inflate(layoutInflater)


    private fun showTutorial() {
        binding.tutorial.show()
        // The runnable reposts itself every 1000 ms, but each animation runs two 1000 ms passes.
        // Ticks that arrive while it is still running are skipped by the isRunning check.
        runnable = Runnable {
            animateViewPager(binding.vp, 10, 1000)

            runnable?.let {
                handle.postDelayed(it, 1000)
            }
        }
        handle.postDelayed(runnable!!, 1000)
    }

    private fun disableTutorial() {
        binding.tutorial.hide()
        // Passing null removes every pending callback, which stops the self-reposting runnable.
        handle.removeCallbacksAndMessages(null)
        // Listeners are removed before cancel so that the end callback does not run a second snap.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        animator.cancel()
        binding.vp.endFakeDrag()
        binding.vp.setCurrentItem(currPosition, false)
    }


    private fun animateViewPager(view: ViewPager2, offset: Int, delay: Int) {
        if (!animator.isRunning) {
            animator.removeAllUpdateListeners()
            animator.removeAllListeners()
            // The drag target is -offset, except on the last page, where it is +offset because no
            // following page exists.
            animator.setIntValues(0, if (currPosition == newList.size - 1) offset else -offset)
            animator.duration = delay.toLong()
            animator.repeatCount = 1
            animator.repeatMode = ValueAnimator.RESTART
            animator.addUpdateListener { valueAnimator ->
                val currentValue = valueAnimator.animatedValue as Int
                // For example, a value of 7 drags by 7 pixels on the first pass and by -7 on the
                // repeat, moving the pager out and then back.
                val signedValue = currentValue * animFactor
                if (!view.isFakeDragging) view.beginFakeDrag()
                view.fakeDragBy(signedValue.toFloat())
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animFactor = 1
                }

                override fun onAnimationRepeat(animation: Animator) {
                    animFactor = -1
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.endFakeDrag()
                    // After both passes the drag is released and the pager is reset to
                    // currPosition, undoing any drift from the fake drag.
                    view.setCurrentItem(currPosition, false)
                }
            })
            animator.start()
        }
    }
}
