/*
 * Runs one server-side image generation for the prompt and style in the navigation arguments, then
 * opens the detail screen or the failure screen depending on the outcome. setupData saves the
 * prompt to the recent list and starts generateStyles. The result comes back through
 * fashionListLive into bindImageGen, which passes an image URL to generateImage or calls
 * onGenerationFailed. Meanwhile onResume shows either a native ad or the go-faster row, based on
 * the remove-ads purchase and isPremium.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.image.ImageGen
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.databinding.FragmentCreatingImageBinding
import com.brivaza.global.alledor.databinding.LayoutGoFastBinding
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import aitool.RecentPromptViewModel
import aitool.StyleViewModel
import kotlinx.coroutines.launch
import analytics.Analytics

/**
 * Generates the image for the prompt and style of its arguments, records the prompt, and opens the
 * result or the failure screen.
 */
class CreatingImageFragment : Hilt_CreatingImageFragment<FragmentCreatingImageBinding>() {

    /**
     * Only the go-faster row taps set this flag, and onResume reads it, so the choice holds across
     * pause and resume of this instance.
     */
    var isPremium = false

    private var isLoading = false
    private var retryAction: (() -> Unit)? = null
    val args by navArgs<CreatingImageFragmentArgs>()
    val imageGenViewModel: StyleViewModel by viewModels()
    private val promptViewModel: RecentPromptViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each read binds a new binding object over the included layout, but the views it returns are
     * the same each time.
     */
    private val premiumBinding: LayoutGoFastBinding
        get() = LayoutGoFastBinding.bind(binding.includePremium)

    fun generateImage(url: String) {
        // A blank URL, for example "  " after trimming, counts as a failure.
        if (url.trim().isNotEmpty()) {
            // The detail screen gets the prompt stored under "current_prompt", or an empty string
            // if none is stored, not args.prompt.
            val prompt: String = Hawk.get("current_prompt", "")
            findNavController().navigate(
                CreatingImageFragmentDirections.ActionLoadingFragmentToDetailImageFragment(
                    url = url,
                    prompt = prompt,
                    from = args.from,
                    type = args.type
                )
            )
        } else {
            onGenerationFailed()
        }
    }


    /**
     * Reached both from a DataError and from a success without an image URL. It shows a toast and
     * opens the failure screen with the stored prompt.
     */
    fun onGenerationFailed() {
        isLoading = false
        showToast("Failed, please try again")
        val navController = findNavController()
        val prompt: String = Hawk.get("current_prompt", "")
        navController.navigate(
            CreatingImageFragmentDirections.ActionLoadingFragmentToResultFailImageFragment(
                prompt = prompt,
                type = args.type
            )
        )
    }


    override fun setupViews() {
        binding.ivClosed.setOnSingleClickListener {
            findNavController().popBackStack()
        }


        premiumBinding.tvPremium.setOnSingleClickListener {
            isPremium = true
            premiumBinding.llNoPremium.hide()
            premiumBinding.ivPremium.show()
            binding.tvContent.hide()
        }

        premiumBinding.llPremium.setOnSingleClickListener {
            isPremium = true
            premiumBinding.llNoPremium.hide()
            premiumBinding.ivPremium.show()
            binding.tvContent.hide()
        }

    }

    override fun setupListeners() {
        observe(imageGenViewModel.fashionListLive, ::bindImageGen)

        // Keeps isLoading in step with the view model's flag, alongside the Loading and Success
        // branches of bindImageGen.
        imageGenViewModel.loadingLive.observe(viewLifecycleOwner) { isLoading ->
            this@CreatingImageFragment.isLoading = isLoading
        }

        imageGenViewModel.errorLive.observe(viewLifecycleOwner) {
            it?.let(::showToast)
        }
    }

    private fun bindImageGen(state: Resource<*>) {
        when (state) {
            is Resource.DataError<*> -> {
                retryAction = ::onGenerationFailed
                onGenerationFailed()
            }

            is Resource.Loading<*> -> isLoading = true
            is Resource.Success<*> -> {
                isLoading = false
                // A response with no data, content or image_url becomes an empty string, which
                // generateImage sends to the failure screen.
                generateImage((state.data as? ImageGen)?.content?.image_url.orEmpty())
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        // Drops anything still queued on the main-thread handler so it cannot run after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Users who see ads get the ad layout. Premium users who have not tapped the go-faster row
        // also fall through to it.
        if (!ProxPurchase.isRemoveAds()) {
            binding.frAds.show()
            binding.includePremium.hide()
            binding.tvContent.show()
        } else {
            // The else branch below shows frAds again, so it stays hidden only for users who have
            // tapped the go-faster row.
            binding.frAds.hide()
            if (isPremium) {
                premiumBinding.llNoPremium.hide()
                premiumBinding.ivPremium.show()
                binding.tvContent.hide()
            } else {
                binding.frAds.show()
                binding.includePremium.hide()
                binding.tvContent.show()
            }
        }
    }

    override fun createBinding(): FragmentCreatingImageBinding {
        return FragmentCreatingImageBinding.inflate(layoutInflater)
    }

    override fun setupData() {
        isLoading = true

        // The prompt is saved before the request starts, so it stays in the recent list even if
        // generation fails.
        val recentPrompt = RecentPrompt(0, args.prompt)
        promptViewModel.insertPrompt(recentPrompt)

        // The prompt goes to the server with the chosen style; the result arrives in
        // fashionListLive.
        lifecycleScope.launch {
            // The integrity token is fetched inside the coroutine and sent along with the style
            // name and the prompt.
            imageGenViewModel.generateStyles(args.styleName, args.prompt, CheckIntegrity().getToken(requireContext()), null)
        }
    }

    override fun setupObservers() {
        Analytics.logEvent("T2M_generating_view", null)

        if (!ProxPurchase.isRemoveAds()) {
            loadNativeAdsInto("t2i_generaing_native", binding.frAds)
        }

        // Until a DataError replaces it with onGenerationFailed, the retry action closes the whole
        // activity.
        retryAction = {
            requireActivity().finish()
        }
    }
}
