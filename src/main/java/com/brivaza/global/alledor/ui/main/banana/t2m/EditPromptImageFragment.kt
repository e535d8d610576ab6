/*
 * Lets the user rewrite a text-to-image prompt before it is generated again. setupViews fills the
 * field from the navigation argument, raises the keyboard and builds a horizontal list of remote
 * suggestions, and tapping a suggestion replaces the field text. A text watcher keeps the
 * character count and the Create button in step with the field. Create saves the text to the
 * shared recent-prompt view model and to Hawk under "current_prompt", puts it on the previous
 * back-stack entry under "promptFromEdit" and pops back.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import aitool.RecentPromptViewModel
import analytics.Analytics
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import app.ads.RemoteConfigRepository
import app.async2.ClickHandler
import com.brivaza.global.alledor.databinding.FragmentEditPromptBinding
import com.brivaza.global.alledor.ui.main.banana.t2m.adapter.TagAdapter
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.orhanobut.hawk.Hawk

/**
 * Edits the prompt of a result. Create stores the prompt, adds it to the recent prompts and hands
 * it back to the previous screen, which generates again.
 */
class EditPromptImageFragment :
    Hilt_EditPromptImageFragment<FragmentEditPromptBinding>() {
    /**
     * Navigation arguments for this screen; only their prompt is read, to prefill the field, the
     * counter and the Create button.
     */
    private val promptViewModel by navArgs<EditPromptImageFragmentArgs>()

    /**
     * Holds the prompt last put in by a suggestion; any typed change sets it to null.
     */
    private val suggestions = ArrayList<SuggestRemote>()
    /**
     * Starts as "", so setting a non-empty prompt in setupViews already makes afterTextChanged set
     * it to null.
     */
    private var pendingPrompt: String? = ""
    private var lastPrompt = ""

    /**
     * Scoped to the activity, so the recent prompt inserted here lives in the same view model
     * instance that other screens of that activity get.
     */
    val suggestViewModel: RecentPromptViewModel by activityViewModels()

    override fun createBinding(): FragmentEditPromptBinding {
        return FragmentEditPromptBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        Analytics.logEvent("T2M_pregen_view", null)
        binding.edtPrompt.setText(promptViewModel.prompt)
        // Focus comes first because the keyboard request below targets this field.
        binding.edtPrompt.requestFocus()
        binding.tvNumberChar.text = promptViewModel.prompt.length.toString()
        // Only the initial state is set here; afterTextChanged takes over showing and hiding once
        // the text changes.
        if (promptViewModel.prompt.isNotEmpty()) binding.tvCreate.show()

        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.edtPrompt, InputMethodManager.SHOW_IMPLICIT)

        // The ad shortcut is hidden once ads are removed
        if (removeAds) {
            // INVISIBLE keeps the icon's layout space, so the rest of the header does not shift.
            binding.ivAds.visibility = View.INVISIBLE
        } else {
            binding.ivAds.show()
        }

        suggestionList()
    }

    private fun suggestionList() {
        val girlSuggests = RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_ai_girl")
        val generateSuggests = RemoteConfigRepository().getSuggestRemotes(requireActivity(), "config_suggest_generate")
        // Clearing first keeps a repeated setupViews call from listing every suggestion twice.
        suggestions.clear()
        // Remote suggestions are listed generate first, then girl.
        suggestions += generateSuggests
        suggestions += girlSuggests
        binding.recyclerSuggest.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The adapter gets this same list, so a clicked position indexes straight into
        // suggestions.
        binding.recyclerSuggest.adapter = TagAdapter(requireContext(), suggestions, object : OnClickItemListener {
            override fun onItemClick(position: Int) {
                val item = suggestions[position]
                // Set before setText so that afterTextChanged sees an equal text and keeps the
                // value instead of nulling it.
                pendingPrompt = item.suggest
                binding.edtPrompt.setText(item.suggest)
            }
        })
    }

    override fun setupListeners() {
        binding.imgBack.setOnSingleClickListener(ClickHandler(this, 0))
        binding.surpriseMeBtn.setOnSingleClickListener(ClickHandler(this, 1))
        binding.tvSeeAll.setOnSingleClickListener(ClickHandler(this, 2))
        binding.tvCreate.setOnSingleClickListener {
            handleCreateClick()
        }
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts every character, spaces included: "a cat" shows 5.
                binding.tvNumberChar.text = s.toString().length.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                val current = s.toString()
                // For example, after tapping the suggestion "sunset" the value stays "sunset";
                // typing one more letter makes the text "sunsetx", which differs, so the value
                // becomes null.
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

    private fun handleCreateClick() {
        lastPrompt = binding.edtPrompt.text.toString()
        // An empty field saves nothing and stays on this screen.
        if (lastPrompt.isEmpty()) {
            return
        }
        // The prompt is saved to recents and as the current prompt, which the previous screen
        // sends again when it receives "promptFromEdit".
        suggestViewModel.insertPrompt(RecentPrompt(0, lastPrompt))
        Hawk.put("current_prompt", lastPrompt)
        val navController = findNavController()
        // The result is set before popping so the previous entry has it when it becomes current
        // again; if there is no previous entry nothing is set, but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set("promptFromEdit", lastPrompt)
        navController.popBackStack()
    }
}
