package app.alledor.callback

import app.onboard.MultiTypeAdapter
import app.onboard.OnboardPageHolder
import app.onboard.OnboardPagerAdapter
import analytics.Analytics
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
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
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brivaza.global.alledor.databinding.ActivityIapSplashBinding
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import com.brivaza.global.alledor.databinding.FragmentObNew2Binding
import me.ClickDispatcher
import fashion.FashionStyleAdapter
import fashionlist.FashionStyleListener
import app.dialog.ChooseStyleFashionDialog
import app.feedback.FeedbackDialog
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleVideoMoreAdapter
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import app.onboard.TopicPageCallback
import premium.ViewFinder
import report.ReportModel
import app.ui.fragment.MultiHandler
import app.alledor.photo.StyleSelectListener
import app.alledor.callback.StyleSelectListener as StyleItemSelectListener
import app.generating.ChooseStyleDialog
import app.onboard.ui.LoadStylesCoroutine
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
            val adapter = receiver as OptionListAdapter
            val item = captured as StyleImgToImgItem
            val listener = adapter.callback as StyleItemSelectListener
            val fragment = listener.owner.callback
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
