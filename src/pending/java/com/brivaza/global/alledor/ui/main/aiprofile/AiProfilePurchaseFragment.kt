/*
 * Lets the user get an AI profile generated in one of two ways: the "hour" option is paid for
 * through ProxPurchase, and the "day" option is unlocked by watching a rewarded ad. initView fills
 * in the two option cards and the footer, and preloads the ad. onPostViewCreated wires up the exit
 * dialog, card selection and the continue button. Both paths end in aiProfileModel.uploadImage
 * with the gender and images from the navigation args. setupObservers then turns the view model's
 * state into overlay visibility, messages and navigation. currentOptionPurchase is the state
 * shared between the card listeners and the continue handler.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.ads.pro.callback.ShowAdsCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.databinding.FragmentAiProfilePurchaseBinding
import com.brivaza.global.alledor.ui.main.dialog.ConfirmExitAiProfile
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce

@AndroidEntryPoint
class AiProfilePurchaseFragment : BaseBindingFragment<FragmentAiProfilePurchaseBinding>() {

    /**
     * Returned by getTAG.
     */
    private val TAG = "AiProfilePurchaseFragment"
    private val args: AiProfilePurchaseFragmentArgs by navArgs()
    private val aiProfileModel: AiProfileModel by viewModels()
    /**
     * Holds "hour" or "day". The card listeners set it, and the continue handler reads it both to
     * pick a path and as the option passed to uploadImage. Because it starts as "hour", tapping
     * continue before choosing a card takes the purchase path.
     */
    var currentOptionPurchase = "hour"
    /**
     * Empty until initView reads ANDROID_ID into it. It is sent with every upload.
     */
    var deviceId = ""

    @SuppressLint("HardwareIds")
    override fun initView() {
        super.initView()
        // Gives ProxPurchase two actions: the first hides the ad-based "day" card and the second
        // shows it again.
        ProxPurchase.setActionPurchase({
            gone(binding.normal.container)
        }, {
            visible(binding.normal.container)
        })
        // Preloads a rewarded ad under the same placement key that showRewardAds uses in the "day"
        // path, so an ad may already be ready when the user continues.
        AdsUtils.loadRewardAds(requireActivity(), "t2i_generate_reward")

        deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        binding.layoutHeader.imgBack.setImageDrawable(resources.getDrawable(R.drawable.ic_outline_close))

        // Both cards offer 30 avatars. They differ only in waiting time: 24 on the "day" card and
        // 1 on the paid "hour" card, which alone shows a price.
        binding.normal.avatar.text = getString(R.string.amount_of_avatar, "30")
        binding.normal.waitingTime.text = getString(R.string.waiting_time, "24")
        binding.purchase.avatar.text = getString(R.string.amount_of_avatar, "30")
        binding.purchase.waitingTime.text = getString(R.string.waiting_time, "1")
        // The price comes from the same product id that the "hour" path buys.
        binding.purchase.price.text = ProxPurchase.getPrice("ai_profile_hour")

        visible(binding.layoutFooter.containerContent)
        visible(binding.layoutFooter.textOverButton)
        binding.layoutFooter.button.background = resources.getDrawable(R.drawable.gradient_button_footer_bg)
        binding.layoutFooter.button.setTextColor(Color.parseColor("#0B0F28"))
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the flags already set on the text and only adds the
        // underline. The same is done for termOfUse below.
        binding.layoutFooter.privacy.paintFlags = binding.layoutFooter.privacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.layoutFooter.privacy.setOnClickListener { openPrivacyPolicy(it) }
        binding.layoutFooter.termOfUse.paintFlags = binding.layoutFooter.termOfUse.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.layoutFooter.termOfUse.setOnClickListener { openTermsOfService(it) }

    }

    private fun openPrivacyPolicy(view: View) {
        openUrl("https://app-developer.example/Privacy/Privacy.html")
    }

    private fun openTermsOfService(view: View) {
        openUrl("https://app-developer.example/ai_art/terms_of_service.html")
    }

    /**
     * If starting the ACTION_VIEW intent throws, for example because no app can handle the link,
     * the exception text is shown in a toast instead of crashing.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any exception thrown by showToast is printed and swallowed. Purchase, ad and observer
     * callbacks call this, so a failed message never breaks those flows.
     */
    private fun showCustomSnackbar(msg: String) {
        try {
            showToast(msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Closing asks for confirmation. The second callback navigates to nav_home, while the
        // first does nothing, so dismissing the dialog keeps the user here. The transparent window
        // background lets the dialog's own layout shape show.
        binding.layoutHeader.imgBack.setOnSingleClickListener {
            ConfirmExitAiProfile(requireContext(), {}, {
                findNavController().navigate(R.id.nav_home)
            }).apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }.show()
        }

        binding.layoutFooter.button.setOnSingleClickListener {
            Handler().postDelayed({
            }, 1000)
        }

        // Choosing the "day" card records the option, gives this card the gradient border and
        // white text, and dims the purchase card, including its price.
        binding.normal.container.setOnSingleClickListener {
            currentOptionPurchase = "day"
            binding.normal.container.background = resources.getDrawable(R.drawable.purchase_gradient_border)
            binding.normal.avatar.setTextColor(resources.getColor(R.color.white))
            binding.normal.waitingTime.setTextColor(resources.getColor(R.color.white))

            binding.purchase.container.background = resources.getDrawable(R.drawable.normal_purchase_bg_button)
            binding.purchase.avatar.setTextColor(resources.getColor(R.color.colorTextNormalPurchase))
            binding.purchase.waitingTime.setTextColor(resources.getColor(R.color.colorTextNormalPurchase))
            binding.purchase.price.setTextColor(resources.getColor(R.color.colorTextNormalPurchase))
        }

        // This mirrors the "day" listener: "hour" is recorded and the highlight moves to the
        // purchase card.
        binding.purchase.container.setOnSingleClickListener {
            currentOptionPurchase = "hour"
            binding.normal.container.background = resources.getDrawable(R.drawable.normal_purchase_bg_button)
            binding.normal.avatar.setTextColor(resources.getColor(R.color.colorTextNormalPurchase))
            binding.normal.waitingTime.setTextColor(resources.getColor(R.color.colorTextNormalPurchase))

            binding.purchase.container.background = resources.getDrawable(R.drawable.purchase_gradient_border)
            binding.purchase.avatar.setTextColor(resources.getColor(R.color.white))
            binding.purchase.waitingTime.setTextColor(resources.getColor(R.color.white))
            binding.purchase.price.setTextColor(resources.getColor(R.color.white))
        }

        // When there is no network, only a toast is shown and neither flow starts.
        binding.layoutFooter.button.clickWithDebounce {
            if (CommonUtils.isNetworkAvailable(requireContext())) {
                logFirebaseEvent("AI_Profile_Purchase_Continue")
                // Exceptions thrown while starting either flow are discarded by runCatching.
                runCatching {
                    // Both paths show the overlay first and hide it from their own callbacks.
                    visible(binding.progressOverlay)
                    if (currentOptionPurchase == "hour" ) {
                        // By position, the callbacks work as follows: the first shows the
                        // buy_success_failed message, the second does nothing, the third hides the
                        // overlay, and the last receives the completed purchase.
                        ProxPurchase.buy(requireActivity(), "ai_profile_hour", { _, _ ->
                            showCustomSnackbar(getString(R.string.buy_success_failed))
                        }, {}, {
                            gone(binding.progressOverlay)
                        }, { purchase ->
                            logFirebaseEvent("Purchase_ai_profile_success")
                            // purchase.quantity is passed as the count. The ad path always passes
                            // 1.
                            aiProfileModel.uploadImage(deviceId, args.gender, currentOptionPurchase, args.images.toList(), purchase.quantity)
                        })
                    } else if (currentOptionPurchase == "day") {
                        AdsUtils.showRewardAds(requireActivity(), "t2i_generate_reward", object : ShowAdsCallback() {
                            // The upload starts once the ad is closed. The view model's LOADING
                            // state then shows the overlay again.
                            override fun onAdClosed() {
                                super.onAdClosed()
                                gone(binding.progressOverlay)
                                aiProfileModel.uploadImage(deviceId, args.gender, currentOptionPurchase, args.images.toList(), 1)
                            }

                            // Nothing is uploaded when the ad cannot be shown, so the user can tap
                            // continue again once an ad has loaded.
                            override fun onShowFailed(message: String?) {
                                super.onShowFailed(message)
                                gone(binding.progressOverlay)
                                showCustomSnackbar(getString(R.string.ads_are_loading_please_wait_a_moment))
                            }
                        })
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Your network is not connected!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getTAG(): String {
        return TAG
    }

    /**
     * A null state is handled like ERROR: the overlay is hidden and a retry message is shown.
     * SUCCESS shows a confirmation and moves to mainAiProfileFragment. LOADING only shows the
     * overlay.
     */
    override fun setupObservers() {
        super.setupObservers()
        aiProfileModel.state.observe(viewLifecycleOwner) {
            when (it) {
                null -> {
                    gone(binding.progressOverlay)
                    showCustomSnackbar(getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes))
                }
                Resource.Status.ERROR -> {
                    showCustomSnackbar(getString(R.string.somethings_wrong_please_try_again_in_a_few_minutes))
                    gone(binding.progressOverlay)
                }
                Resource.Status.SUCCESS -> {
                    showCustomSnackbar(getString(R.string.buy_success_pack))
                    findNavController().navigate(R.id.mainAiProfileFragment)
                    gone(binding.progressOverlay)
                }
                Resource.Status.LOADING -> visible(binding.progressOverlay)
            }
        }
    }

    /**
     * Inflated from the fragment's own layoutInflater without a parent.
     */
    override fun createBinding(): FragmentAiProfilePurchaseBinding {
        return FragmentAiProfilePurchaseBinding.inflate(layoutInflater)
    }
}
