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
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLanguageBinding
import app.ads.LocaleHelper
import kotlinx.coroutines.launch
import app.language.LanguageAdapter
import app.setting.HiltLanguageFragmentBase
import aitool.LanguageViewModel

@AndroidEntryPoint
class LanguageFragment : HiltLanguageFragmentBase<FragmentLanguageBinding>() {
    private var languageAdapter: LanguageAdapter? = null
    private val viewModel: LanguageViewModel by activityViewModels()
    /**
     * This is only the starting value. Every state emission from the view model overwrites it with
     * selectedCode.
     */
    private var selectedLanguage = LocaleHelper.getCurrentLanguage()
    private var isFirstLoad: Boolean = false
    private var languageList: List<*>? = null
    private var isPurchased: Boolean = false

    override fun createBinding(): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(layoutInflater)
    }

    override fun setupListeners() {
        binding.icCheckLanguage.setOnClickListener {
            // An empty code means nothing is chosen, so the tap neither changes the locale nor
            // leaves the screen.
            if (selectedLanguage != "") {
                LocaleHelper.setLocale(requireContext(), selectedLanguage)
                findNavController().popBackStack()
            }
        }
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            viewModel.languageState.collect { state ->
                state.languageList?.let {
                    languageAdapter?.submitList(it)
                    binding.rvLanguage.scrollToPosition(it.indexOfFirst { it.isSelected })
                }

                // This runs even when the state carries no list, so the code can change without
                // the list being resubmitted.
                selectedLanguage = state.selectedCode
            }
        }
    }

    override fun setupViews() {
        lifecycleScope.launch {
        }

        languageAdapter = LanguageAdapter {
            viewModel.selectLanguage(it)
        }
        binding.rvLanguage.adapter = languageAdapter
        viewModel.updateLanguageList()
        Analytics.logEvent("Language2_Setting_View", null)

        binding.icCheckLanguage.isSelected = true
    }

    /**
     * binding is still read here, so the adapter is cleared before super.onDestroyView(). The
     * RecyclerView then keeps no adapter past the view.
     */
    override fun onDestroyView() {
        binding.rvLanguage.adapter = null
        languageAdapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The purchase action is set again on every resume. A successful purchase switches the
        // back action from finishing the activity to popping this screen.
        PurchaseUtils.setActionPurchase({
            this@LanguageFragment.isPurchased = true
        }, {
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // System-bar insets become padding so the content clears the status and navigation bars.
        // The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

    }

}
