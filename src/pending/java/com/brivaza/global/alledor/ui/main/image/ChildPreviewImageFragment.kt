/*
 * Shows a generated image together with its prompt and style, and lets the user reuse that prompt
 * in one of several creation screens. onCreate reads the arguments that a newInstance factory put
 * in the bundle. initView loads the image with Glide and builds the two labelled texts. addEvent
 * wires the buttons: the prompt button stores prompt and style in Hawk, shows an interstitial,
 * then navigates by key. An observer on the view model's pack list keeps a flag that picks between
 * two profile destinations, and onResume registers the purchase actions that hide or show the
 * premium button.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentChildPreviewBinding
import com.brivaza.global.alledor.ui.viewmodel.AiProfileModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import app.ads.InterstitialAdCallback
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class ChildPreviewImageFragment :
    Hilt_ChildPreviewImageFragment<FragmentChildPreviewBinding>() {

    val TAG = "ChildPreviewImageFragment"

    private var image: String? = null
    /**
     * Bundle.getInt returns 0 when the key is absent, so after onCreate this is 0 rather than null
     * for fragments built by the String factories.
     */
    private var imageInt: Int? = null
    private var prompt: String? = null
    private var type: String? = null
    /**
     * Stays null when the three-argument factory is used, and a null key falls to the else branch
     * of the when in addEvent.
     */
    private var key: String? = null

    private val aiProfileModel by viewModels<AiProfileModel>()

    /**
     * Stays false until the observer delivers a non-empty pack list, so a tap before the packs
     * load leads to the introduction screen.
     */
    var itPurchasedAiPack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        image = requireArguments().getString(PARAMETER_IMAGE)
        imageInt = requireArguments().getInt(PARAMETER_IMAGE_INT)
        prompt = requireArguments().getString(PARAMETER_PROMPT)
        type = requireArguments().getString(PARAMETER_TYPE)
        key = requireArguments().getString(PARAMETER_KEY)
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgBack.setOnSingleClickListener { requireActivity().onBackPressed() }
        binding.premium.setOnSingleClickListener {
            // Both checks must pass before the purchase screen opens; missing prices or no network
            // shows a toast instead.
            if ((CommonUtils.hasLoadedPrices()) && (CommonUtils.isNetworkAvailable(requireContext()))) {
                CommonUtils.startIapScreen(requireContext(), "preview_image")
            } else {
                showToast(getString(com.brivaza.global.alledor.R.string.text_check_your_network_or_email))
            }
        }
        binding.tvUsePrompt.setOnSingleClickListener {
            logFirebaseEvent("Preview_Click_TryPrompt")
            // Prompt and style are written before the ad is shown, so they are stored whichever
            // way the ad callback ends.
            Hawk.put("prompt_from_preview", prompt)
            Hawk.put("style_from_preview", type)
            when (key) {
                "TEXTTOART" -> {
                    logFirebaseEvent("Home_Click_Txt2Img")
                    run {
                        val next = {
                            findNavController().navigate(com.brivaza.global.alledor.R.id.nav_text_to_art)
                        }
                        // The same next lambda fills both callback slots, so the same navigation
                        // runs on either path. A fresh AtomicBoolean is created on every click.
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Preview", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Preview", AtomicBoolean(false), next, next))
                    }
                }

                "IMAGETOART" -> {
                    logFirebaseEvent("Home_Click_Img2Img")
                    run {
                        val next = {
                            findNavController().navigate(R.id.imageToArtFragment)
                        }
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Preview", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Preview", AtomicBoolean(false), next, next))
                    }
                }

                "AIYEARBOOK" -> {
                    logFirebaseEvent("Home_Click_AI_Profile")
                    run {
                        val next = {
                            if (itPurchasedAiPack) {
                                findNavController().navigate(R.id.mainAiProfileFragment)
                            } else {
                                findNavController().navigate(R.id.firstAiProfileIntroduction)
    
                            }
                        }
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Preview", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Preview", AtomicBoolean(false), next, next))
                    }
                }

                else -> {
                    logFirebaseEvent("Home_Click_AIVideo")
                    run {
                        val next = {
                            Hawk.put("number_frames_video", 4)
                            findNavController().navigate(R.id.nav_video)
                        }
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Preview", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Preview", AtomicBoolean(false), next, next))
                    }
                }
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // A null or empty list sets the flag to false, and any non-empty list sets it to true.
        aiProfileModel.aiProfilePacks.observe(viewLifecycleOwner, Observer { it ->
            itPurchasedAiPack = it != null && it.isNotEmpty()
        })
    }

    override fun initView() {
        super.initView()
        // Requests the pack list, and the result arrives through the observer set up in
        // addObservers.
        aiProfileModel.getAiProfilePack()
        // Image is null only when the Int factory was used, and then the drawable resource id in
        // imageInt is loaded. Both branches use the same placeholder and error drawable.
        if (image == null) {
            Glide.with(requireContext())
                .load(imageInt)
                .placeholder(com.brivaza.global.alledor.R.drawable.nophotos)
                .error(com.brivaza.global.alledor.R.drawable.nophotos)
                .into(binding.imgPreview)
        } else {
            Glide.with(requireContext())
                .load(image)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.imgPreview)

        }

        // This local prompt shadows the field and holds the label, a space and the prompt text.
        val prompt = getString(com.brivaza.global.alledor.R.string.prompt2) + " " + prompt
        val units = SpannableString(prompt)
        // The span covers only the label's characters. For example, a label of length 7 enlarges
        // indices 0 to 6 by 1.5, while the space and the prompt keep the normal size.
        units.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            getString(com.brivaza.global.alledor.R.string.prompt2).length,
            0
        )
        // The colour span uses the same range, so only the label is tinted with colorPrimary.
        units.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.brivaza.global.alledor.R.color.colorPrimary
                )
            ),
            0,
            getString(com.brivaza.global.alledor.R.string.prompt2).length,
            0
        )
        binding.tvPrompt.text = units

        // Builds the style line the same way as the prompt line, with the style2 label enlarged
        // and coloured.
        val type = getString(com.brivaza.global.alledor.R.string.style2) + " " + type
        val units2 = SpannableString(type)
        units2.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            getString(com.brivaza.global.alledor.R.string.style2).length,
            0
        )
        units2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    com.brivaza.global.alledor.R.color.colorPrimary
                )
            ),
            0,
            getString(com.brivaza.global.alledor.R.string.style2).length,
            0
        )
        binding.tvType.text = units2

    }

    companion object {
        private const val PARAMETER_IMAGE_INT = "PARAMETER_IMAGE_INT"
        private const val PARAMETER_IMAGE = "PARAMETER_IMAGE"
        private const val PARAMETER_PROMPT = "PARAMETER_PROMPT"
        private const val PARAMETER_TYPE = "PARAMETER_TYPE"
        private const val PARAMETER_KEY = "PARAMETER_KEY"
        /**
         * No key is stored here, so tapping the prompt button takes the else branch to the video
         * screen.
         */
        fun newInstance(image: String, prompt: String, type: String): ChildPreviewImageFragment {
            val args = Bundle()
            args.putString(PARAMETER_IMAGE, image)
            args.putString(PARAMETER_PROMPT, prompt)
            args.putString(PARAMETER_TYPE, type)
            val fragment = ChildPreviewImageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the Int image is stored and PARAMETER_IMAGE is absent, so image is null and
         * initView loads the drawable resource.
         */
        fun newInstance(image: Int, prompt: String, type: String, key: String): ChildPreviewImageFragment {
            val args = Bundle()
            args.putInt(PARAMETER_IMAGE_INT, image)
            args.putString(PARAMETER_PROMPT, prompt)
            args.putString(PARAMETER_TYPE, type)
            args.putString(PARAMETER_KEY, key)
            val fragment = ChildPreviewImageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Holds a String image and a key, so initView loads from the string and the key chooses
         * the destination.
         */
        fun newInstance(image: String, prompt: String, type: String, key: String): ChildPreviewImageFragment {
            val args = Bundle()
            args.putString(PARAMETER_IMAGE, image)
            args.putString(PARAMETER_PROMPT, prompt)
            args.putString(PARAMETER_TYPE, type)
            args.putString(PARAMETER_KEY, key)
            val fragment = ChildPreviewImageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(): FragmentChildPreviewBinding {
        // Inflates the binding with the fragment's own layoutInflater and without a parent.
        return FragmentChildPreviewBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Registers two actions with ProxPurchase on every resume: the first hides the premium
        // button and the second shows it.
        ProxPurchase.setActionPurchase({
            binding.premium.hide()
        }, {
            binding.premium.show()
        })
    }
}
