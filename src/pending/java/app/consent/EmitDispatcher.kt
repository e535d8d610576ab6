package app.consent

import android.view.animation.PathInterpolator
import androidx.lifecycle.Lifecycle
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import androidx.window.layout.i_2
import app.ui.callbacks.CallbackDispatcher
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import com.brivaza.global.alledor.ui.splash.splash.SplashFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import e2.FloatForwarder
import telverel.BannerAdsViewModel
import telverel.SplashNativeCallback
import kotlinx.coroutines.flow.FlowCollector
import com.brivaza.global.alledor.data.dto.FragmentData
import aitool.ResourceViewModel
import app.provider.SourceKind
import app.provider.SourceState
import app.provider.SourceViewModel
import app.ui.binding.FragmentSplashBinding
import app.ads.LanguageManager
import kotlin.jvm.internal.Ref
import app.dispatch3.IdleState
import app.dispatch3.Refresher
import q8.b_2
import y8.p0_2

// Collector shared by several screens; `kind` selects how `target` handles each emitted value.
class EmitDispatcher(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Every branch casts value and target to fixed types, so a null value or a kind paired with
     * the wrong target throws.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only true runs the callback; false is ignored.
                if (value as Boolean) (target as () -> Unit).invoke()
            }
            1 -> {
                val q = (value as Number).toInt()
                val fragment = target as AiToolsFragment
                // Reselecting this tab while the fragment is active on screen is passed to
                // onNavReselected and returns early.
                if (q == R.id.nav_ai_tools) {
                    val destroyed = Lifecycle.State.DESTROYED
                    if (fragment.isActiveOnScreen()) {
                        fragment.onNavReselected(true)
                        return
                    }
                }
                // Other ids, and this tab while the fragment is not on screen, reach this call; a
                // null job is skipped.
                fragment.job?.a(null)
            }
            // Any Number type is accepted and narrowed to Float.
            2 -> (target as FloatForwarder).receiver.accept((value as Number).toFloat())
            3 -> {
                val it = value as List<*>
                val fragment = target as OnBoardingFragment
                // With no adapter yet, the emitted list is dropped and nothing is redrawn.
                val viewPager2 = fragment.adapter
                @Suppress("UNCHECKED_CAST")
                if (viewPager2 != null) viewPager2.items = it as List<FragmentData>
                val vpAdapter = fragment.adapter
                vpAdapter?.notifyDataSetChanged()
            }
            4 -> {
                val isRemoveAds = value as Boolean
                val fragment = target as SplashFragment
                // At most one splash ad is loaded per fragment: isLoaded is set after either
                // branch and blocks later emissions. A false value loads nothing.
                if (isRemoveAds && !fragment.isLoaded) {
                    val vm = fragment.viewModel.value
                    val activity = fragment.requireActivity()
                    val root = (fragment.requireBinding() as FragmentSplashBinding).frAdsBottom
                    // A stored flag picks the splash banner over the splash native ad.
                    val showBanner = c_2.a.i(false, "is_show_banner_splash") as Boolean
                    if (showBanner) {
                        BannerAdsViewModel.loadBannerAds(
                            activity,
                            "splash_banner",
                            root,
                            InvokeDispatcher(21),
                            CallbackDispatcher(vm, activity, root, 5),
                        )
                    } else {
                        val onAdImpression = InvokeDispatcher(22)
                        val onAdImpressionAndDismiss = InvokeDispatcher(23)
                        val binding = Ref.ObjectRef<Any?>()
                        // The ref goes into the callback empty and is filled afterwards, so the
                        // callback can only read the load result once this assignment has run.
                        binding.element = AdsUtils.loadNativeAds(
                            activity,
                            root,
                            "Splash_Native",
                            SplashNativeCallback(
                                binding, root, onAdImpression, vm, activity,
                                onAdImpressionAndDismiss,
                            ),
                        )
                    }
                    fragment.isLoaded = true
                }
            }
            5 -> {
                val it = value as List<*>
                val fragment = target as LanguageFragment
                val languageAdapter = fragment.languageAdapter
                if (languageAdapter != null) {
                    languageAdapter.languages = it
                    languageAdapter.notifyDataSetChanged()
                }
                // The list is stored even when no adapter exists.
                fragment.languageList = it
                val savedLanguageCode = LanguageManager.getSavedLanguageCode()
                // Each item whose code matches the saved one moves the selection, so with
                // duplicates the last match wins. With no match the selection is left unchanged.
                it.forEachIndexed { currentIndex, item ->
                    val language = item as Language
                    val languageCode = language.languageCode
                    if (languageCode == savedLanguageCode) {
                        val languageAdapter2 = fragment.languageAdapter
                        if (languageAdapter2 != null) {
                            // The old index is read before it is overwritten so both rows can be
                            // notified.
                            val selectedIndex = languageAdapter2.selectedIndex
                            languageAdapter2.selectedIndex = currentIndex
                            languageAdapter2.notifySelectionChanged(selectedIndex, currentIndex)
                        }
                    }
                }
            }
            6 -> (target as ResourceViewModel).resourceData.update(value as Resource<*>)
            7 -> {
                val addSourceState = value as SourceState
                val viewModel = target as SourceViewModel
                // State is stored before any reset, so reset sees the new state.
                viewModel.state = addSourceState
                if (viewModel.needsReset) {
                    // The flag is cleared first, so reset runs once per request.
                    viewModel.needsReset = false
                    viewModel.reset()
                }
                // Runs on every emission, whether or not a reset happened.
                SourceViewModel.process(viewModel, addSourceState.source.id, SourceKind.GENERAL)
            }
            8 -> {
                val fragment = target as Refresher
                // An idle state ignores the emission.
                if (fragment.stateHolder.currentState() !is IdleState) Refresher.refresh(fragment, true)
            }
            9 -> {
                val windowLayoutInfo = value as i_2
                val viewModel = target as b_2
                val state = viewModel.d
                // Nothing happens while d is null.
                if (state != null) {
                    val slidingPaneLayout = state.b as SlidingPaneLayout
                    // The window info is applied before the relayout is requested.
                    slidingPaneLayout.u = windowLayoutInfo
                    val transition = ChangeBounds()
                    transition.c = 300L
                    transition.d = PathInterpolator(0.2f, 0f, 0f, 1f)
                    p0_2.a(slidingPaneLayout, transition)
                    slidingPaneLayout.requestLayout()
                }
            }
            10 -> {
                val windowId = (value as Number).toLong()
                val activity = target as MainActivity
                // A repeated id is ignored, so each distinct id is handled once.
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
                // Unlike kind 5, no saved selection is restored here.
                fragment.languageList = it
                val languageAdapter = fragment.languageAdapter
                if (languageAdapter != null) {
                    @Suppress("UNCHECKED_CAST")
                    languageAdapter.languages = it as List<Language>
                    languageAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val q = (value as Number).toInt()
                val fragment = target as ImgToArtFragment
                // Same handling as kind 1, for the image-to-image tab.
                if (q == R.id.nav_img_to_img) {
                    val destroyed = Lifecycle.State.DESTROYED
                    if (fragment.isScreenActive()) {
                        fragment.onNavItemReselected(true)
                        return
                    }
                }
                fragment.runningJob?.a(null)
            }
        }
    }
}
