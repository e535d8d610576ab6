/*
 * Runs the text-to-image prompt screen. The user builds a prompt by typing, tapping remote-config
 * suggestion chips, picking from recent prompts or choosing a style in a grid, then taps Create.
 * Create trims the prompt and runs it through a profanity filter. A clean prompt then goes either
 * to a reward ad or, when CommonUtils.clickGenerateCounter modulo 3 is 2, through the purchase
 * flow, and ends on the loading screen. The fields currentSuggestText, styleSelected and
 * currPrompt are shared by the click handlers, the text observers and the ad callback.
 */
package com.brivaza.global.alledor.ui.main.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.ads.pro.callback.ShowAdsCallback
import com.orhanobut.hawk.Hawk
import com.velnedex.profanity.filter.AndroidProfanityFilter
import com.velnedex.profanity.filter.CheckProfanityWordsListener
import com.velnedex.profanity.filter.dictionary.PlainDictionary
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentImageBinding
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.MainViewModel
import app.feedback.ImagePickerDialog
import com.brivaza.global.alledor.ui.main.dialog.WarningProfanityWordsDialog
import com.brivaza.global.alledor.ui.main.image.adapter.StyleAdapter
import com.brivaza.global.alledor.ui.main.image.adapter.TagAdapter
import com.brivaza.global.alledor.ui.viewmodel.RecentPromptViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brivaza.global.alledor.util.callback.OnClickContinueListener
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import app.ui.events.DismissCallback
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.clickGenerateCounter
import com.brivaza.global.alledor.util.iapType

/**
 * Request code for the purchase screen opened from Create; onActivityResult resumes generation
 * only for results that carry this code.
 */
const val LAUNCH_SECOND_ACTIVITY = 1

@AndroidEntryPoint
class ImageFragment : BaseBindingFragment<FragmentImageBinding>() {
    private val TAG = "ImageFragment"
    private val viewModel: RecentPromptViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy because it needs requireContext; it is built on the first Create tap, while the
     * fragment is attached.
     */
    private val profanityFilter by lazy {
        AndroidProfanityFilter(PlainDictionary(requireContext()))
    }

    /**
     * Suggestion chips in display order; after initRecyclerView, index 0 is the "Recently" entry,
     * which the chip listener treats specially.
     */
    private val dataSuggest = arrayListOf<SuggestRemote>()
    /**
     * Recent prompts mirrored from recentPromptState; the recents dialog receives this list by
     * reference each time it opens.
     */
    private val listData = arrayListOf<RecentPrompt>()
    private val args by navArgs<ImageFragmentArgs>()
    /**
     * Empty means no style; otherwise nextScreen appends the chosen name to the prompt.
     */
    private var styleSelected = ""
    /**
     * Holds the text of the suggestion last inserted into the prompt, or "-1" when there is none,
     * so setPromptSuggest can swap it for the next one.
     */
    private var currentSuggestText = "-1"
    /**
     * Trimmed prompt captured on Create; nextScreen saves it and then appends the style before
     * navigating.
     */
    private var currPrompt = ""
    private lateinit var adapterStyle: StyleAdapter

