package com.brivaza.global.alledor.ui.main.banana.t2m

import adapter.StyleAdapter
import aitool.RecentPromptViewModel
import aitool.StyleViewModel
import analytics.logEvent
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import app.ads.RemoteConfigRepository
import common.hide
import common.invisible
import common.setOnClickAction
import common.show
import com.brivaza.global.alledor.databinding.FragmentEditPromptBinding
import extensions.setSafeClickListener
import observers.observe
import app.async2.EditPromptImageFragmentArgs
import screens.EditPromptImageFragmentDirections
import screens.StyleRepositoryHolder

class EditPromptImageFragment :
    StyleRepositoryHolder<FragmentEditPromptBinding>() {
    private val promptViewModel by navArgs<EditPromptImageFragmentArgs>()

    private lateinit var suggestionAdapter: StyleAdapter

    /**
     * Holds the prompt last put in by a suggestion or recent pick; any typed change sets it to
     * null.
     */
    private val suggestions = mutableListOf<SuggestRemote>()
    private val recentPrompts = mutableListOf<String>()
    private var pendingPrompt: String? = ""
    private var lastPrompt = ""
    private var selectedStyleId = "-1"

    private val suggestViewModel: RecentPromptViewModel by activityViewModels()
    private val styleViewModel: StyleViewModel by activityViewModels()
    private var styleItems = ArrayList<StyleImgToImgItem>()

    override fun onViewReady() {
        logEvent("T2M_pregen_view", null)
        binding.promptInput.setText(promptViewModel.prompt)
        binding.promptInput.requestFocus()
        // The counter shows the character count against 1000; the text watcher keeps it current.
        binding.tvCount.text = "${promptViewModel.prompt.length}/1000"
        // Create stays hidden for an empty starting prompt; the text watcher shows or hides it
        // after that.
        if (promptViewModel.prompt.isNotEmpty()) binding.tvCreate.show()

        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.promptInput, InputMethodManager.SHOW_IMPLICIT)

        // The ad shortcut is hidden once ads are removed
        if (removeAds) {
            binding.ivAds.invisible()
        } else {
            binding.ivAds.show()
        }

        suggestionList()
    }

    override fun onObserve() {
        observe(styleViewModel.stateLive, ::bindDataStyle)
        observe(styleViewModel.toastLive, ::bindDataStyleChosen)
    }

    private fun suggestionList() {
        // Recent prompts are copied once here. If recentLive has no value yet, the list keeps its
        // earlier contents.
        suggestViewModel.recentLive.value?.let {
            recentPrompts.clear()
            recentPrompts += it
        }

        val girlSuggests = RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val generateSuggests = RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_generate")
        suggestions.clear()
        // Remote suggestions are listed generate first, then girl, after the Recently entry.
        suggestions += generateSuggests
        suggestions += girlSuggests
        // Index 0 is a pseudo-entry. Its click opens the recent-prompt sheet instead of filling
        // the input, matched by name without regard to case.
        suggestions.add(0, SuggestRemote("Recently", ""))
        binding.suggestList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val adapter = StyleAdapter(requireContext(), suggestions) { _, position ->
            val item = suggestions[position]
            if (item.categoryName.lowercase() == "recently") {
                requireContext().showPromptListBottomSheet(recentPrompts) { prompt ->
                    pendingPrompt = prompt
                    binding.promptInput.setText(prompt)
                }
            } else {
                pendingPrompt = item.prompt
                binding.promptInput.setText(item.prompt)
            }
        }
        // With -1, no chip shows as selected until the user taps one.
        adapter.selectedPosition = -1
        binding.suggestList.adapter = adapter
    }

    private fun topView() {
        binding.surpriseMeBtn.setSafeClickListener {
            styleViewModel.onStyleRandomClick()
        }
        binding.tvSeeAll.setSafeClickListener {
            requireContext().showPromptListBottomSheet(recentPrompts) { prompt ->
                pendingPrompt = prompt
                binding.promptInput.setText(prompt)
            }
        }
        binding.tvCreate.setOnClickAction {
            handleCreateClick()
        }
        binding.promptInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvCount.text = "${s.toString().length}/1000"
            }

            override fun afterTextChanged(s: Editable?) {
                val current = s.toString()
                // setText from a suggestion fires this with the same text, so pendingPrompt
                // survives. Any manual edit that changes the text clears it.
                if (current != pendingPrompt) {
                    pendingPrompt = null
                }
                if (current.isNotEmpty()) {
                    binding.tvCreate.show()
                } else {
                    binding.tvCreate.hide()
                }
            }
        })
    }

    override fun getViewBinding(): FragmentEditPromptBinding {
        return FragmentEditPromptBinding.inflate(layoutInflater)
    }

    override fun onAction() {
        binding.promptInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollLayout.smoothScrollTo(0, binding.promptInput.bottom)
            }
        }

        // Only the top padding follows the status bar height. Returning the insets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.insetsView) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        binding.imgBack.setSafeClickListener {
            handleBackPress()
        }
        topView()
    }

    private fun bindDataStyle(result: Resource<List<StyleImgToImgItem>>) {
        // A Resource without data, such as loading or error, leaves the previous style list
        // unchanged.
        val data = result.data ?: return
        styleItems.clear()
        styleItems.addAll(data)
    }

    private fun bindDataStyleChosen(item: StyleImgToImgItem) {
        // "-1" is passed onward when no style is chosen or the chosen item has no id.
        selectedStyleId = item.styleId ?: "-1"
    }

    private fun handleCreateClick() {
        lastPrompt = binding.promptInput.text.toString()
        // The Create button is hidden for empty text, and this check also blocks an empty prompt.
        if (lastPrompt.isEmpty()) {
            return
        }
        // The prompt is saved to recents before navigating, so it appears in the list on return.
        suggestViewModel.insertPrompt(lastPrompt)
        val action = EditPromptImageFragmentDirections.actionEditPromptT2MToLoadingImageT2M(
            lastPrompt,
            selectedStyleId
        )
        navigateTo(action)
    }

}
