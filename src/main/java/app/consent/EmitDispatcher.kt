/*
 * Casts the fixed target to the screen type chosen by kind and applies each emitted value to it.
 * Kind 1 and the default branch react to a selected navigation id: they either refresh the screen
 * or cancel its running job. Kinds 3, 5 and 11 push a new list into an adapter, kind 10 refreshes
 * the banner once per new id, and kind 0 runs a callback. All state touched lives on the target.
 */
package app.consent

import androidx.lifecycle.Lifecycle
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import kotlinx.coroutines.flow.FlowCollector
import com.brivaza.global.alledor.data.dto.FragmentData
import app.ads.LocaleHelper

// Collector shared by several screens; `kind` selects how `target` handles each emitted value.
class EmitDispatcher(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * No check runs before the casts, so pairing a kind with the wrong target or value type fails
     * with a cast exception on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only true runs the callback; false is ignored, and a null value fails the cast.
                if (value as Boolean) (target as () -> Unit).invoke()
            }
            1 -> {
                val q = (value as Number).toInt()
                val fragment = target as AiToolsFragment
                // Reselecting this tab while the fragment is active on screen is passed to
                // loadNativeAds(true) and returns early.
                if (q == R.id.nav_ai_tools) {
                    val destroyed = Lifecycle.State.DESTROYED
                    if (fragment.canShowNativeAds()) {
                        fragment.loadNativeAds(true)
                        return
                    }
                }
                // This is reached for any other id, and for the tab id when ads cannot be shown; a
                // null job is skipped.
                fragment.nativeAdJob?.cancel(null)
            }
            3 -> {
                val it = value as List<*>
                val fragment = target as OnBoardingFragment
                val viewPager2 = fragment.adapter
                @Suppress("UNCHECKED_CAST")
                if (viewPager2 != null) viewPager2.items = it as List<FragmentData>
                val vpAdapter = fragment.adapter
                vpAdapter?.notifyDataSetChanged()
            }
            5 -> {
                val it = value as List<*>
                val fragment = target as LanguageFragment
                val languageAdapter = fragment.languageAdapter
                if (languageAdapter != null) {
                    languageAdapter.languages = it as List<Language>
                    languageAdapter.notifyDataSetChanged()
                }
                // The list is stored even when no adapter exists yet.
                fragment.languageList = it
                val savedLanguageCode = LocaleHelper.getCurrentLanguage()
                // Every entry that matches the saved code moves the selection, so with duplicates
                // the last match wins; for example, a match at index 2 while selectedIndex is 0
                // sets it to 2 and calls refreshPositions(0, 2). With no match the selection stays
                // as it was.
                it.forEachIndexed { currentIndex, item ->
                    val language = item as Language
                    val languageCode = language.languageCode
                    if (languageCode == savedLanguageCode) {
                        val languageAdapter2 = fragment.languageAdapter
                        if (languageAdapter2 != null) {
                            val selectedIndex = languageAdapter2.selectedIndex
                            languageAdapter2.selectedIndex = currentIndex
                            languageAdapter2.refreshPositions(selectedIndex, currentIndex)
                        }
                    }
                }
            }
            10 -> {
                val windowId = (value as Number).toLong()
                val activity = target as MainActivity
                // Repeated ids are dropped: emitting 5, 5, 7 updates the banner at most twice.
                if (activity.lastHandledValue != windowId) {
                    activity.lastHandledValue = windowId
                    // The banner is reloaded only while it is visible.
                    if (activity.mainViewModel.bannerVisibleFlow.value) {
                        val source = activity.mainViewModel.bannerConfig.first
                        val isFirst = false
                        activity.updateBanner(isFirst)
                    }
                }
            }
            11 -> {
                val it = value as List<*>
                val fragment = target as LanguageNewFragment
                // Unlike kind 5, this branch restores no saved selection.
                fragment.languageList = it
                val languageAdapter = fragment.languageAdapter
                if (languageAdapter != null) {
                    @Suppress("UNCHECKED_CAST")
                    languageAdapter.languages = it as List<Language>
                    languageAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Every kind not listed above, such as 2 or 4, lands here.
                val q = (value as Number).toInt()
                val fragment = target as ImgToArtFragment
                if (q == R.id.nav_img_to_img) {
                    val destroyed = Lifecycle.State.DESTROYED
                    if (fragment.isVisible) {
                        ImgToArtFragment.onListIdle(fragment)
                        return
                    }
                }
                // Cancels the job for any other id, or for the tab id while the fragment is not
                // visible.
                fragment.runningJob?.cancel(null)
            }
        }
    }
}