    private fun initRecyclerView() {
        val listAigirl =
            RemoteConfigManager().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val listGenerate =
            RemoteConfigManager().getSuggestRemotes(requireActivity(), "config_suggest_generate")
        // Clearing first keeps repeated calls from duplicating chips. Generate suggestions come
        // before the ai-girl ones, then "Recently" is inserted at index 0, which shifts all the
        // others by one.
        dataSuggest.clear()
        dataSuggest.addAll(listGenerate)
        dataSuggest.addAll(listAigirl)
        dataSuggest.add(0, SuggestRemote("Recently", ""))
        binding.recyclerSuggest.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter =
            TagAdapter(requireContext(), null, dataSuggest, object : OnClickItemListener {
                override fun onItemClick(pos: Int) {
                    // Position 0 is the "Recently" chip, whose suggestion is empty, so it opens
                    // the recents dialog instead of inserting text.
                    if (pos == 0) {
                        setupRecent()
                    } else {
                        logFirebaseEvent("Image_Click_Example_Paragraph")
                        setPromptSuggest(dataSuggest[pos].suggest)
                    }
                }
            }).apply {
                // Starts with no chip highlighted.
                posSelected = -1
            }
        binding.recyclerSuggest.adapter = adapter

        // Names pair by index with listImage, so both lists must keep the same length and order;
        // each has 13 entries.
        val listStyle = arrayListOf<String>( "Anime",  "Picasso",
            "Van Gogh",  "Dark",  "Epic",  "Ghibli",  "Unreal Engine",  "Graffiti",
            "Cyberpunk", "Real Girl",  "AI Girl", "Digital Illustraion", "Sketch")
        val listImage = arrayListOf<Int>(
            R.drawable.generate1,
            R.drawable.generate2,
            R.drawable.generate3,
            R.drawable.generate4,
            R.drawable.generate5,
            R.drawable.generate6,
            R.drawable.generate7,
            R.drawable.generate8,
            R.drawable.generate9,
            R.drawable.style_1,
            R.drawable.style_2,
            R.drawable.style_4,
            R.drawable.style_5
        )
        adapterStyle = StyleAdapter(requireContext(), listImage, listStyle, object : OnClickItemListener {
            override fun onItemClick(pos: Int) {
                // If the adapter's posSelected is -1 when the callback runs, the style is cleared;
                // otherwise pos picks the name, so pos 0 gives "Anime".
                styleSelected = if (adapterStyle.posSelected == -1) {
                    ""
                } else {
                    logFirebaseEvent("Image_Click_Style")
                    listStyle[pos]
                }
            }
        })
        // Lays the styles out in two rows that scroll horizontally.
        binding.recyclerviewStyle.layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.recyclerviewStyle.adapter = adapterStyle
    }

    /**
     * Appends a recent prompt after any existing text with a comma separator, so "a cat" plus
     * "sunset" gives "a cat, sunset". If the joined text would pass 1000 characters, the field is
     * left as it was. An empty field takes the prompt as is, without the length check.
     */
    private fun setPrompt(suggest: String){
        var textPrompt = suggest
        binding.edtPrompt.text?.let {
            if(it.isNotEmpty()){
                textPrompt = "$it, $suggest"
                if(textPrompt.length > 1000) return
            }
        }
        binding.edtPrompt.setText(textPrompt)
        // Puts the cursor at the end of the new text.
        binding.edtPrompt.setSelection(textPrompt.length)
    }

    /**
     * Inserts a chip's suggestion in place of the one inserted before, so chips don't pile up, and
     * tapping the same chip twice does nothing. For example, the field "a cat, sunset" with
     * currentSuggestText "sunset" and prompt "forest" becomes "a cat, forest". If the old
     * suggestion is no longer in the field, the new one is appended after a comma. A result over
     * 1000 characters leaves both the field and currentSuggestText unchanged.
     */
    private fun setPromptSuggest(prompt: String) {
        if(prompt == currentSuggestText) return
        var textPrompt = prompt
        binding.edtPrompt.text?.let {
            if(it.isNotEmpty()){
                if(it.toString().contains(currentSuggestText)){
                    // String.replace swaps every occurrence of the old suggestion, not only the
                    // one that was inserted.
                    textPrompt = it.toString().replace(currentSuggestText, prompt)
                } else {
                    textPrompt = "$it, $prompt"
                }
                if(textPrompt.length > 1000) return
            }
        }
        binding.edtPrompt.setText(textPrompt)
        binding.edtPrompt.setSelection(textPrompt.length)
        // Updated only after the text is set, so a rejected overlong result keeps the old
        // suggestion tracked.
        currentSuggestText = prompt
    }

    /**
     * Opens a dialog over listData. Picking a prompt appends it through setPrompt; dismissing the
     * dialog calls deleteRecent on the view model.
     */
    private fun setupRecent() {
        ImagePickerDialog(
            requireContext(),
            listData,
            object : DismissCallback {
                override fun onClick(prompt: String) {
                    setPrompt(prompt)
                }

                override fun onDismiss() {
                    viewModel.deleteRecent()
                }
            }
        ).show()
    }

