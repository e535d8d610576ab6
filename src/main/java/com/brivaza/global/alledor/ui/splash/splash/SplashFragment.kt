/*
 * A splash fragment that inflates its own binding and shares the activity-scoped
 * LanguageViewModel; setupListeners launches an empty coroutine and setupObservers does nothing,
 * so all startup, ads and navigation stay in SplashActivity.
 */
package com.brivaza.global.alledor.ui.splash.splash

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import app.splash.startup.HiltSplashFragment
import aitool.LanguageViewModel
import com.brivaza.global.alledor.databinding.FragmentSplashNewBinding
import kotlinx.coroutines.launch

class SplashFragment : HiltSplashFragment<FragmentSplashNewBinding>() {
    /**
     * Scoped to the activity, so this is the same LanguageViewModel instance SplashActivity holds.
     */
    private val viewModel: LanguageViewModel by activityViewModels()
    private var isLoaded = false

    override fun createBinding(): FragmentSplashNewBinding {
        return FragmentSplashNewBinding.inflate(layoutInflater)
    }

    override fun setupListeners() {
        lifecycleScope.launch {
        }
    }

    override fun setupObservers() {}
}
