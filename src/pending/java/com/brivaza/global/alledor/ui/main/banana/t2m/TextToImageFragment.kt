package com.brivaza.global.alledor.ui.main.banana.t2m

import adapters.StyleAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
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
import base.BaseBindingFragment
import app.async2.TextToImageFragmentArgs
import clicks.clickWithTracker
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import extensions.observeData
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.lang.reflect.Field
import navigation.getNavigationResult
import analytics.Analytics
import app.ads.RemoteConfigRepository
import utils.gone
import utils.visible
import aitool.ImageToolViewModel
import aitool.RecentPromptViewModel
import aitool.StyleViewModel
import androidx.viewbinding.ViewBindings
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.createProgressHud

class TextToImageFragment : BaseBindingFragment<FragmentTextToImageBinding>() {
    private val imageViewModel: RecentPromptViewModel by activityViewModels()

    private val styleViewModel: StyleViewModel by activityViewModels()
    private val generateViewModel: ImageToolViewModel by activityViewModels()

    private var suggestAdapter: StyleAdapter? = null
    private var styleItems = ArrayList<StyleImgToImgItem>()

    private val suggestItems = ArrayList<SuggestRemote>()

    private var hasPremiumAccess: Boolean = false

    private val recentItems = ArrayList<SuggestRemote>()
    private var progressHud: KProgressHUD? = null
    private var prompt = ""
    private var styleName = ""
    private var selectedStyleIndex = "-1"

    private val styleChoice by navArgs<TextToImageFragmentArgs>()

    override fun isAdEnabled(): Boolean {
        return true
    }

    override fun updateButtonState() {
        // Without premium, only the ad icon is shown and the button text and colours are left as
        // they are.
        if (isPremium) {
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor("#FFFFFF".toColorInt())
            binding.tvGenerate.text = getString(R.string.generate)
            binding.ivAds.gone()
        } else {
            binding.ivAds.visible()
        }
    }

