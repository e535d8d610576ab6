/*
 * Reacts to a language choice when scope is 0, and to a finished native ad load otherwise. Each
 * choice records the language code. The first choice also logs events and loads the plain banner
 * unless navigation is pending. It then fades in the next button and hands an enabling action to
 * the fade's end. Finally it swaps the adapter to the fragment's full language list.
 */
package app.language

import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding
import ads2.NativeAdsLoader
import analytics.Analytics
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.task2.DispatchRunnable
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import kotlinx.coroutines.launch

class LanguageSelectCallback(
    val fragment: LanguageNewFragment,
    val scope: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (scope) {
            0 -> {
                // value must be a Language here, otherwise the cast throws.
                val language = value as Language
                fragment.binding.icCheckLanguage.isSelected = true
                Analytics.logEvent("Language_Choose_Language_Click", bundleOf("Language" to language.name))
                fragment.selectedLanguage = language.languageCode
                // languageSelected limits this block to the first choice only.
                if (!fragment.languageSelected) {
                    Analytics.logEvent("LFO2_View", null)
                    Analytics.logEvent("complete_lfo1", null)
                    if (!fragment.getPendingNavigate()) {
                        fragment.lifecycleScope.launch {
                            LanguageLoadCoroutine(fragment, 3).run()
                        }
                    }
                    fragment.languageSelected = true
                    val action: FragmentLanguageNewBinding.() -> Unit = { icCheckLanguage.isEnabled = true }
                    fragment.binding?.let { binding ->
                        // Fade the button in, then run the action
                        val btnNext = binding.icCheckLanguage
                        // Cancelling stops any fade still running; a cancelled fade does not run
                        // its end action.
                        btnNext.animate().cancel()
                        // After 3000 ms the end action hands the enabling action to
                        // DispatchRunnable(6, fragment, action).
                        btnNext.animate().alpha(1.0f).setDuration(3000L)
                            .withEndAction(DispatchRunnable(6, fragment, action)).start()
                    }
                }
                // fullListShown makes the list swap happen once, on the first choice.
                if (!fragment.fullListShown) {
                    fragment.fullListShown = true
                    val languages = fragment.languageList
                    if (languages != null) {
                        val adapter = fragment.languageAdapter
                        if (adapter != null) {
                            @Suppress("UNCHECKED_CAST")
                            adapter.languages = languages as List<Language>
                            // notifyDataSetChanged rebinds every row for the new list.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> {
                // The ad is shown only while the fragment is still added.
                if (fragment.isAdded) {
                    NativeAdsLoader.showNativeAdsWithFallback(
                        "lfo2_native_high",
                        "lfo2_native",
                        fragment.binding.frameAds
                    )
                }
            }
        }
    }
}
