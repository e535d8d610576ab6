package app.setting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment

class LanguageStateCollector(private val fragment: LanguageFragment) {

    suspend fun collectLanguages() {
        // Suspends until the languages flow completes or the calling coroutine is cancelled; each
        // value goes to the fragment's list.
        fragment.viewModel.languages.collect { fragment.showLanguages(it) }
    }

    // Collects only while the fragment is at least STARTED.
    suspend fun observeLanguages() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLanguages()
        }
    }
}
