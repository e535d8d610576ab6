/*
 * Shows a three-page onboarding pager and, when continue is pressed on the last page, leaves
 * onboarding for either the in-app purchase screen or MainActivity. setupObservers runs the view
 * setup: it writes a Hawk flag, fills the pager adapter with three FragmentData pages, and wires
 * the continue button to onContinueClicked. onContinueClicked moves forward one page at a time
 * until index 2. Then it starts the next activity and finishes the host activity.
 */
package com.brivaza.global.alledor.ui.splash.onboard.noads

import app.onboard.MultiTypeAdapter2
import app.ads.AppHelper
import app.ads.PremiumCodeStore
import app.ads.RemoteConfigRepository
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentOnboardingNoadsBinding
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.setOnSingleClickListener

class OnboardingNoAdsFragment : BaseAdFragment<FragmentOnboardingNoadsBinding>() {

    /**
     * On the last page (index 2 of the three pages built in setupObservers), the IAP screen opens
     * only when five checks all pass: ads are not removed, prices are available, isActive is true,
     * remote config does not skip IAP onboarding, and no premium code is activated. Every other
     * case on that page opens MainActivity. Each exit path returns, so the page increment at the
     * bottom runs only on earlier pages.
     */
    fun onContinueClicked() {
        if (binding.viewPager.currentItem == 2) {
            if (!ProxPurchase.isRemoveAds()) {
                if (AppHelper.hasAvailablePrices() && isActive) {
                    if (!RemoteConfigRepository().isSkipIapOnboard()) {
                        if (!PremiumCodeStore.isActivated(requireContext())) {
                            context?.let {
                                AppHelper.startIapActivity(
                                    it,
                                    "splash",
                                    checkOnboard = true
                                )
                            }
                            // Finishing here removes the onboarding activity from the back stack,
                            // so backing out of the IAP screen does not return to it.
                            requireActivity().finish()
                            return
                        }
                    }

                    startActivity(
                        Intent(
                            requireContext(),
                            MainActivity::class.java
                        )
                    )
                    // Reached when config skips IAP or a premium code is active, even though
                    // prices exist.
                    requireActivity().finish()
                    return
                }
            }

            // Reached when ads are already removed, no prices are available, or isActive is false.
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
            return
        }
        // Example: a press on page 0 shows page 1, and a press on page 1 shows page 2; a press on
        // page 2 is handled above and never increments.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    override fun createBinding(): FragmentOnboardingNoadsBinding {
        return FragmentOnboardingNoadsBinding.inflate(layoutInflater)
    }

    override fun isImgToArtScreen(): Boolean {
        return true
    }

    /**
     * Writes COMPLETE_LANGUAGE as true in Hawk every time the view is set up, before the pager is
     * built.
     */
    override fun setupObservers() {
        Hawk.put("COMPLETE_LANGUAGE", true)

        // The adapter stays null when context is null. The page order matters, because
        // onContinueClicked treats index 2 as the final page.
        binding.viewPager.adapter = context?.let {
            MultiTypeAdapter2(
                1, it, arrayListOf(
                    FragmentData(
                        title = getString(R.string.unleash_creativity_through_ai_art),
                        body = getString(R.string.enjoy_the_creative_freedom_of_generating_original_art_pieces_simply_and_effortlessly_with_ai),
                        img = R.drawable.img_ob1_noads
                    ),
                    FragmentData(
                        title = getString(R.string.create_viral_videos_instantly_with_ai),
                        body = getString(R.string.transform_your_favorite_photo_into_a_captivating_ai_video_that_feels_magical_and_is_ready_to_go_viral),
                        img = R.drawable.img_ob2_noads
                    ),
                    FragmentData(
                        title = getString(R.string.discover_new_possibilities_with_ai_generation),
                        body = getString(R.string.tap_once_to_enter_a_radiant_ai_world_where_your_imagination_shines),
                        img = R.drawable.img_ob3_noads
                    ),
                )
            )
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 2) {
                    binding.tvContinue.text =  getString(R.string.continue_txt)
                } else {
                    binding.tvContinue.text = getString(R.string.continue_txt)
                }
            }
        })

        binding.llContinue.setOnSingleClickListener {
            onContinueClicked()
        }

        // The callback is created disabled (false) and bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed; while disabled, the dispatcher passes back presses
        // on to other callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {}
            }
        )
    }
}
