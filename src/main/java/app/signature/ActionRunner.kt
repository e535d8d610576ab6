/*
 * Wraps a kind code and two captured values into a zero-argument function, so one object can be
 * handed over as a click handler or callback. When invoked, the kind selects a branch that casts
 * the two values to the types that branch expects, then performs a navigation, dialog, analytics,
 * ad or callback step. Several branches read a shared Ref.BooleanRef that other code sets, and act
 * only when it is true; kind 25 also writes it. The casts run only at invocation, so a wrong kind
 * and value pairing fails when the function is called, not when it is built.
 */
package app.signature

import app.onboard.ui.ConnectionTimeoutAction
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.lifecycleScope
import app.feature.mixed.TaggedHolder
import com.brivaza.global.alledor.data.dto.home.BannerTool
import com.brivaza.global.alledor.data.dto.home.TypeBanner
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.onboard.FeedItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.alledor.aigenerator.aifilter.aieditor.R
import app.generating.ChooseStyleDialog
import app.ads.AdsHelper
import app.ads.AppHelper
import androidx.navigation.fragment.findNavController
import app.main.ui.ScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.dialog.ChooseAnotherStyleListener
import navigation.NavigationUtils
import app.banana.dialog.AddMoreSubjectDialog
import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.util.ext.show
import java.util.ArrayList

/** Runs one of several small actions, selected by [kind], on the two captured values. */
class ActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {

    /**
     * Builds a kind 26 runner with the activity as the first value and the action as the second.
     */
    constructor(mainActivity: MainActivity, label: String, action: Function0<*>) : this(26, mainActivity, action)

