/*
 * Lets the user pick an app language from a list that an activity-scoped LanguageViewModel
 * provides. setupObservers starts LanguageStateCollector, and setupViews asks the view model for
 * the list. Tapping a row only records a pending code in selectedLanguage and moves the highlight.
 * The check button saves that code in Hawk, applies the locale and pops back. The back action
 * depends on isPurchased, which a ProxPurchase callback registered on every resume sets.
 */
package com.brivaza.global.alledor.ui.main.setting

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.orhanobut.hawk.Hawk
import androidx.core.os.bundleOf
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.util.ext.show
import app.setting.LanguageStateCollector
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding
import app.ads.LocaleHelper
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import app.setting.HiltLanguageFragmentBase
import aitool.LanguageViewModel

@AndroidEntryPoint
class LanguageFragment : HiltLanguageFragmentBase<FragmentLanguageNewBinding>() {
    var languageAdapter: LanguageAdapter? = null
    val viewModel: LanguageViewModel by activityViewModels()
    /**
     * Starts at the current locale's code, so the matching row is highlighted before any tap, and
     * pressing check without a tap reapplies the current language.
     */
    private var selectedLanguage = LocaleHelper.getCurrentLanguage()
    private var isFirstLoad: Boolean = false
    /**
     * Holds the last list passed to showLanguages, even while no adapter exists.
     */
    var languageList: List<*>? = null
    /**
     * Stays false until ProxPurchase's first callback runs, and it decides what back does.
     */
    private var isPurchased: Boolean = false

    override fun createBinding(): FragmentLanguageNewBinding {
        return FragmentLanguageNewBinding.inflate(layoutInflater)
    }

    override fun setupListeners() {
        binding.icCheckLanguage.setOnClickListener {
            // An empty code is never saved, so the check button then does nothing.
            if (selectedLanguage != "") {
                Hawk.put("Locale.Helper.Selected.Language", selectedLanguage)
                LocaleHelper.applySavedLocale(requireContext())
                findNavController().popBackStack()
            }
        }
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            // The fragment's lifecycleScope outlives the view, while onDestroyView nulls
            // languageAdapter, which is why showLanguages accepts a null adapter.
            LanguageStateCollector(this@LanguageFragment).observeLanguages()
        }
    }

    override fun setupViews() {
        lifecycleScope.launch {
        }

        // A new adapter is built each time the view is set up, and taps on its rows go to
        // selectLanguage.
        languageAdapter = LanguageAdapter { selectLanguage(it) }
        binding.rvLanguage.adapter = languageAdapter
        // Asks for the list; the rows appear only when it is published.
        viewModel.updateLanguageList()
        Analytics.logEvent("Language2_Setting_View", null)

        binding.icCheckLanguage.isSelected = true
    }

    override fun onDestroyView() {
        // Releasing both references keeps the destroyed view from being held. Lists arriving after
        // this only update languageList.
        binding.rvLanguage.adapter = null
        languageAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The callbacks are set again on each resume. Only the first one acts, by marking the user
        // as purchased.
        ProxPurchase.setActionPurchase({
            this@LanguageFragment.isPurchased = true
        }, {
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a purchase, back returns to the previous screen. Otherwise it finishes the whole
        // activity.
        val onBackAction = {
            if (isPurchased) {
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        }

        // Starts disabled
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                onBackAction()
            }
        }

        // Tying the callback to viewLifecycleOwner removes it with the view, so recreating the
        // view does not stack duplicates. While it is disabled, the dispatcher skips it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding equals the system bar insets so the content clears the status and navigation
            // bars. The insets are returned unconsumed, so child views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

    }


    /**
     * Each list the view model publishes replaces the adapter's rows, and the row of the saved
     * language becomes the selection.
     */
    fun showLanguages(languages: List<Language>) {
        val adapter = languageAdapter
        if (adapter != null) {
            adapter.languages = languages
            adapter.notifyDataSetChanged()
        }
        languageList = languages
        // If a code appears twice, the last row wins: with [en, fr, en] and "en" selected, the
        // index is 2. -1 leaves the selection as it was.
        val savedIndex = languages.indexOfLast { it.languageCode == selectedLanguage }
        if (savedIndex >= 0 && adapter != null) {
            val oldIndex = adapter.selectedIndex
            adapter.selectedIndex = savedIndex
            adapter.refreshPositions(oldIndex, savedIndex)
        }
    }

    /**
     * A tapped language becomes the pending choice; the check button applies it.
     */
    fun selectLanguage(language: Language) {
        binding.icCheckLanguage.show()
        binding.icCheckLanguage.isSelected = true
        Analytics.logEvent("Language_Choose_Language_Click", bundleOf("Language" to language.name))
        // Only recorded here; the check button applies it.
        selectedLanguage = language.languageCode
        val adapter = languageAdapter ?: return
        val oldIndex = adapter.selectedIndex
        // indexOf relies on equals, so a language that is not in the list gives -1.
        adapter.selectedIndex = adapter.languages.indexOf(language)
        adapter.refreshPositions(oldIndex, adapter.selectedIndex)
    }
}
