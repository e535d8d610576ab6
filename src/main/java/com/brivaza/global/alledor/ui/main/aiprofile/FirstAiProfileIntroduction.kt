/*
 * Shows a swipeable carousel of AI profile intro slides loaded through HomeViewModel, with a back
 * button and a button that opens the first profile step. initView requests the intro data, and
 * setupObservers sends each LiveData result to bindDataIntro. On success, bindDataIntro refills
 * listIntro and rebuilds the pager. While the user swipes, the pager records the selected page in
 * currentPositionPreview, and a swipe that settles on an end page without moving wraps to the
 * other end.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.intro.Intro
import com.brivaza.global.alledor.data.dto.intro.ResponseIntro
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentFirstAiProfileIntroductionBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.aiprofile.adapter.SlideImageAiProfileAdapter
import com.brivaza.global.alledor.ui.viewmodel.HomeViewModel
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class FirstAiProfileIntroduction : BaseBindingFragment<FragmentFirstAiProfileIntroductionBinding>() {
    /**
     * Both view models are scoped to the host activity, so other fragments in the same activity
     * share their state.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: FirstAiProfileIntroductionArgs by navArgs()

    private var isFirstSetupVp2 = false
    private var listIntro: ArrayList<Intro> = ArrayList()

    /**
     * setUpSlideImage opens the pager at this page, so rebuilding after another success result
     * keeps the user on the same slide.
     */
    var currentPositionPreview: Int = 0

    /**
     * Loading and DataError results, including a 401, change nothing. Only a Success carrying
     * non-null data replaces the slides.
     */
    private fun bindDataIntro(status: Resource<ResponseIntro>?) {
        when (status) {
            null -> return
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                val movies = status.data
                movies?.let {
                    // Clearing first makes a repeated Success replace the slides instead of
                    // appending a second copy.
                    listIntro.clear()
                    val json = Gson().toJson(listIntro)
                    listIntro.addAll(it.data.content!!)
                    setUpSlideImage()
                }
            }

            is Resource.DataError -> when (status.errorCode) {
                401 -> {

                }
            }
        }
    }

    /**
     * Each call creates a new adapter over listIntro and registers a new page callback on the
     * pager found in the current view.
     */
    private fun setUpSlideImage() {
        val indicatorHome = view?.findViewById<DotsIndicator>(R.id.indicator_home)
        val imageSlider = view?.findViewById<ViewPager2>(R.id.imageSlider)

        val adapter = SlideImageAiProfileAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle,
            listIntro
        )
        // MarginPageTransformer takes its margin in pixels, so pages get a 30px gap between them.
        val transformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(30))
        }

        imageSlider?.adapter = adapter
        imageSlider?.clipToPadding = false
        // With clipping turned off, pages that fall outside the pager's padding area are still
        // drawn.
        imageSlider?.clipChildren = false
        // Keeps up to three pages on each side of the current one attached.
        imageSlider?.offscreenPageLimit = 3
        imageSlider?.setCurrentItem(currentPositionPreview, false)
        // The first child of a ViewPager2 is its internal RecyclerView, and the edge glow is
        // turned off on that view.
        imageSlider?.let {
            (it.getChildAt(0) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER
        }

        // With six slides, a swipe from page 2 to page 3 selects 3, and at idle 3 != 2, so
        // lastPage becomes 3. Pushing past page 5 selects nothing, so at idle newPage == lastPage
        // == 5. The pager then jumps to 0, and the next idle sets lastPage to 0.
        var lastPage = currentPositionPreview
        var newPage = currentPositionPreview
        imageSlider?.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        if (newPage != lastPage) {
                            lastPage = newPage
                        } else {
                            // Swiping past either end wraps around to the other end
                            if (newPage == 0) imageSlider.setCurrentItem(
                                listIntro.size - 1,
                                true
                            )
                            // Both ends come from `listIntro`, the slides the adapter shows.
                            else if (newPage == listIntro.size - 1) imageSlider.setCurrentItem(
                                0,
                                true
                            )
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Records every selection, including the jumps made by the wrap-around.
                    currentPositionPreview = position
                    newPage = position
                }
            })
        indicatorHome?.setViewPager2(imageSlider!!)
    }

    val list =
        arrayListOf(
            R.drawable.img_ai_profile_1,
            R.drawable.img_ai_profile_2,
            R.drawable.img_ai_profile_3,
            R.drawable.img_ai_profile_4,
            R.drawable.img_ai_profile_5,
            R.drawable.img_ai_profile_6,

            )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstSetupVp2 = true
    }

    override fun createBinding(): FragmentFirstAiProfileIntroductionBinding =
        FragmentFirstAiProfileIntroductionBinding.inflate(layoutInflater)

    /**
     * The back button pops this fragment, and the main button navigates to aiProfileStep1Fragment.
     */
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.button.setOnSingleClickListener {
            val imageSlider = view?.findViewById<ViewPager2>(R.id.imageSlider)

            findNavController().navigate(R.id.aiProfileStep1Fragment)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each emission goes to bindDataIntro, which returns at once on null.
        observe(homeViewModel.dataIntroLiveData, ::bindDataIntro)
    }

    override fun initView() {
        super.initView()
        // Hides the banner through the shared MainViewModel.
        mainViewModel.bannerVisible.value = false
        // The result arrives later through dataIntroLiveData, not as a return value.
        homeViewModel.getDataIntro()
    }

    override fun onDestroy() {
        super.onDestroy()
        isFirstSetupVp2 = false
    }

    companion object
}
