/*
 * Shows a loading screen after onboarding. It records onboarding as complete in Hawk storage,
 * fades in the skip text over three seconds and ticks off five step rows one at a time. Skip leads
 * to the main screen only when isCompleted is true and shows a toast otherwise; the fade
 * animator's listener receives this fragment. Step rows update when an entry in the list given to
 * MultiTypeAdapter2 is replaced and that row is notified.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204

import app.onboard.MultiTypeAdapter2
import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentOnboardPrepareBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.onboard.StepItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.ui.indicator.PrepareAnimationListener
import androidx.viewbinding.ViewBindings

class OnboardingPrepareFragment : BaseAdFragment<FragmentOnboardPrepareBinding>() {
    var stepAdapter: MultiTypeAdapter2? = null
    /**
     * Read by onSkipClicked; while false, navigation is blocked.
     */
    var isCompleted = false

    override fun setupViews() {
        binding.tvSkip.setOnClickListener{ onSkipClicked() }
        // Created disabled, so it does not intercept back presses while in that state.
        val onBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun onSkipClicked() {
        if (isCompleted) {
            findNavController().navigate(R.id.actionToNavMain)
        } else {
            showToast("Please wait until the loading is completed")
        }
    }

    /**
     * Uses the same lookup pattern as the onboarding binding: id tracks the view being checked, so
     * the exception names the first missing one. tv_title is required but not kept in the binding.
     */
    override fun createBinding(): FragmentOnboardPrepareBinding {
        val view = layoutInflater.inflate(R.layout.fragment_onboard_prepare, null, false)
        var id = R.id.frAdsBottom
        val frAdsBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAdsBottom)
        if (frAdsBottom != null) {
            id = R.id.frBottom
            val frBottom = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frBottom)
            if (frBottom != null) {
                id = R.id.rcv_loading
                val rcvLoading = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_loading)
                if (rcvLoading != null) {
                    id = R.id.tv_skip
                    val tvSkip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_skip)
                    if (tvSkip != null) {
                        id = R.id.tv_title
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) != null) {
                            return FragmentOnboardPrepareBinding(view as ConstraintLayout, frAdsBottom, frBottom, rcvLoading, tvSkip)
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

    override fun setupObservers() {

        // Written as soon as setupObservers runs, before the steps finish or Skip is pressed.
        Hawk.put("COMPLETE_OB", true)
        // Animate alpha from 0 to 1
        val fadeInAnimator = ObjectAnimator.ofFloat(binding.tvSkip, View.ALPHA, 0f, 1f).apply {
            // The fade lasts 3000 ms, and the listener added next receives this fragment.
            duration = 3000
            addListener(PrepareAnimationListener(this@OnboardingPrepareFragment))
            start()
        }

        val steps = arrayListOf(
            StepItem(getString(R.string.browsing_all_available_styles), 400L),
            StepItem(getString(R.string.analyzing_your_preferences), 800L),
            StepItem(getString(R.string.creating_your_perfect_ai_styles), 1200L),
            StepItem(getString(R.string.crafting_your_feed), 1600L),
            StepItem(getString(R.string.crafting_your_ai_tools), 2000L)
        )

        stepAdapter = MultiTypeAdapter2(0, requireContext(), steps)
        binding.rcvLoading.adapter = stepAdapter

        // Start step-by-step loading
        lifecycleScope.launch {
            // Each step waits a fixed 400 ms, so step i is marked done at 400 × (i + 1) ms: 400,
            // 800, 1200, 1600 and 2000 ms for five steps. These equal the values stored in the
            // items, which this loop does not read. Setting an element replaces an entry without a
            // structural change, so iterating the same ArrayList is not disturbed. lifecycleScope
            // cancels the loop when the fragment's lifecycle is destroyed.
            steps.forEachIndexed { index, step ->
                delay(400L)
                steps[index] = step.copy(isDone = true)
                // Rebinds just that row, which now shows the replaced item marked done.
                stepAdapter?.notifyItemChanged(index)
            }
        }


    }


}
