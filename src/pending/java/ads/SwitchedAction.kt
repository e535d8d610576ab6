package ads

import a.a_2
import android.app.Activity
import android.support.v4.media.session.b_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.q1_2
import androidx.room.f1_2
import androidx.room.r0_2
import app.ui.callbacks.c_2
import app.ui.callbacks.k_2
import telverel.BaseFragment
import c1.u_2
import c1.v_2
import app.alledor.callback.AdViewHolder
import com.alledor.aigenerator.aifilter.aieditor.R
import com.telnemex.ConsentManager
import com.google.ads.pro.admob.AdmobAppOpenAds
import com.google.ads.pro.admob.AdmobInterstitialAds
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.application.AdsApplication
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureGeneratingFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating.GeneratingAIExpandFragment
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.main.videonew.BraraRelFragment
import databinding.FragmentLanguageBinding
import eu.e0
import extensions.FragmentExtensions
import f.j_2
import app.generating.GeneratingDialogFragment
import geography.GeographyMode
import app.ads.AppHelper
import java.util.UUID
import java.util.concurrent.Callable
import ju.n_2
import kotlin.collections.a0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import provider.IdProvider
import app.session.Dependency
import app.alledor.tasks.TaskCoroutine

/**
 * Runs one of several small actions, chosen by [type], on [target].
 */
class SwitchedAction(
    val target: Any?,
    val type: Int,
) : Function0<Any?> {
    /**
     * Needed for the cast to Function1<Boolean, Any?>: its type arguments are not checked at
     * runtime, only that target is a Function1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (type) {
            0 -> ConsentManager.createConsentInformation(target as Activity)
            1 -> {
                FragmentExtensions.showMessage(target as AISignatureFragment, "Please check your internet connection and try again")
                Unit
            }
            2 -> {
                target as AISignatureGeneratingFragment
                // Progress restarts one above the current value and runs to 100, e.g. at 40 the
                // range is 41 to 100.
                a0_2.e(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            3 -> {
                target as AdViewHolder
                target.lastActionTime = System.currentTimeMillis()
                Unit
            }
            4 -> b1_2.i(target as q1_2)
            5 -> {
                target as Runnable
                target.run()
                Unit
            }
            6 -> {
                target as Callable<*>
                target.call()
            }
            7 -> {
                target as f1_2
                val sql = target.b()
                (target.b as r0_2).compileStatement(sql)
            }
            8 -> {
                // Exhaustive when: a new GeographyMode value needs its own number here.
                when (target as GeographyMode) {
                    GeographyMode.DISABLED -> 0
                    GeographyMode.EEA -> 1
                    GeographyMode.NOT_EEA -> 2
                }
            }
            9 -> {
                target as c_2
                val saver = target.a
                // saver.n is never called without a value; a null d fails here instead.
                val value = target.d ?: throw IllegalArgumentException("Value should be initialized")
                saver.n(target, value)
            }
            10 -> {
                target as k_2
                kotlin.collections.r0_2.e()
                val bundle = com.bumptech.glide.e_2.g(*arrayOf<Pair<String, Any?>>())
                target.b.b(bundle)
                // an empty saved state is reported as no state
                if (!bundle.isEmpty) bundle else null
            }
            11 -> {
                target as GeneratingDialogFragment
                a0_2.e(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            // Returns target as given, with no cast or check.
            12 -> target
            13 -> {
                target as v_2
                do {
                    // Holding target.g, target.c marks a pass in progress; if it is already set,
                    // this pass is skipped rather than run twice.
                    synchronized(target.g) {
                        if (!target.c) {
                            target.c = true
                            try {
                                val scopeMaps = target.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as u_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // Metadata with fewer than two words leaves lastIndex
                                    // negative, and then no slot is scanned.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var index = 0
                                        while (true) {
                                            var word = metadata[index]
                                            // skip groups in which every slot is empty or deleted
                                            if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Every group scans 8 slots except the last, which
                                                // scans 7, e.g. with lastIndex 2: index 0 gives
                                                // (-2).inv() = 1, ushr 31 = 0, count 8; index 2
                                                // gives 0.inv() = -1, ushr 31 = 1, count 7.
                                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                                for (slot in 0 until count) {
                                                    // A slot byte with the high bit clear is occupied;
                                                    // its element is passed to onChanged.
                                                    if ((word and 0xffL) < 128L) {
                                                        // Slot slot of group index maps to element index * 8
                                                        // + slot.
                                                        onChanged.invoke(elements[(index shl 3) + slot])
                                                    }
                                                    // Moves the next slot's byte into the low 8 bits.
                                                    word = word shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (index == lastIndex) {
                                                break
                                            }
                                            index++
                                        }
                                    }
                                    // Called only after every occupied element of this set has
                                    // reached onChanged.
                                    invalidated.b()
                                }
                            } finally {
                                // Reset in finally so a throwing onChanged does not leave later
                                // passes skipped.
                                target.c = false
                            }
                        }
                    }
                } while (target.a())
                Unit
            }
            14 -> AdmobAppOpenAds.createAdmobAppOpenCallback(target as AdmobAppOpenAds)
            15 -> AdmobInterstitialAds.createInterstitialCallback(target as AdmobInterstitialAds)
            16 -> AdmobRewardAds.createRewardCallback(target as AdmobRewardAds)
            17 -> AdmobRewardInterstitialAds.createRewardCallback(target as AdmobRewardInterstitialAds)
            18 -> AdsApplication.resolveConnectBillingOnCreateFlag(target as AdsApplication)
            19 -> {
                target as j_2
                target.a(a_2.f())
                Unit
            }
            20 -> {
                target as GeneratingAIExpandFragment
                a0_2.e(ProgressRange(target.currentProgress + 1, 100, 1500L))
            }
            21 -> target as SelectPhotoActivity
            22 -> {
                (target as Function1<Boolean, Any?>).invoke(true)
                Unit
            }
            23 -> {
                target as BaseFragment<*>
                try {
                    target.adContainer?.removeAllViews()
                    target.bannerAds?.destroyAds()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            24 -> {
                target as LanguageFragment
                val frameAds = (target.binding as FragmentLanguageBinding).frameAds
                AppHelper.hide(frameAds)
                val frameAdsTop = (target.binding as FragmentLanguageBinding).frameAdsTop
                AppHelper.hide(frameAdsTop)
                Unit
            }
            // Under SQLite ':memory:' opens a database held in memory, not in a file.
            25 -> (target as r9.c_2).open(":memory:")
            26 -> {
                target as j8.o_2
                target.a.open(target.b)
            }
            27 -> {
                target as IdProvider
                // target is only type-checked; each call returns a new random UUID string.
                UUID.randomUUID().toString()
            }
            28 -> {
                target as BraraRelFragment
                val context = target.context
                // With no context nothing is shown or launched.
                if (context == null) {
                    Unit
                } else {
                    val message = target.getString(R.string.loading_ads)
                    val progress = b_2.G(context, message, false, 22)
                    progress.e()
                    val scope = b1_2.h(target)
                    e0.y(scope, n_2.a, TaskCoroutine(target, progress, null, 7), 2)
                    Unit
                }
            }
            else -> {
                target as Dependency
                // Blocks the calling thread until the latch reaches zero.
                target.latch.await()
                Unit
            }
        }
}
