package com.brivaza.global.alledor.ui.main.banana.t2m

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.graphics.toColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async2.TextToImageFragmentHandler
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import com.brivaza.global.alledor.ui.main.banana.t2m.adapter.StyleAdapter
import com.brivaza.global.alledor.ui.main.banana.t2m.adapter.TagAdapter
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.wrapper.Event
import analytics.Analytics
import app.ads.RemoteConfigRepository
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel
import aitool.StyleViewModel
import aitool.T2MToLoadingFragment
import androidx.viewbinding.ViewBindings
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.createProgressHud
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * The text-to-image page: a prompt, optional style and suggestions. Generate asks the host screen
 * to open the creating screen with the prompt and style.
 */
class TextToImageFragment : Hilt_ImageFragment<FragmentTextToImageBinding>() {
    private val imageViewModel: RecentPromptViewModel by activityViewModels()

    private val styleViewModel: StyleViewModel by activityViewModels()
    val generateViewModel = activityViewModels<ImageToolViewModel>()

    private var suggestAdapter: TagAdapter? = null
    var styleAdapter: StyleAdapter? = null
    var styleItems = ArrayList<StyleImgToImgItem>()

    val suggestItems = ArrayList<SuggestRemote>()

    var hasPremiumAccess: Boolean = false

    val recentItems = ArrayList<String?>()
    var prompt = ""
    var styleName = ""
    var selectedStyleIndex = "-1"
    private var progressHud: KProgressHUD? = null

    private val styleChoice by navArgs<ImageFragmentArgs>()

    fun updateButtonState() {
        // Without premium, only the ad icon is shown and the button text and colours are left as
        // they are.
        if (ProxPurchase.isRemoveAds()) {
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor("#FFFFFF".toColorInt())
            binding.tvGenerate.text = getString(R.string.generate)
            binding.ivAds.hide()
        } else {
            binding.ivAds.show()
        }
    }