    override fun restoreState() {
        val promptFromPreview =
            (Hawk.get("prompt_from_preview", "") as String?)!!
        // An empty preview prompt leaves the field untouched. Otherwise the cursor is placed at
        // the end of the text.
        if (promptFromPreview.isNotEmpty()) {
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        imageViewModel.getClearRecent()
    }

    override fun initContent() {

        val hud = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
        progressHud = hud
        // Reach the HUD's inner dialog through reflection
        val dialogField: Field = KProgressHUD::class.java.getDeclaredField("a")
        dialogField.isAccessible = true
        val dialog = dialogField.get(hud) as? Dialog
        if (dialog != null) {
            com.bumptech.glide.e_2.f(dialog)
        }


        if (isPremium) {
            binding.ivAds.gone()
            binding.frAds.gone()
        } else {
            binding.ivAds.visible()
        }

        com.bumptech.glide.c_2.H(
            this,
            "t2i_native",
            binding.frAds,
            {},
            {}
        )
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
        suggestItems.add(0,SuggestRemote("Recently",""))

        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val suggestsAdapter =
            StyleAdapter(requireContext(), suggestItems) { suggest: SuggestRemote, index: Int ->
                suggest.bindSuggests(index)
            }.apply {
                // -1 starts the row with no item selected.
                selectedPosition = -1
            }
        binding.recyclerSuggest.adapter = suggestsAdapter

    }

    override fun setupClickListeners() {
        binding.root.setOnClickListener {
            requireContext().getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            binding.edtPrompt.clearFocus()
        }

        binding.tvSeeAll.clickWithTracker {
            findNavController().navigate(TextToImageFragmentDirections.actionOpenRecent(styleChoice.type))
        }
        binding.surpriseMeBtn.clickWithTracker {
            bindDataStyleChosen(null)
        }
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

        binding.imgRemovePrompt.clickWithTracker {
            binding.edtPrompt.setText("")
        }

        binding.tvCreate.clickWithTracker {
            // selectedStyleIndex is kept as a string, and "-1" means no style. An unparsable value
            // also falls back to -1. The indices check skips the premium gate when styleItems has
            // since been replaced by a shorter list.
            val styleIndex = selectedStyleIndex.toIntOrNull() ?: -1
            if (styleIndex in styleItems.indices &&
                !ProxPurchase.isRemoveAds() &&
                RemoteConfigRepository().isCustomStylePremium(styleItems[styleIndex].name)
            ) {
                // A premium style without remove-ads opens the premium dialog and never submits
                // the prompt.
                findNavController().navigate(
                    TextToImageFragmentDirections.toPremiumDialog(
                        isTypeTextToImage = true
                    )
                )
                return@clickWithTracker
            }

            submitPrompt()
        }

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
        suggestAdapter?.selectedPosition = -1
        styleName = name
        updateStyleState(index)
        binding.layoutEnterPrompt.visible()
        binding.edtPrompt.setText("")
        // Scroll down to enter prompt list
        binding.llContent.postDelayed(
            {
                binding.llContent.fullScroll(View.FOCUS_DOWN)
            }, 100
        )

    }

    /**
     * index must be valid in styleItems or this throws. Callers pass an indexOf result checked to
     * be >= 0.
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
            binding.lineCoin.gone()
            binding.ivCoin.gone()
            binding.tvCoinGenerate.gone()
            binding.ivAds.visible()
            binding.ivAds.setImageResource(R.drawable.ic_premium_2)
            return
        }

        // Show rewarded banner
        binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
        binding.tvGenerate.setTextColor("#FFFFFF".toColorInt())
        binding.tvGenerate.text = getString(R.string.generate)
        binding.ivAds.visible()
        binding.ivAds.setImageResource(R.drawable.ic_television_1)
    }


    private fun SuggestRemote.bindSuggests(index: Int) {
        suggestAdapter?.selectedPosition = index
        // Picking a suggestion clears the style choice, so the create button skips the premium
        // check.
        selectedStyleIndex = "-1"

        binding.edtPrompt.run {
            requestFocus()
            setText(prompt)
            setSelection(length())
        }
    }

    override fun observeViewModels() {
        observeData(styleViewModel.state, ::bindDataStyle)
        observeData(styleViewModel.toastLive, ::bindDataStyleChosen)

        generateViewModel.loading.observe(viewLifecycleOwner, ::loadingProgress)
        imageViewModel.recentLive.observe(
            viewLifecycleOwner
        ) { prompts ->
            recentItems.clear()
            recentItems.addAll(prompts.orEmpty())
        }

        getNavigationResult<Boolean>("result")?.observe(viewLifecycleOwner) { result ->
            if (result == true) {
                hasPremiumAccess = true
                updateButtonState()
            }
        }
    }


    private fun bindDataStyle(dataWrapper: Resource<List<StyleImgToImgItem>>?) {
        // Only a SUCCESS with non-null data replaces the list. Loading or error states keep the
        // previous styles. The list is copied into a new ArrayList, so later changes to the source
        // list are not seen here.
        if (dataWrapper?.status == Resource.Status.SUCCESS) {
            dataWrapper.data?.let { dataList ->
                styleItems = ArrayList(dataList)
            }
        }
    }


    private fun bindDataStyleChosen(data: StyleImgToImgItem?) {
        if (data != null) {
            // indexOf goes by equals. An item not in the current list gives -1 and is ignored.
            val index = styleItems.indexOf(data)
            if (index >= 0) {
                data.bindStyles(index)
            }
        } else {
            // A null item means "surprise me": any style is dropped and the prompt section is
            // hidden.
            selectedStyleIndex = "-1"
            binding.layoutEnterPrompt.gone()
            // Here the section is being hidden, so the scroll runs at once without waiting for
            // layout.
            binding.llContent.fullScroll(View.FOCUS_DOWN)
            binding.tvCreate.background = requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.text = getString(R.string.surprise_me)
            binding.tvGenerate.setTextColor("#FFFFFF".toColorInt())
        }
    }

    private fun submitPrompt() {
        Hawk.put("current_prompt", prompt)
        // The style index is reset after each submission, so the next create starts without a
        // style gate.
        selectedStyleIndex = "-1"
        generateViewModel.create(prompt, styleName, styleChoice.type)
    }


    private fun loadingProgress(isLoading: Boolean) {
        if (isLoading) {
            progressHud?.show()
        } else {
            progressHud?.b()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The reward flow runs only for request code 1, RESULT_OK and a true isShowIapByGenBtn
        // extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null &&
            data.getBooleanExtra("isShowIapByGenBtn", false)
        ) {
            com.bumptech.glide.c_2.v(
                this,
                "t2i_generate_reward",
                {},
                {},
                {}
            )
        }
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
            val lineCoin = ViewBindings.findChildViewById(view, R.id.line_coin) ?: return@run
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

    override fun onDestroyView() {
        // This is the same HUD call used when loading ends, and it is made before the view goes
        // away.
        progressHud?.b()
        super.onDestroyView()
    }
}