    /**
     * Shows the "t2i_generate_reward" reward ad and moves on to the loading screen whether the ad
     * closes or fails to show, so a missing ad never blocks generation.
     */
    fun showAdsAndNextScreen() {
        AdsUtils.showRewardAds(requireActivity(), "t2i_generate_reward", object: ShowAdsCallback(){
            override fun onAdClosed() {
               nextScreen()
            }

            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                nextScreen()
            }

            private fun nextScreen() {
                // Counted here, once the ad step is over, so the modulo-3 check on the next Create
                // includes this attempt.
                CommonUtils.clickGenerateCounter++
                Hawk.put("current_prompt", currPrompt)
                if (styleSelected.isNotEmpty()) {
                    currPrompt = "$currPrompt in $styleSelected style"
                }
                // Resets suggestion tracking for the next prompt.
                currentSuggestText = "-1"
                // Image path, style name and origin are passed empty, because the style travels
                // inside the prompt text; args.type is forwarded unchanged.
                val action = ImageFragmentDirections.actionNavImageToLoadingFragment(currPrompt, "", "", "", args.type)
                lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so the delayed navigation is dropped
                    // if that scope is cancelled before the delay ends.
                    delay(345)
                    navigateSafely(R.id.nav_text_to_art, action)
                }
            }

        })
    }

    /**
     * Changes only the Create button's tint; the button stays clickable, which is why its click
     * handler checks the trimmed prompt itself.
     */
    private fun updateButton(disable: Boolean) {
        if (disable) {
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorBgrGenerateDisable
            )
        } else {
            binding.tvCreate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.colorBgrGenerateEnable
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.textToImageBack.setOnSingleClickListener {
            findNavController().navigate(R.id.nav_home)
        }
        binding.question.setOnSingleClickListener {
            binding.tutorialSurpriseMe.show()
            binding.tutorialStyle.show()
        }
        // Replaces the whole prompt with a random remote-config entry; an empty list leaves the
        // field untouched.
        binding.surpriseMeBtn.setOnSingleClickListener {
            val surpriseMeTxt = RemoteConfigManager().getSurpriseMeImages()
            if (surpriseMeTxt.isNotEmpty()){
                binding.edtPrompt.setText(surpriseMeTxt.random())
            }
        }
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null) return
                // Shows the current length against the 1000-character limit that setPrompt and
                // setPromptSuggest enforce.
                binding.tvNumberChar.text = "${p0.length}/1000"
                // Blank text, including text of spaces only, gives the button its disabled look
                // and hides the clear icon.
                if (p0.isEmpty() || p0.isBlank()) {
                    updateButton(true)
                    binding.imgRemovePrompt.hide()
                } else {
                    updateButton(false)
                    binding.imgRemovePrompt.show()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        binding.edtPrompt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) logFirebaseEvent("Image_Click_Prompt")
        }
        binding.imgRemovePrompt.setOnSingleClickListener {
            // Clearing also resets currentSuggestText, so the next chip is appended fresh instead
            // of being searched for in the old text.
            binding.edtPrompt.setText("")
            binding.edtPrompt.setSelection(0)
            currentSuggestText = "-1"
        }
        binding.tvCreate.setOnSingleClickListener {
            logFirebaseEvent("Image_Click_Create")
            // Trimmed before the filter, so leading and trailing spaces never reach the loading
            // screen.
            currPrompt = binding.edtPrompt.text?.trim().toString()
            if (currPrompt.trim().isNotEmpty()) {
                // The listener decides the outcome. Bad words show a warning dialog and stop
                // there; otherwise the counter chooses between the purchase path and the reward
                // ad.
                profanityFilter.checkProfanityWords(
                    currPrompt,
                    object : CheckProfanityWordsListener {
                        override fun isHaveProfanityWords(isHaveBadWord: Boolean) {
                            if (isHaveBadWord) {
                                WarningProfanityWordsDialog(requireContext(), object : OnClickContinueListener {
                                    override fun onClickContinue() {
                                    }
                                }).show()
                            } else if (CommonUtils.clickGenerateCounter % 3 == 2) {
                                // Counter values 2, 5 and 8 reach this branch, while 0, 1, 3 and 4
                                // go straight to the ad. Two actions go to
                                // ProxPurchase.setActionPurchase: the first shows the ad and
                                // continues, and the second opens the CommonUtils.iapType screen.
                                ProxPurchase.setActionPurchase(
                                    { showAdsAndNextScreen() },
                                    {
                                        // The purchase screen opens only when prices have loaded
                                        // and a network is available; otherwise a toast asks the
                                        // user to check the network.
                                        if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())) {
                                            val i = Intent(requireContext(), CommonUtils.iapType)
                                            // onActivityResult reads this extra back to decide
                                            // whether generation resumes.
                                            i.putExtra("isShowIapByGenBtn", true)
                                            i.putExtra("KEY_ID_PLACEMENT", "text_to_image")
                                            startActivityForResult(i, LAUNCH_SECOND_ACTIVITY)
                                        } else {
                                            showToast(getString(R.string.text_check_your_network_or_email))
                                        }
                                    }
                                )
                            } else showAdsAndNextScreen()
                        }
                    }
                )
            }
        }

        // Keep the scrolling parent from taking touches while the prompt field is touched
        binding.edtPrompt.setOnTouchListener { v, event ->
            v.parent.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits before the comparison; once the finger
            // lifts, the parent may intercept touches again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and its own scrolling.
            false
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Replaces listData wholesale on each emission, so the recents dialog shows the latest
        // emitted list.
        viewModel.recentPromptState.observe(viewLifecycleOwner) {
            listData.clear()
            listData.addAll(it)
        }

        // A "result" value from the saved-state LiveData replaces the prompt text; values that are
        // not strings are ignored.
        with(CommonUtils) { getSavedStateLiveData("result") }?.observe(viewLifecycleOwner) {
            (it as? String)?.let { suggest ->
                binding.edtPrompt.setText(suggest)
                binding.edtPrompt.setSelection(suggest.length)
                // Works out currentSuggestText again from the new text. Every chip whose
                // suggestion appears in it is checked, and the last match in dataSuggest order
                // wins. "Recently" is skipped because its suggestion is empty. If nothing matches,
                // the previous value stays.
                dataSuggest.forEach { sug ->
                    if(sug.suggest.isNotEmpty() && suggest.contains(sug.suggest)){
                        currentSuggestText = sug.suggest
                    }
                }
            }
        }
    }

    fun getTAG(): String = TAG

    override fun createBinding(): FragmentImageBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun hideIapAfterBuy() {
        super.hideIapAfterBuy()
        // With removeAds the icon is removed from the generate label; otherwise the television
        // icon shows next to it.
        if (removeAds) {
            binding.tvGenerate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvGenerate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_television_1, 0, 0, 0
            )
        }
    }

    override fun initData() {
        super.initData()
        // The stored prompt is cleared right after it is read, so it fills the field only once.
        val promptFromPreview = Hawk.get("prompt_from_preview", "")
        if (promptFromPreview.isNotEmpty()) {
            Hawk.put("prompt_from_preview", "")
            binding.edtPrompt.setText(promptFromPreview)
            binding.edtPrompt.setSelection(promptFromPreview.length)
        }
        // Requests the recent prompts; they reach listData through the recentPromptState observer.
        viewModel.getAllRecent()
    }

    override fun initView() {
        super.initView()
        // Banner ad keys are set on the activity-scoped MainViewModel.
        mainViewModel.bannerKeys = Pair("t2i_banner_high", "t2i_banner")
        // Preloads ads so they can be ready by the time Create is tapped.
        AdsUtils.loadInterstitialAds(requireActivity(), "t2i_generate_reward")
        if (removeAds) {
            binding.tvGenerate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvGenerate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_television_1, 0, 0, 0
            )
        }
        logFirebaseScreen("Screen_Image_Fragment")
        AdsUtils.loadRewardAds(requireActivity(), "generate_reward")
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Results_Regenerate")

        // The "first" type shows the step label and hides the help button; the same type is also
        // forwarded to the loading screen.
        if (args.type == "first") {
            binding.tvStep.show()
            binding.question.hide()
        }
        // Must run here because it creates adapterStyle, which the style callback reads.
        initRecyclerView()
    }

    override fun showBottomNavBar(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code matches the purchase screen started from the generate button. Generation
        // resumes only if the result carries isShowIapByGenBtn as true.
        if (requestCode == LAUNCH_SECOND_ACTIVITY && resultCode == Activity.RESULT_OK) {
            // A missing intent or extra counts as false, so generation does not resume.
            data?.getBooleanExtra("isShowIapByGenBtn", false)?.let {
                if (it) {
                    showAdsAndNextScreen()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Turns the shared banner on each time the screen starts.
        mainViewModel.bannerVisible.value = true
    }

    override fun onStop() {
        super.onStop()
    }
}