    override fun onFragmentResumed() {
        val promptFromPreview: String = Hawk.get("prompt_from_preview", "")
        // An empty preview prompt leaves the field untouched. Otherwise the cursor is placed at
        // the end of the text.
        if (promptFromPreview.isNotEmpty()) {
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        imageViewModel.getClearRecent()
    }

    override fun initView() {
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
        if (ProxPurchase.isRemoveAds()) {
            binding.ivAds.hide()
            binding.frAds.hide()
        } else {
            binding.ivAds.show()
            loadNative("t2i_native", binding.frAds)
        }
        Analytics.logEvent("T2M_view", null)
        val configSuggest =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val configSuggestGener =
            RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_generate")
        suggestItems.clear()
        suggestItems.addAll(configSuggestGener)
        suggestItems.addAll(configSuggest)
        // "Recently" goes in at position 0 after both remote lists. Every remote suggestion is
        // shifted by one: generate suggestions first, then the ai-girl ones.
        suggestItems.add(0, SuggestRemote("Recently", ""))

        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        suggestAdapter = TagAdapter(requireContext(), suggestItems, object : OnClickItemListener {
            override fun onItemClick(position: Int) {
                suggestItems[position].bindSuggests(position)
            }
        })
        binding.recyclerSuggest.adapter = suggestAdapter
        updateButtonState()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.root.setOnClickListener {
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            binding.edtPrompt.clearFocus()
        }

        // The host screen opens all styles.
        binding.tvSeeAll.setOnSingleClickListener { TextToImageFragmentHandler(this, 3)(it) }
        binding.surpriseMeBtn.setOnSingleClickListener { TextToImageFragmentHandler(this, 4)(it) }
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // prompt mirrors the field text. A null Editable counts as an empty prompt with
                // length 0.
                prompt = s?.toString().orEmpty()
                // The count is the string length in UTF-16 units, not in visible characters.
                binding.tvNumberChar.text = prompt.length.toString()
            }
        })

        binding.edtPrompt.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                binding.edtPrompt.clearFocus()
            }
            insets
        }

        binding.imgRemovePrompt.setOnSingleClickListener { TextToImageFragmentHandler(this, 5)(it) }

        // Premium styles, an empty prompt and the rewarded ad are checked by the handler before
        // the prompt is submitted.
        binding.tvCreate.setOnSingleClickListener { TextToImageFragmentHandler(this, 6)(it) }

        // Let the prompt field scroll inside the page
        binding.edtPrompt.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer-index bits, so multi-touch encodings of ACTION_UP still
            // match.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the touch to the EditText itself, for cursor placement and
            // text scrolling.
            false
        }
    }

    private fun StyleImgToImgItem.bindStyles(index: Int) {
        // The index is stored as a string to match the "-1" sentinel used elsewhere.
        selectedStyleIndex = index.toString()
        styleName = name
        updateStyleState(index)
        binding.layoutEnterPrompt.show()
        // Scroll down to enter prompt list
        binding.llContent.postDelayed(
            {
                binding.llContent.fullScroll(View.FOCUS_DOWN)
            }, 100
        )

    }

    /**
     * index must be valid in styleItems or this throws. Callers pass an index of the list.
     */
    fun updateStyleState(index: Int) {
        if (RemoteConfigRepository().isCustomStylePremium(styleItems[index].name) &&
            !ProxPurchase.isRemoveAds()
        ) {
            // Show premium upsell banner
            binding.tvGenerate.text = getString(R.string.unlock_ai_style_premium)
            val ctaColor = "#553100"
            binding.tvGenerate.setTextColor(ctaColor.toColorInt())
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            // The premium branch hides the coin views and returns. The rewarded branch below does
            // not show them again.
            binding.lineCoin.hide()
            binding.ivCoin.hide()
            binding.tvCoinGenerate.hide()
            binding.ivAds.show()
            binding.ivAds.setImageResource(R.drawable.ic_premium_2)
            return
        }

        // Show rewarded banner
        binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
        binding.tvGenerate.setTextColor("#FFFFFF".toColorInt())
        binding.tvGenerate.text = getString(R.string.generate)
        binding.ivAds.show()
        binding.ivAds.setImageResource(R.drawable.ic_television_1)
    }


    private fun SuggestRemote.bindSuggests(index: Int) {
        // Picking a suggestion clears the style choice, so the create button skips the premium
        // check.
        selectedStyleIndex = "-1"

        binding.edtPrompt.run {
            requestFocus()
            setText(suggest)
            setSelection(length())
        }
    }

    override fun setupObservers() {
        observe(styleViewModel.stateLive, ::bindDataStyle)
        generateViewModel.value.loading.observe(viewLifecycleOwner) { loadingProgress(it as Boolean) }

        // A style chosen on the all-styles screen comes back through the host screen's entry.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<StyleImgToImgItem>("KEY_STYLE_IMG")
            ?.observe(viewLifecycleOwner) { item ->
                val index = styleItems.indexOfFirst { it.name == item.name }
                if (index >= 0) styleItems[index].bindStyles(index)
            }

        imageViewModel.recentLive.observe(
            viewLifecycleOwner
        ) { prompts ->
            TextToImageFragmentHandler(this, 1)(prompts.orEmpty().map { it.prompt })
        }
    }


    private fun bindDataStyle(dataWrapper: Resource<StyleImageToImageResponse>?) {
        // Only a success with data replaces the list. Loading or error states keep the previous
        // styles.
        if (dataWrapper is Resource.Success<*>) {
            val categories = (dataWrapper.data as? StyleImageToImageResponse)?.data?.filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>() ?: return
            styleItems = ArrayList(categories.flatMap { it.styles })
            styleAdapter = StyleAdapter(requireContext(), styleItems, object : OnClickItemListener {
                override fun onItemClick(position: Int) {
                    styleItems[position].bindStyles(position)
                }
            })
            binding.recyclerviewStyle.adapter = styleAdapter
        }
    }

    /**
     * Stores the prompt and asks the host screen to open the creating screen with it.
     */
    fun submitPrompt() {
        Hawk.put("current_prompt", prompt)
        // The style index is reset after each submission, so the next create starts without a
        // style gate.
        selectedStyleIndex = "-1"
        generateViewModel.value.mutableState.value = Event<Any>(T2MToLoadingFragment(prompt, styleName, styleChoice.type))
    }

    override fun createBinding(): FragmentTextToImageBinding {
        val view = layoutInflater.inflate(R.layout.fragment_image, null, false)
        var missingId = R.id.edt_prompt
        // Each lookup sets missingId before it runs, so when one returns null and leaves this
        // block early, missingId names the view that failed. Only the path where every view is
        // found returns a binding.
        run {
            val edtPrompt = ViewBindings.findChildViewById(view, R.id.edt_prompt) as AppCompatEditText? ?: return@run
            missingId = R.id.frAds
            val frAds = ViewBindings.findChildViewById(view, R.id.frAds) as FrameLayout? ?: return@run
            missingId = R.id.guideline
            // Views looked up without being kept are still required. If any is absent, inflation
            // fails here.
            ViewBindings.findChildViewById(view, R.id.guideline) as Guideline? ?: return@run
            missingId = R.id.img_remove_prompt
            val imgRemovePrompt =
                ViewBindings.findChildViewById(view, R.id.img_remove_prompt) as AppCompatImageView? ?: return@run
            missingId = R.id.iv_ads
            val ivAds = ViewBindings.findChildViewById(view, R.id.iv_ads) as ImageView? ?: return@run
            missingId = R.id.iv_coin
            val ivCoin = ViewBindings.findChildViewById(view, R.id.iv_coin) as ImageView? ?: return@run
            missingId = R.id.layout_enter_prompt
            val layoutEnterPrompt =
                ViewBindings.findChildViewById(view, R.id.layout_enter_prompt) as ConstraintLayout? ?: return@run
            missingId = R.id.layout_main
            ViewBindings.findChildViewById(view, R.id.layout_main) as NestedScrollView? ?: return@run
            missingId = R.id.line_coin
            // This view is not cast, so line_coin may be any View type.
            val lineCoin = ViewBindings.findChildViewById<View>(view, R.id.line_coin) ?: return@run
            missingId = R.id.ll_content
            val llContent = ViewBindings.findChildViewById(view, R.id.ll_content) as NestedScrollView? ?: return@run
            missingId = R.id.recycler_suggest
            val recyclerSuggest =
                ViewBindings.findChildViewById(view, R.id.recycler_suggest) as RecyclerView? ?: return@run
            missingId = R.id.recyclerview_style
            val recyclerviewStyle =
                ViewBindings.findChildViewById(view, R.id.recyclerview_style) as RecyclerView? ?: return@run
            missingId = R.id.surprise_me
            ViewBindings.findChildViewById(view, R.id.surprise_me) as LinearLayout? ?: return@run
            missingId = R.id.surprise_me_btn
            val surpriseMeBtn = ViewBindings.findChildViewById(view, R.id.surprise_me_btn) as CardView? ?: return@run
            missingId = R.id.tutorial_style
            ViewBindings.findChildViewById(view, R.id.tutorial_style) as LinearLayout? ?: return@run
            missingId = R.id.tutorial_surprise_me
            ViewBindings.findChildViewById(view, R.id.tutorial_surprise_me) as LinearLayoutCompat? ?: return@run
            missingId = R.id.tv1
            ViewBindings.findChildViewById(view, R.id.tv1) as AppCompatTextView? ?: return@run
            missingId = R.id.tv3
            ViewBindings.findChildViewById(view, R.id.tv3) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_coin_generate
            val tvCoinGenerate = ViewBindings.findChildViewById(view, R.id.tv_coin_generate) as TextView? ?: return@run
            missingId = R.id.tv_create
            val tvCreate = ViewBindings.findChildViewById(view, R.id.tv_create) as LinearLayoutCompat? ?: return@run
            missingId = R.id.tv_generate
            val tvGenerate = ViewBindings.findChildViewById(view, R.id.tv_generate) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_number_char
            val tvNumberChar =
                ViewBindings.findChildViewById(view, R.id.tv_number_char) as AppCompatTextView? ?: return@run
            missingId = R.id.tvSeeAll
            val tvSeeAll = ViewBindings.findChildViewById(view, R.id.tvSeeAll) as AppCompatTextView? ?: return@run
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return FragmentTextToImageBinding(
                view as ConstraintLayout,
                edtPrompt, frAds, imgRemovePrompt, ivAds, ivCoin,
                layoutEnterPrompt, lineCoin, llContent, recyclerSuggest, recyclerviewStyle,
                surpriseMeBtn, tvCoinGenerate, tvCreate, tvGenerate, tvNumberChar,
                tvSeeAll
            )
        }
        // Report the first missing view by its resource name
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    private fun loadingProgress(isLoading: Boolean) {
        if (isLoading) {
            progressHud?.show()
        } else {
            progressHud?.dismiss()
        }
    }

    override fun onDestroyView() {
        // This is the same HUD call used when loading ends, and it is made before the view goes
        // away.
        progressHud?.dismiss()
        super.onDestroyView()
    }
}
