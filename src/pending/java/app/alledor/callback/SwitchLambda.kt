package app.alledor.callback

import app.onboard.MultiTypeAdapter
import app.onboard.OnboardPageHolder
import app.onboard.OnboardPagerAdapter
import analytics.Analytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.e1_2
import app.premium.dialog.BuyCoinFirstDialog
import com.alledor.aigenerator.aifilter.aieditor.R
import com.appsflyer.AFLogger
import com.appsflyer.sdk_base.logger.AFLoggerBase
import com.appsflyer.sdk_base.logger.LogTag
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.data.local.dao.ImageDao_Impl
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl
import com.brivaza.global.alledor.data.local.dao.RecentDao_Impl
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao_Impl
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brivaza.global.alledor.databinding.ActivityIapSplashBinding
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.brivaza.global.alledor.databinding.FragmentObNew2Binding
import datastore.DataStoreHelper
import me.ClickDispatcher
import fashion.FashionStyleAdapter
import fashionlist.FashionStyleListener
import app.dialog.ChooseStyleFashionDialog
import app.feedback.FeedbackDialog
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleVideoMoreAdapter
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import app.onboard.TopicPageCallback
import premium.ViewFinder
import report.ReportModel
import app.ui.fragment.MultiHandler
import stylecallback.StyleSelectListener
import app.generating.ChooseStyleDialog
import app.onboard.ui.LoadStylesCoroutine
import app.signature.SuspendTaskLambda
import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding
import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    constructor(adapter: e1_2, item: Parcelable, flags: Int, caseIndex: Int) : this(caseIndex, adapter, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val adapter = receiver as StyleImgToImgAdapter
            val item = captured as StyleImgToImgItem
            val listener = adapter.listener as StyleItemSelectListener
            val fragment = listener.owner.fragment
            val category = listener.category
            val styleName = item.name.replace(" ", "").lowercase(Locale.getDefault())
            Analytics.logEvent("ITA_Click_Style", null)
            Analytics.logEvent("ITA_click_$styleName", null)
            val callback = StyleSelectListener(styleName, category, fragment)
            val dialog = ChooseStyleDialog()
            dialog.styleItem = item
            dialog.listener = callback
            dialog.show(fragment.parentFragmentManager, dialog.tag)
            Analytics.logEvent("ITA_Preview_View", null)
            Analytics.logEvent("ITA_Preview_View_$styleName", null)
            Unit
        }
        1 -> {
            val adapter = receiver as MultiTypeAdapter
            for (gender in adapter.items as List<Gender>) {
                gender.isSelect = false
            }
            val gender = captured as Gender
            gender.isSelect = true
            adapter.notifyDataSetChanged()
            val fragment = adapter.callback as Onboarding2Fragment
            fragment.genderSelected = true
            if (gender.name.equals(fragment.getString(R.string.male), ignoreCase = true)) {
                fragment.applyTopicMedia(true)
            } else {
                fragment.applyTopicMedia(false)
            }
            Unit
        }
        2 -> {
            val adapter = receiver as MultiTypeAdapter
            for (topic in adapter.items as List<Topic>) {
                topic.isSelect = false
            }
            val topic = captured as Topic
            topic.isSelect = true
            adapter.notifyDataSetChanged()
            val holder = adapter.callback as TopicPageCallback
            val binding = holder.binding as ItemViewstubPreviewOnboard2Binding
            val ivPreview = binding.ivPreview as ImageView
            val playerView = binding.playerView as PlayerView
            val pageView = holder.pageView as OnboardPageHolder
            playerView.show()
            val nameVideo = topic.nameVideo
            if (nameVideo != null) {
                pageView.playAsset(nameVideo)
            }
            if (topic.nameVideo == null) {
                playerView.hide()
                ivPreview.show()
                ivPreview.setImageResource(topic.icon)
            } else {
                ivPreview.hide()
            }
            topic.isSelect = true
            val fragment = (holder.pagerAdapter as OnboardPagerAdapter).topicCallback
            if ((fragment.binding as FragmentObNew2Binding).viewPager.currentItem == 1) {
                fragment.topicSelected = true
            } else {
                fragment.featureSelected = true
            }
            Unit
        }
        3 -> AFLogger.j(receiver as LogTag, captured as String, p1 as AFLoggerBase)
        4 -> ImageDao_Impl.handleImage(receiver as ImageDao_Impl, captured as ImageLocal, p1 as r8.a_2)
        5 -> JobDao_Impl.handleStatus(receiver as JobDao_Impl, captured as JobStatus, p1 as r8.a_2)
        6 -> JobDao_Impl.handleJob(receiver as JobDao_Impl, captured as VideoJobEntity, p1 as r8.a_2)
        7 -> JobDao_Impl.handleJobId(receiver as JobDao_Impl, captured as String, p1 as r8.a_2)
        8 -> RecentDao_Impl.handlePrompt(receiver as RecentDao_Impl, captured as RecentPrompt, p1 as r8.a_2)
        9 -> VideoHistoryDao_Impl.handleHistory(receiver as VideoHistoryDao_Impl, captured as VideoHistoryModel, p1 as r8.a_2)
        10 -> {
            val adapter = receiver as MultiTypeAdapter
            val item = captured as StyleImgToImgItem
            (adapter.callback as ChooseStyleDialogFragment.Callback).onStyleSelected(item)
            Unit
        }
        11 -> {
            val imageUri = receiver as String?
            val activity = captured as OnboardSurveyActivity
            Analytics.logEvent("survey3_generating_view", null)
            val uri = if (imageUri != null) Uri.parse(imageUri) else null
            if (uri != null) {
                val bitmap: Bitmap? = try {
                    if (Build.VERSION.SDK_INT >= 28) {
                        val source = ImageDecoder.createSource(activity.contentResolver, uri)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        @Suppress("DEPRECATION")
                        MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                    }
                } catch (e: Exception) {
                    Objects.toString(uri)
                    null
                }
                val styleItem = activity.onboardViewModel.surveyState.value as StyleImgToImgItem?
                if (bitmap != null && styleItem != null) {
                    val bitmaps = listOf(bitmap)
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = LoadStylesCoroutine(activity, bitmaps, styleItem, null)
                    )
                }
            }
            Unit
        }
        12 -> {
            val activity = receiver as OnboardSurveyActivity
            val navController = captured as v7.h0_2
            val styleItem = p1 as StyleImgToImgItem?
            if (styleItem != null) {
                val name = styleItem.name
                if (name != null) {
                    val nameStyle = name.replace(" ", "_").lowercase(Locale.ROOT)
                    Analytics.logEvent("survey2_click_$nameStyle", null)
                }
            }
            val repository = RemoteConfigRepository()
            // A failed lookup counts as enabled
            val genImageEnabled = runCatching {
                repository.remoteConfig.getBoolean("isOnGenImageOnboard")
            }.getOrDefault(true)
            if (genImageEnabled) {
                activity.onboardViewModel.setSelectStyle(styleItem)
                v7.h0_2.r(navController, OnboardRoute.StartWithPhoto.route)
            } else {
                activity.openNextScreen()
            }
            Unit
        }
        13 -> {
            val handlerContext = receiver as fu.d_2
            val task = captured as a6.c_2
            handlerContext.b.removeCallbacks(task)
            Unit
        }
        14 -> {
            val activity = receiver as SplashActivity
            val products = captured as List<*>
            AdsHelper.pendingCallback = null
            activity.onPurchasesLoaded(products.toMutableList())
            Unit
        }
        15 -> {
            val adapter = receiver as MultiTypeAdapter
            val item = captured as StyleBraraRelItem
            (adapter.callback as ListStyleVideoMoreAdapter.Callback).onStyleSelected(item)
            Unit
        }
        16 -> {
            val adapter = receiver as FashionStyleAdapter
            val item = captured as StyleImgFashionItem
            (adapter.listener as FashionStyleListener).onStyleClick(item)
            Unit
        }
        17 -> {
            val styleName = receiver as String?
            val dialog = captured as ChooseStyleFashionDialog
            Analytics.logEvent("FS_preview_click_choose", null)
            Analytics.logEvent("FS_preview_choose_$styleName", null)
            val styleItem = dialog.styleItem
            if (styleItem != null) {
                val callback = dialog.callback
                if (callback != null) {
                    callback.onChooseStyle(styleItem)
                }
            }
            dialog.m(false, false, false)
            Unit
        }
        18 -> {
            val activity = receiver as BaseIAPActivity
            val productId = captured as String
            activity.isPendingAd = true
            val loadingDialog = AppHelper.loadingDialog
            if (loadingDialog != null) {
                loadingDialog.dismissDialog()
            }
            val day: Long? = when (productId) {
                "alledor-and-weekly-v190" -> 604800000L
                "alledor-and-yearly-v190-add20" -> 31536000000L
                "alledor-and-yearly-v190-add50" -> 31536000000L
                "alledor-and-weekly-v190--add50" -> 604800000L
                "alledor-and-monthly-v190" -> 2592000000L
                "alledor-and-weekly-v190-add20" -> 604800000L
                "alledor-and-yearly-v190" -> 31536000000L
                "alledor-and-monthly-v190-add20" -> 2592000000L
                "alledor-and-monthly-v190-add50" -> 2592000000L
                else -> null
            }
            val price = BaseIAPActivity.getPrice(productId)
            if (day != null) {
                if (NavigationUtils.isCoinSyncEnabled()) {
                    // Add the purchased coins to the locally stored balance
                    val coin = Hawk.get("credit_coin", 0)
                    Hawk.put("credit_coin", (coin as Number).toInt() + price)
                }
                val currentTimeMillis = System.currentTimeMillis()
                ViewFinder.savePremium(activity, price, day + currentTimeMillis)
            }
            if (activity.source != "obnew" && activity.source != "splash") {
                Analytics.logEvent("sub_inapp_paydone", null)
                Analytics.logEvent("sub_inapp_" + BaseIAPActivity.getPeriod(productId) + "_paydone", null)
            } else {
                Analytics.logEvent("sub_openapp_" + BaseIAPActivity.getPeriod(productId) + "_paydone", null)
                Analytics.logEvent("sub_openapp_paydone", null)
            }
            Analytics.logEvent(BaseIAPActivity.getPeriod(productId) + "_" + AppHelper.launchCount + "_paydone", null)
            Analytics.logEvent(BaseIAPActivity.getPeriod(productId) + "_" + activity.source + "_paydone", null)
            val pref = activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
            if (pref.getBoolean("first_buy_sub", true)) {
                val editor = activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                editor.putBoolean("first_buy_sub", false)
                editor.apply()
                val listener = ClickDispatcher(activity, 3)
                val dialog = BuyCoinFirstDialog()
                dialog.presenter = listener
                dialog.show(activity.supportFragmentManager, null)
            } else {
                activity.finishPurchase()
            }
            Unit
        }
        19 -> {
            val resolver = receiver as q2.j_2
            val request = captured as q2.a0_2
            val onAsyncCompletion = p1 as (Any?) -> Unit
            val fontListAdapter = resolver.d
            val platformLoader = resolver.a
            val createDefaultTypeface = resolver.f
            var result: Any?
            val family = request.a
            if (family !is q2.l) {
                result = null
            } else {
                val fonts = family.b
                val weight = request.b
                val style = request.c
                // Fonts with the exact weight and style
                var matched = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as q2.y_2).b == weight && style == 0) {
                        matched.add(font)
                    }
                }
                if (matched.isEmpty()) {
                    val sameStyle = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if (style == 0) {
                            sameStyle.add(font)
                        }
                    }
                    val candidates: List<*> = if (sameStyle.isNotEmpty()) sameStyle else fonts
                    val comparedToNormal = weight.a(q2.s_2.b)
                    val target = weight.a
                    if (comparedToNormal < 0) {
                        // Lighter than normal: prefer the closest lighter weight
                        var lower: q2.s_2? = null
                        var upper: q2.s_2? = null
                        for (i in 0 until candidates.size) {
                            val candidate = (candidates[i] as q2.y_2).b
                            val value = candidate.a
                            if (value < target) {
                                if (lower == null || value > lower.a) {
                                    lower = candidate
                                }
                            } else {
                                if (value <= target) {
                                    lower = candidate
                                    upper = candidate
                                    break
                                }
                                if (upper == null || value < upper.a) {
                                    upper = candidate
                                }
                            }
                        }
                        if (lower == null) {
                            lower = upper
                        }
                        matched = ArrayList(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if ((font as q2.y_2).b == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val medium = q2.s_2.c
                        if (weight.a(medium) > 0) {
                            // Heavier than medium: prefer the closest heavier weight
                            var lower: q2.s_2? = null
                            var upper: q2.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as q2.y_2).b
                                val value = candidate.a
                                if (value < target) {
                                    if (lower == null || value > lower.a) {
                                        lower = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        lower = candidate
                                        upper = candidate
                                        break
                                    }
                                    if (upper == null || value < upper.a) {
                                        upper = candidate
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as q2.y_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Between normal and medium: search up to medium first
                            var lower: q2.s_2? = null
                            var upper: q2.s_2? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as q2.y_2).b
                                if (candidate.a <= medium.a) {
                                    val value = candidate.a
                                    if (value < target) {
                                        if (lower == null || value > lower.a) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lower = candidate
                                            upper = candidate
                                            break
                                        }
                                        if (upper == null || value < upper.a) {
                                            upper = candidate
                                        }
                                    }
                                }
                            }
                            if (upper != null) {
                                lower = upper
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as q2.y_2).b == lower) {
                                    matched.add(font)
                                }
                            }
                            if (matched.isEmpty()) {
                                val minimum = q2.s_2.c
                                var below: q2.s_2? = null
                                var above: q2.s_2? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as q2.y_2).b
                                    if (minimum == null || candidate.a >= minimum.a) {
                                        val value = candidate.a
                                        if (value < target) {
                                            if (below == null || value > below.a) {
                                                below = candidate
                                            }
                                        } else {
                                            if (value <= target) {
                                                below = candidate
                                                above = candidate
                                                break
                                            }
                                            if (above == null || value < above.a) {
                                                above = candidate
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as q2.y_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                val asyncTypefaceCache = fontListAdapter.a
                val pair: Pair<List<*>?, Any?>
                if (matched.size > 0) {
                    val font = matched[0] as q2.y_2
                    val lock = asyncTypefaceCache.d as mb.p_2
                    val cached = synchronized(lock) {
                        val key = q2.e_2(font)
                        var entry = (asyncTypefaceCache.b as y.r_2).get(key) as q2.d_2?
                        if (entry == null) {
                            entry = (asyncTypefaceCache.c as y.h0_2).g(key) as q2.d_2?
                        }
                        entry
                    }
                    val typeface: Any?
                    if (cached != null) {
                        typeface = cached.a
                    } else {
                        val loaded: Any? = try {
                            platformLoader.b(font)
                        } catch (e: Exception) {
                            createDefaultTypeface.invoke(request)
                        }
                        val key = q2.e_2(font)
                        synchronized(asyncTypefaceCache.d as mb.p_2) {
                            if (loaded == null) {
                                (asyncTypefaceCache.c as y.h0_2).m(key, q2.d_2(null))
                            } else {
                                (asyncTypefaceCache.b as y.r_2).put(key, q2.d_2(loaded))
                            }
                        }
                        typeface = loaded
                    }
                    val resolved = if (typeface == null) createDefaultTypeface.invoke(request) else typeface
                    val synthesized = r9.f_2.T(request.d, resolved, font, request.b, request.c)
                    pair = Pair(null, synthesized)
                } else {
                    val fallback = createDefaultTypeface.invoke(request)
                    pair = Pair(null, fallback)
                }
                val asyncFonts = pair.first
                val typeface = pair.second
                if (asyncFonts == null) {
                    result = q2.c0_2(typeface, true)
                } else {
                    val asyncLoader = q2.c_2(asyncFonts, typeface, request, fontListAdapter.a, onAsyncCompletion, platformLoader)
                    fontListAdapter.b.launch(start = CoroutineStart.DEFAULT, block = SuspendTaskLambda(asyncLoader, null, 24))
                    result = q2.b0_2(asyncLoader)
                }
            }
            if (result == null) {
                val platformResolver = resolver.e
                val requestFamily = request.a
                val fallback: q2.c0_2? = if (requestFamily != null && requestFamily !is q2.f_2) {
                    null
                } else {
                    val fontLoader = platformResolver.b as q2.x_2
                    val typeface: Typeface = fontLoader.h(request.c, request.b)
                    q2.c0_2(typeface, true)
                }
                if (fallback == null) {
                    throw IllegalStateException("Could not load font")
                }
                result = fallback
            }
            result
        }
        20 -> {
            val cache = receiver as ob.d_2
            val request = captured as q2.a0_2
            val typefaceResult = p1 as q2.d0_2
            synchronized(cache.a as mb.p_2) {
                if (typefaceResult.a()) {
                    (cache.b as y.r_2).put(request, typefaceResult)
                } else {
                    (cache.b as y.r_2).remove(request)
                }
            }
            Unit
        }
        21 -> {
            val observer = receiver as s0.u_2
            val onChanged = captured as y.i0_2?
            observer.z(p1)
            onChanged?.a(p1)
            Unit
        }
        22 -> {
            val recomposer = receiver as s0.k1_2
            val cause = captured as Throwable?
            synchronized(recomposer.b) {
                var error = p1 as Throwable?
                if (cause != null) {
                    if (error != null) {
                        if (error is CancellationException) {
                            error = null
                        }
                        if (error != null) {
                            cause.addSuppressed(error)
                        }
                    }
                }
                recomposer.d = cause
                recomposer.t.k(null, s0.h1_2.ShutDown)
            }
            Unit
        }
        23 -> {
            val helper = receiver as DataStoreHelper
            val value = captured as String
            val preferences = p1 as r4.b_2
            preferences.e(DataStoreHelper.KEY, value)
            helper.save(preferences, value)
            null
        }
        24 -> {
            val adapter = receiver as MultiTypeAdapter
            for (tool in adapter.items as List<IAPTool>) {
                tool.isSelect = false
            }
            val tool = captured as IAPTool
            tool.isSelect = true
            adapter.notifyDataSetChanged()
            val activity = adapter.callback as IAPSplashActivity
            val index = activity.tools.indexOfFirst { it.nameVideo == tool.nameVideo }
            if (index != -1) {
                (activity.binding as ActivityIapSplashBinding).tvTitle.text = tool.name
                val playerView = (activity.binding as ActivityIapSplashBinding).playerView
                val list = activity.tools.map { it.nameVideo }
                activity.playToolVideo(playerView, list, index)
            }
            Unit
        }
        else -> {
            val adapter = receiver as MultiTypeAdapter
            val item = captured as ReportModel
            for (model in adapter.items as Iterable<ReportModel>) {
                model.iSelect = false
            }
            item.iSelect = true
            adapter.notifyDataSetChanged()
            val handler = adapter.callback as MultiHandler?
            if (handler != null) {
                val dialog = handler.dialog as FeedbackDialog
                if (item.shouldShowEditText) {
                    (dialog.binding as DialogReportNewBinding).edtOther.show()
                } else {
                    (dialog.binding as DialogReportNewBinding).edtOther.hide()
                }
                dialog.reportModel = item
            }
            Unit
        }
    }
}
