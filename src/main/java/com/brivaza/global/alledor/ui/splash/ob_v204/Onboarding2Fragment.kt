/*
 * Runs a three-page onboarding questionnaire in a ViewPager2 whose pages are built in
 * setupObservers: gender first, then topics, then features. Swiping is turned off, so the Next
 * button is the only way forward. onNextClicked refuses to leave a page until that page's
 * selection flag is set, and from the last page it navigates to the prepare screen.
 * applyTopicMedia rewrites topic icons, media paths and video names in place for the chosen
 * gender, then refreshes pages 1 and 2. The pager adapter and the page-change listener both
 * receive this fragment as a reference.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204

import app.onboard.OnboardPagerAdapter
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentObNew2Binding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.OnboardData
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.ui.customview.MyIndicator
import androidx.navigation.fragment.findNavController
import app.ui.indicator.IndicatorRunnable
import app.ui.indicator.OnboardingPageListener
import androidx.viewbinding.ViewBindings

class Onboarding2Fragment : BaseAdFragment<FragmentObNew2Binding>() {
    /**
     * Page models for the pager, null until setupObservers fills them; applyTopicMedia does
     * nothing while it is null.
     */
    var onboardData: ArrayList<OnboardData>? = null
    /**
     * Adapter built over onboardData; applyTopicMedia uses it to refresh pages 1 and 2 after it
     * changes topics.
     */
    var topicAdapter: OnboardPagerAdapter? = null

    var isBackward = false
    var lastPosition = 0

    /**
     * onNextClicked reads these three flags, one for each page position 0, 1 and 2, and blocks
     * Next while the current page's flag is false.
     */
    var genderSelected = false //flag if there's gender selected
    var topicSelected = false //flag if there's a topic selected
    var featureSelected = false //flag if there's a feature selected

    /**
     * Wires the Next button and registers a back callback bound to the view lifecycle, so the
     * callback is removed when the view is destroyed.
     */
    override fun setupViews() {
        binding.tvNext.setOnClickListener { onNextClicked() }

        // The callback is created with enabled set to false, so the dispatcher passes over it and
        // back presses go to any other enabled callback or the activity default; its empty body
        // runs only if the callback is enabled.
        val onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Advances the pager one page once the current page's choice is made, and otherwise shows a
     * toast and stays put. Example: at position 1 with topicSelected false, the toast shows; with
     * it true, currentItem becomes 2. At the last index (itemCount - 1, which is 2 for three
     * pages) it navigates to the prepare screen instead of advancing.
     */
    fun onNextClicked() {
        // Despite its name, this holds the pager's current adapter, which may be null; only its
        // item count is used.
        val shouldCreateDummyAdapter = binding.viewPager.adapter
        val currentPosition = binding.viewPager.currentItem
        // Only positions 0 to 2 are gated; any higher position passes without a check.
        if ((currentPosition == 0 && !genderSelected) || (currentPosition == 1 && !topicSelected) || (currentPosition == 2 && !featureSelected)) {
            showToast("Please make a selection first.")
            return
        }
        // With no adapter, the page count falls back to 3, so the last index is treated as 2.
        if (binding.viewPager.currentItem < (shouldCreateDummyAdapter?.itemCount ?: 3) - 1) {
            binding.viewPager.currentItem += 1
        } else {

            findNavController().navigate(R.id.actionToPrepareFragment)
        }
    }


    /**
     * Switches the gender-specific media of known topic names in every page's topic list, changing
     * the shared Topic objects in place. isMale picks the variants ending in 2; otherwise the code
     * picks those ending in 1, which match the defaults from setupObservers. Matching is by exact
     * name, so names with no branch here, such as Editor AI, are left untouched. Pages whose
     * listTopic is null, like the gender page, are skipped by the safe call.
     */
    fun applyTopicMedia(isMale: Boolean) {
        onboardData?.forEach { data ->
            data.listTopic?.onEach { topic ->
                when (topic.name) {
                    "Cartoon" -> {
                        if (isMale) {
                            topic.icon = R.drawable.img_male_cartoon
                            topic.urlRes = "https://cdn.example/app-data/video/cartoon2.json"
                            topic.nameVideo = "cartoon2"
                        } else {
                            topic.urlRes = "https://cdn.example/app-data/video/cartoon1.json"
                            topic.icon = R.drawable.img_female_cartoon
                            topic.nameVideo = "cartoon1"
                        }
                    }

                    "Anime" -> {
                        if (isMale) {
                            topic.icon = R.drawable.img_male_anime
                            topic.urlRes = "https://cdn.example/app-data/video/anime2.json"
                            topic.nameVideo = "anime2"
                        } else {
                            topic.urlRes = "https://cdn.example/app-data/video/anime1.json"
                            topic.icon = R.drawable.img_female_anime
                            topic.nameVideo = "anime1"
                        }
                    }

                    "Halloween" -> {
                        if (isMale) {
                            topic.icon = R.drawable.img_male_halloween
                            topic.urlRes = "https://cdn.example/app-data/video/halloween2.json"
                            topic.nameVideo = "halloween2"
                        } else {
                            topic.urlRes = "https://cdn.example/app-data/video/halloween1.json"
                            topic.icon = R.drawable.img_female_halloween
                            topic.nameVideo = "halloween1"
                        }
                    }

                    "Polaroid" -> {
                        if (isMale) {
                            topic.icon = R.drawable.img_male_polaroid
                            topic.urlRes = "https://cdn.example/app-data/video/polaroid2.json"
                            topic.nameVideo = "polaroid2"
                        } else {
                            topic.urlRes = "https://cdn.example/app-data/video/polaroid1.json"
                            topic.icon = R.drawable.img_female_polaroid
                            topic.nameVideo = "polaroid1"
                        }
                    }

                    "Noel" -> {
                        if (isMale) {
                            topic.icon = R.drawable.img_male_noel
                            topic.urlRes = "https://cdn.example/app-data/video/noel2.json"
                            topic.nameVideo = "noel2"
                        } else {
                            topic.urlRes = "https://cdn.example/app-data/video/noel1.json"
                            topic.icon = R.drawable.img_female_noel
                            topic.nameVideo = "noel1"
                        }
                    }

                    "Figure" -> {
                        // Figure changes only its icon and video name; urlRes keeps whatever value
                        // it already had.
                        if (isMale) {
                            topic.icon = R.drawable.img_male_figure
                            topic.nameVideo = "figure2"
                        } else {
                            topic.nameVideo = "figure1"
                            topic.icon = R.drawable.img_female_figure
                        }
                    }

                    "Photo AI" -> {
                        // Photo AI and Video AI change only nameVideo; their icon and urlRes keep
                        // the feature-page values.
                        if (isMale) {
                            topic.nameVideo = "photoai2"
                        } else {
                            topic.nameVideo = "photoai1"
                        }
                    }

                    "Video AI" -> {
                        topic.nameVideo = if (isMale) "videoai2" else "videoai1"
                    }

                }
            }
        }
        // Rebinds the topic page (1) and the feature page (2) so they show the new values; page 0
        // is not refreshed.
        topicAdapter?.notifyItemChanged(1)
        topicAdapter?.notifyItemChanged(2)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the pager when the fragment is destroyed.
        binding.viewPager.adapter = null
    }

    /**
     * Inflates the layout without a parent and checks each required view in turn. id always names
     * the view being looked up at that moment, so when a lookup fails, the exception reports the
     * first missing view. clTop and ivClose must exist but are not passed to the binding.
     */
    override fun createBinding(): FragmentObNew2Binding {
        val view = layoutInflater.inflate(R.layout.fragment_ob_new2, null, false)
        var id = R.id.clTop
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.clTop) != null) {
            id = R.id.frAdsBottom
            val frAdsBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAdsBottom)
            if (frAdsBottom != null) {
                id = R.id.frBottom
                val frBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frBottom)
                if (frBottom != null) {
                    id = R.id.indicator
                    val indicator = ViewBindings.findChildViewById<MyIndicator>(view, R.id.indicator)
                    if (indicator != null) {
                        id = R.id.ivClose
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivClose) != null) {
                            id = R.id.tvNext
                            val tvNext = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNext)
                            if (tvNext != null) {
                                id = R.id.viewPager
                                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                                if (viewPager != null) {
                                    // The root is cast to ConstraintLayout, and this cast fails if
                                    // the layout's root is of another type.
                                    return FragmentObNew2Binding(
                                            view as ConstraintLayout, frAdsBottom, frBottom, indicator, tvNext, viewPager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required view that was not found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isImgToArtScreen() = true

    /**
     * Builds the three pages, installs the adapter and the page listener, and locks swiping.
     */
    override fun setupObservers() {
        // Posted to run later on the view's message queue rather than at once, with 0 as its
        // argument.
        binding.indicator.post(IndicatorRunnable(binding.indicator, 0))

        //setup data for viewpager
        onboardData = arrayListOf(
                OnboardData(
                        getString(R.string.select_your_gender),
                        getString(R.string.to_get_the_most_accurate_results),
                        R.drawable.img_ob_gender,
                        listOf(
                                Gender(getString(R.string.female), R.drawable.ic_female),
                                Gender(getString(R.string.male), R.drawable.ic_male),
                                Gender(getString(R.string.text_other), R.drawable.ic_other)
                        )
                ), OnboardData(
                        getString(R.string.pick_your_topics),
                        getString(R.string.choose_what_interests_you_most),
                        listTopic = arrayListOf(
                                Topic(
                                        "Figure", R.drawable.img_female_figure, "https://cdn.example/app-data/video/figure1.json", "figure1", false
                                ),
                                Topic(
                                        "Halloween", R.drawable.img_female_halloween, "https://cdn.example/app-data/video/halloween1.json", "halloween1", false
                                ),
                                Topic(
                                        "Noel", R.drawable.img_female_noel, "https://cdn.example/app-data/video/noel1.json", "noel1", false
                                ),
                                Topic(
                                        "Polaroid", R.drawable.img_female_polaroid, "https://cdn.example/app-data/video/polaroid1.json", "polaroid1", false
                                ),
                                Topic(
                                        "Anime", R.drawable.img_female_anime, "https://cdn.example/app-data/video/anime1.json", "anime1", false
                                ),
                                Topic(
                                        "Cartoon", R.drawable.img_female_cartoon, "https://cdn.example/app-data/video/cartoon1.json", "cartoon1", false
                                ),
                        )
                ), OnboardData(
                        getString(R.string.choose_a_feature),
                        getString(R.string.find_what_you_love_most),
                        listTopic = arrayListOf(
                                Topic("Photo AI", R.drawable.img_feature_photo, "https://cdn.example/app-data/video/photoai1.json", "photoai1", false),
                                Topic("Video AI", R.drawable.img_feature_video, "https://cdn.example/app-data/video/videoai1.json", "videoai1", false),
                                Topic("Editor AI", R.drawable.img_feature_editor, "https://cdn.example/app-data/video/editorai.json", "editorai", false),
                                Topic("Text AI", R.drawable.img_feature_text, "https://cdn.example/app-data/video/textai.json", "textai", false),
                                Topic("Sora", R.drawable.img_feature_sora, "https://cdn.example/app-data/video/sora.json", "sora", false),
                                Topic("Veo3", R.drawable.img_feature_veo3, "https://cdn.example/app-data/video/veo.json", "veo", false),
                                Topic("Kling", R.drawable.img_feature_kling, "https://cdn.example/app-data/video/kling.json", "kling", false),
                                Topic("Banana", R.drawable.img_feature_banana, null, null, false),
                        ),
                )
        )

        // The !! cannot fail here, because onboardData was assigned just above.
        topicAdapter = OnboardPagerAdapter(onboardData!!, requireContext(), this@Onboarding2Fragment, this@Onboarding2Fragment)

        //setup viewpager
        binding.viewPager.adapter = topicAdapter
        // With swiping off, page changes by the user go through onNextClicked, so its selection
        // checks are not skipped by a swipe.
        binding.viewPager.isUserInputEnabled = false // 🔥 disable swipe

        // Keeps one page on each side of the current one created and laid out.
        binding.viewPager.offscreenPageLimit = 1
        // ViewPager2 hosts its pages in an internal RecyclerView at child index 0; that view is
        // handed to the listener along with this fragment.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageListener(this@Onboarding2Fragment, recyclerView))

    }
}
