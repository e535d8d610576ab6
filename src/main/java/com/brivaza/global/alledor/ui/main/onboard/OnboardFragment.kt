/*
 * Runs the onboarding pager. initView fills the native ad container and wires the pager, its
 * adapter and the dot indicator; onPostViewCreated then adds the page callback, the Next button
 * and back handling. Every page change asks for the onboarding ad again and rewrites the title,
 * subtitle and blur for that page. Next moves forward until page 2, where it stores the onboarding
 * flags in Hawk and picks the next screen from stored settings. Back moves backward, and on page 0
 * it closes the activity.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentOnboardBinding
import com.brivaza.global.alledor.ui.main.onboard.adapter.SlideOnboardAdapter
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardFragment : Hilt_OnboardFragment<FragmentOnboardBinding>() {
    lateinit var slideOnboardAdapter: SlideOnboardAdapter

    override fun createBinding(): FragmentOnboardBinding {
        return FragmentOnboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // LOAD_NATIVE_ADS is false when unset. When true, AdsUtils shows the ad with slot index 0;
        // otherwise the inherited loadNative fills frAds.
        if (Hawk.get("LOAD_NATIVE_ADS", false)) {
            AdsUtils.showNativeAds(
                requireActivity(),
                binding.frAds,
                "ID_Native_Onboard",
                0
            )
        } else {
            loadNative(
                "ID_Native_Onboard",
                binding.frAds
            )
        }
        // Page fragments live in the child fragment manager and follow this fragment's lifecycle.
        // The lateinit field throws if it is read before this line runs.
        slideOnboardAdapter = SlideOnboardAdapter(childFragmentManager, lifecycle)
        binding.vp.adapter = slideOnboardAdapter
        // Keeps up to two pages on each side alive, so the three pages the Next handler knows
        // about stay created while the user swipes.
        binding.vp.offscreenPageLimit = 2
        binding.vp.isUserInputEnabled = true
        binding.dots.setViewPager2(binding.vp)
    }

    override fun onPostViewCreated() {
        val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Makes the same ad choice as initView, but passes the selected page as the
                    // slot index.
                    if (Hawk.get("LOAD_NATIVE_ADS", false)) {
                        AdsUtils.showNativeAds(
                            requireActivity(),
                            binding.frAds,
                            "ID_Native_Onboard",
                            position
                        )
                    } else {
                        loadNative(
                            "ID_Native_Onboard",
                            binding.frAds
                        )
                    }
                    when (position) {
                        0 -> {
                            binding.txtoftitle.text = getString(R.string.title_onboard_1)
                            binding.txtofsubtitle.text = getString(R.string.msg_onboard1)
                            CommonUtils.applyBlur(binding.imvBlur)
                        }
                        1 -> {
                            binding.txtoftitle.text = getString(R.string.title_onboard_2)
                            binding.txtofsubtitle.text = getString(R.string.msg_onboard2)
                            CommonUtils.applyBlur(binding.imvBlur)
                            // Empties frAds right after the request above, so on every page after
                            // the first, whatever the container holds at this moment is removed.
                            binding.frAds.removeAllViews()
                        }
                        else -> {
                            binding.txtoftitle.text = getString(R.string.title_onboard_3)
                            binding.txtofsubtitle.text = getString(R.string.msg_onboard3)
                            CommonUtils.applyLastPageBlur(binding.imvBlur)
                            binding.frAds.removeAllViews()
                        }
                    }
                }
            }
        binding.vp.registerOnPageChangeCallback(onPageChangeCallback)
        binding.next.setOnClickListener {
            // Only pages 0, 1 and 2 are handled; any other current item makes the click do
            // nothing.
            when (binding.vp.currentItem) {
                0 -> {
                    logFirebaseEvent("Onboard_Click_Next")
                    binding.vp.currentItem = binding.vp.currentItem + 1
                }
                1 -> {
                    logFirebaseEvent("Onboard_Click_Next")
                    binding.vp.currentItem = binding.vp.currentItem + 1
                }
                2 -> {
                    // Last page: mark onboarding as done and move on
                    Hawk.put("FISRT_TIME_OPEN", false)
                    // The counter defaults to 0, so the first completed onboarding stores 1.
                    Hawk.put("COUNT_OPEN_APP", Hawk.get("COUNT_OPEN_APP", 0) + 1)
                    // Reaches only receivers whose filter matches the "ACTION_FINISH" action
                    // string.
                    requireContext().sendBroadcast(Intent("ACTION_FINISH"))
                    logFirebaseEvent("Onboard_Click_Begin")
                    Hawk.put("isSkipOnboard", true)
                    val isTutorialShown = Hawk.get("CONFIG_TUTORIAL", true)
                    // Both settings default to true, so with nothing stored the route is the
                    // language screen. With the tutorial on and language off, the route is the
                    // image graph with type "first".
                    if (isTutorialShown) {
                        if(Hawk.get("CONFIG_LANGUAGE_ONBOARD", true)){
                            navigateSafely(R.id.onboardFragment,OnboardFragmentDirections.actionOnboardFragmentToLanguageFragment())
                        }else{
                            navigateSafely(R.id.onboardFragment,OnboardFragmentDirections.actionOnboardFragmentToNavImage("first"))
                        }
                    } else {
                        // With the tutorial off, ProxPurchase is given two callbacks: one
                        // navigates home from this destination, and one opens premiumFragment
                        // directly. Which one runs is decided inside ProxPurchase.
                        ProxPurchase.setActionPurchase({ navigateSafely(R.id.onboardFragment, ActionOnlyNavDirections(R.id.action_onboardFragment_to_nav_home)) }, {
                            findNavController().navigate(R.id.premiumFragment, null, null)
                        })
                    }
                }
            }

        }
        // Registered with this fragment as lifecycle owner, so the callback only intercepts back
        // while the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, back on page 2 moves to page 1, while back on page 0 finishes the
                // whole activity instead of popping the back stack.
                if (binding.vp.currentItem > 0) {
                    binding.vp.currentItem = binding.vp.currentItem - 1
                } else {
                    requireActivity().finish()
                }

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
