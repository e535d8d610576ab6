// App kinds of the R8-merged ClickDispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package me

import app.data.ai.AppRepository
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import telverel.BaseFragment
import aitool.RecentPromptViewModel
import app.ui.binding.EditPromptImageBinding
import app.ui.binding.TextToImageBinding
import app.holder.SuggestionPickHandler
import app.banana.handlers.SimpleAction
import app.alledor.photo.GeneratePhotoAction
import app.ui.events.DismissCallback
import app.ads.PremiumManager
import com.alledor.aigenerator.aifilter.aieditor.R
import fh.Analytics
import app.ui.events.IndexCallback
import app.dialog.PromptClickListener
import zt.ActionListener

    IndexCallback, DismissCallback, ActionListener, PromptClickListener {

    constructor() : this(null, 13)
    constructor(repository: AppRepository) : this(repository, 2)
    override fun clearAdCache() {
        PremiumManager.clearAdCache()
    }

    /**
     * Reloads recent prompts each time the dialog closes.
     */
    override fun onDismiss() {
        ((target as TextToImageFragment).recentPromptViewModelLazy.value as RecentPromptViewModel).loadRecentPrompts()
    }

    override fun onPositionChanged(what: Int) {
        val fragment = target as EditPromptImageFragment
        // Position 0 opens the example picker instead of inserting a suggestion.
        if (what == 0) {
            val context = fragment.requireContext()
            ImagePickerDialog(context, fragment.exampleItems, SuggestionPickHandler(fragment)).show()
            return
        }
        Analytics.logEvent("Image_Click_Example_Paragraph", null)
        val value = (fragment.suggestItems[what] as SuggestRemote).suggest
        // Picking the current suggestion again leaves the prompt untouched.
        if (value != fragment.currentSuggest) {
            val newPrompt: String
            if ((fragment.binding as EditPromptImageBinding).edtPrompt.text != null) {
                val text = (fragment.binding as EditPromptImageBinding).edtPrompt.text
                if (text!!.length != 0) {
                    val current = (fragment.binding as EditPromptImageBinding).edtPrompt.text.toString()
                    // This is a case-sensitive match. It replaces the earlier suggestion instead
                    // of appending, so "cat, red" with red swapped for blue becomes "cat, blue".
                    newPrompt = if (current.contains(fragment.currentSuggest, false)) {
                        current.replace(fragment.currentSuggest, value)
                    } else {
                        "${(fragment.binding as EditPromptImageBinding).edtPrompt.text}, $value"
                    }
                    // A result over 1000 characters is dropped, and the field and currentSuggest
                    // stay as they were.
                    if (newPrompt.length > 1000) return
                } else {
                    newPrompt = value
                }
            } else {
                newPrompt = value
            }
            (fragment.binding as EditPromptImageBinding).edtPrompt.setText(newPrompt)
            (fragment.binding as EditPromptImageBinding).edtPrompt.setSelection(newPrompt.length)
            // Remembered so the next pick replaces this text.
            fragment.currentSuggest = value
        }
    }

    override fun onClick(prompt: String) {
        val fragment = target as TextToImageFragment
        var newPrompt = prompt
        if ((fragment.binding as TextToImageBinding).edtPrompt.text != null) {
            val text = (fragment.binding as TextToImageBinding).edtPrompt.text
            if (text!!.length != 0) {
                // Appends after a comma; an empty field just takes the prompt.
                newPrompt = "${(fragment.binding as TextToImageBinding).edtPrompt.text}, $prompt"
                // Over 1000 characters the click is ignored and the field keeps its old text.
                if (newPrompt.length > 1000) return
            }
        }
        (fragment.binding as TextToImageBinding).edtPrompt.setText(newPrompt)
        (fragment.binding as TextToImageBinding).edtPrompt.setSelection(newPrompt.length)
    }

    override fun showHomeRewardAd() {
        val fragment = target as GeneratePhotoFragment
        com.bumptech.glide.c_2.J(
            fragment,
            "home_popup_reward",
            GeneratePhotoAction(fragment, 4),
            GeneratePhotoAction(fragment, 5),
            SimpleAction(24)
        )
    }

    override fun onNetworkCheckFailed() {
        val fragment = target as GeneratePhotoFragment
        // The purchase screen is shown only with both an account and network; otherwise the toast
        // appears.
        if (PremiumManager.hasAccount() && PremiumManager.isNetworkAvailable(fragment.requireContext())) {
            val context = fragment.requireContext()
            PremiumManager.showPurchase(context, "popuprw")
            return
        }
        BaseFragment.showToast(fragment, fragment.getString(R.string.text_check_your_network_or_email))
    }

