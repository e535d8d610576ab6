package app.setting

import androidx.lifecycle.b1_2
import androidx.lifecycle.s_2
import app.consent.EmitDispatcher
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment

class LanguageStateCollector(private val fragment: LanguageFragment) {

    suspend fun collectLanguages() {
        // Suspends until the languages flow completes or the calling coroutine is cancelled; each
        // value goes to EmitDispatcher.
        fragment.viewModel.value.languages.collect(EmitDispatcher(fragment, 5))
    }

    // Collects only while the fragment is at least STARTED.
    suspend fun observeLanguages() {
        b1_2.l(fragment, s_2.STARTED) {
            collectLanguages()
        }
    }
}