    /**
     * Each branch returns Unit. Any kind without its own branch falls to the last branch, which
     * expects a BooleanRef and an AILogoFragment.
     */
    override fun invoke(): Any? = when (kind) {
        // The flag is read at call time, so a change made after this runner was built still
        // decides whether navigation happens.
        0 -> {
            val canGenerate = first as Ref.BooleanRef
            val fragment = second as AISignatureFragment
            if (canGenerate.element) NavigationUtils.navigate(
                R.id.action_aiSignatureFragment_to_aiSignatureGeneratingFragment,
                NavHostFragment.findNavController(fragment)
            )
            Unit
        }

        1 -> {
            val downloadReward = first as Ref.BooleanRef
            val fragment = second as AISignatureResultSuccessFragment
            // The work runs in the fragment's lifecycleScope, so it is cancelled along with that
            // lifecycle.
            if (downloadReward.element) fragment.lifecycleScope.launch {
                fragment.setupDownloadReward()
            }
            Unit
        }

        2 -> {
            val fragment = first as AiToolsFragment
            val styleItem = second as StyleImgToImgItem
            // The holder built from 8, the fragment and the style item becomes the dialog's
            // listener.
            val listener = TaggedHolder(8, fragment, styleItem)
            val dialog = ChooseStyleDialog().apply {
                this.styleItem = styleItem
                this.listener = listener
            }
            // The event is logged before the dialog is shown, including when showing later fails.
            Analytics.logEvent("ITA_Preview_View", null)
            dialog.show(fragment.parentFragmentManager, dialog.tag)
            Unit
        }

        3 -> {
            val banner = first as BannerTool
            val fragment = second as AiToolsFragment
            when (banner.type) {
                TypeBanner.IMAGE -> {
                    Analytics.logEvent("home_click_banner_i2a", null)
                    val styleNamesBanner = fragment.bannerStyles.map { it.name }
                    // The membership check is case-sensitive, but the lookup below ignores case.
                    // For example, a banner named "Anime" with only "anime" in bannerStyles fails
                    // here, so no dialog appears.
                    if (styleNamesBanner.contains(banner.nameStyle)) {
                        // After the check passes, this returns the first name that matches
                        // ignoring case. That can be an earlier entry that differs only in case
                        // from the exact match.
                        val styleItem = fragment.bannerStyles.firstOrNull { banner.nameStyle.equals(it.name, ignoreCase = true) }
                        val dialog = styleItem?.let { styleItem ->
                            val listener = app.holder2.TaggedHolder(fragment, 5)
                            ChooseStyleDialog().apply {
                                this.styleItem = styleItem
                                this.listener = listener
                            }
                        }
                        // Stops the auto-scroll job so the slider does not advance while the dialog
                        // is open.
                        fragment.headerAdapter?.currentHolder?.adHolder?.let { tracker ->
                            tracker.job?.cancel(null)
                            tracker.job = null
                        }
                        dialog?.show(fragment.parentFragmentManager, dialog.tag)
                    }
                }

                // The three emitEvent branches below only emit a variant, so the reaction to each
                // one sits with the view model's collectors.
                TypeBanner.HAIR_STYLE -> {
                    Analytics.logEvent("home_click_banner_hairstyle", null)
                    fragment.findNavController().navigate(R.id.action_nav_ai_tools_to_introHairStyleFragment)
                }

                TypeBanner.TEXT_TO_IMAGE -> {
                    Analytics.logEvent("home_click_banner_multiimage", null)
                    fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_6)
                }

                TypeBanner.AI_LOGO -> {
                    Analytics.logEvent("home_click_banner_ai_logo", null)
                    fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_1)
                }

                TypeBanner.AI_SIGNATURE -> {
                    Analytics.logEvent("home_click_banner_ai_signature", null)
                    fragment.mainViewModel.emitEvent(ScreenEvent.VARIANT_2)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        10 -> {
            @Suppress("UNCHECKED_CAST")
            val feedItems = first as SnapshotStateList<FeedItem>
            @Suppress("UNCHECKED_CAST")
            val onFinished = second as Function1<StyleImgToImgItem?, Any?>
            // Null is passed on when no item is selected or when the selected item has no style.
            // With several selected items, the first one in list order wins.
            val selectedStyle = feedItems.firstOrNull { it.isSelected }?.styleItem
            onFinished(selectedStyle)
            Unit
        }

        11 -> {
            @Suppress("UNCHECKED_CAST")
            (first as Function1<String, Any?>).invoke((second as androidx.compose.runtime.State<*>).value as String)
            Unit
        }

        12 -> {
            val state = first as Resource<*>
            @Suppress("UNCHECKED_CAST")
            val onComplete = second as Function0<Any?>
            // Any other Resource state leaves onComplete uncalled.
            if (state is Resource.Success || state is Resource.DataError) onComplete()
            Unit
        }

        14 -> {
            val unitId = first as String
            val activity = second as SplashActivity
            // When an ad is already loaded, nothing happens here. Otherwise the unit id is stored
            // before navigating, so it is set when the main screen starts.
            if (!AdsHelper.isLoaded) {
                AdsHelper.currentAdId = unitId
                activity.goToMain()
            }
            Unit
        }

        15 -> {
            val activity = first as SplashActivity
            @Suppress("UNCHECKED_CAST")
            val showInterLoadingState = second as Function0<Any?>
            // Runs the callback on the main dispatcher whatever thread invoked this runner.
            activity.lifecycleScope.launch(Dispatchers.Main) { showInterLoadingState() }
            Unit
        }

        16 -> {
            val dialog = first as io.github.rupinderjeet.kprogresshud.KProgressHUD
            @Suppress("UNCHECKED_CAST")
            val onContinue = second as Function0<Any?>
            // The HUD is dismissed before the continuation runs, so it is already gone when the
            // next step starts.
            dialog.dismiss()
            onContinue()
            Unit
        }

        18 -> {
            val activity = first as BaseIAPActivity<*>
            val productId = second as String
            // The two placement ids shown count as the open-app flow; every other placement is
            // logged as in-app.
            if (activity.placementId == "obnew" || activity.placementId == "splash") {
                Analytics.logEvent("sub_openapp_payfail", null)
            } else {
                Analytics.logEvent("sub_inapp_payfail", null)
            }
            // If getPeriod returns P and placementId is X, the event is named P_X_payfail. The
            // next line uses the current flow step in place of the placement.
            Analytics.logEvent("${BaseIAPActivity.getPeriod(productId)}_${activity.placementId}_payfail", null)
            Analytics.logEvent("${BaseIAPActivity.getPeriod(productId)}_${AppHelper.flowStep}_payfail", null)
            Unit
        }

        19 -> {
            val canGenerate = first as Ref.BooleanRef
            val fragment = second as MultiImageFragment
            if (canGenerate.element) fragment.lifecycleScope.launch {
                fragment.setupData()
            }
            Unit
        }

        21 -> {
            val canGenerate = first as Ref.BooleanRef
            val dialog = second as AddMoreSubjectDialog
            // Does nothing unless generation is allowed; the dialog is still dismissed when
            // its fragment is gone.
            if (canGenerate.element) {
                // The subject is unlocked only if the dialog still holds its fragment.
                val fragment = dialog.fragment
                if (fragment != null) {
                    fragment.unlockSubject()
                }
                dialog.dismiss()
            }
            Unit
        }

        22 -> {
            val dialog = first as AddMoreSubjectDialog
            // The link is the list's first element. An empty list or a non-String element throws
            // here, outside the try below.
            val link = (second as ArrayList<*>)[0] as String
            val adapter = dialog
            try {
                // Opens the link with a VIEW intent. Any exception, such as no app able to handle
                // it, is shown as a short toast with the exception text.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(link)
                (adapter.context as Context).startActivity(intent)
            } catch (err: Exception) {
                Toast.makeText(adapter.context as Context, err.toString(), Toast.LENGTH_SHORT).show()
            }
            Unit
        }

        25 -> {
            val remoteState = first as Ref.BooleanRef
            val processSettings = second as ConnectionTimeoutAction
            // Acts as a one-shot guard: only the first call with a given ref runs processSettings.
            // The flag is set first, so a nested call made during processSettings sees true and
            // does nothing.
            if (!remoteState.element) {
                remoteState.element = true
                processSettings.invoke()
            }
            Unit
        }

        26 -> run {
            val mainActivity = first as MainActivity
            @Suppress("UNCHECKED_CAST")
            val fn = second as Function0<Any?>
            // Both banner flags are updated before the visibility check. The callback runs whether
            // or not the container is shown.
            mainActivity.bannerPending = false
            mainActivity.bannerShown = true
            if (mainActivity.canShowBanner) {
                mainActivity.binding?.adContainer?.let { it.show() }
            }
            System.currentTimeMillis()
            fn()
            Unit
        }

        27 -> {
            val fragment = first as LanguageNewFragment
            val next = second as Function0<*>
            // Runs next inside the fragment's lifecycleScope, so it does not run once that scope
            // is cancelled.
            fragment.lifecycleScope.launch { next() }
            Unit
        }

        else -> {
            // Mirrors kind 0 for the logo flow, navigating only when the flag is true.
            val canGenerate = first as Ref.BooleanRef
            val fragment = second as AILogoFragment
            if (canGenerate.element) NavigationUtils.navigate(
                R.id.action_aiLogoFragment_to_aiLogoGeneratingFragment,
                NavHostFragment.findNavController(fragment)
            )
            Unit
        }
    }
}
