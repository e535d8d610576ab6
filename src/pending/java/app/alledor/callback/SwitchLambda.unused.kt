// App kinds of the R8-merged SwitchLambda that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package app.alledor.callback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.premium.dialog.BuyCoinFirstDialog
import com.brivaza.global.alledor.data.onboard.OnboardRoute
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import me.ClickDispatcher
import app.dialog.ChooseStyleFashionDialog
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import premium.ViewFinder
import app.onboard.ui.LoadStylesCoroutine
import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import com.orhanobut.hawk.Hawk
import analytics.Analytics
import java.util.Locale
import app.generating.ChooseStyleDialog
import stylecallback.StyleSelectListener

        /**
         * Kind 11 decodes the photo whose URI string came in as the receiver and, when both a
         * bitmap and a selected style exist, starts generation with that single image.
         */
        11 -> {
            val imageUri = receiver as String?
            val activity = captured as OnboardSurveyActivity
            Analytics.logEvent("survey3_generating_view", null)
            // A null string gives a null URI, and then nothing past the analytics event runs.
            val uri = if (imageUri != null) Uri.parse(imageUri) else null
            if (uri != null) {
                val bitmap: Bitmap? = try {
                    // ImageDecoder exists from API 28 on, so older devices use the deprecated
                    // MediaStore call instead.
                    if (Build.VERSION.SDK_INT >= 28) {
                        val source = ImageDecoder.createSource(activity.contentResolver, uri)
                        ImageDecoder.decodeBitmap(source)
                    } else {
                        @Suppress("DEPRECATION")
                        MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                    }
                } catch (e: Exception) {
                    Objects.toString(uri)
                    Log.e("OnboardSurvey", "Failed to decode image " + Objects.toString(uri), e)
                    Toast.makeText(activity, activity.getString(com.alledor.aigenerator.aifilter.aieditor.R.string.text_your_photo_has_been_corrupted_please_try_again), Toast.LENGTH_SHORT).show()
                    null
                }
                // The survey state is read as a nullable style, so a state holding no style also
                // skips generation.
                val styleItem = activity.onboardViewModel.surveyState.value as StyleImgToImgItem?
                if (bitmap != null && styleItem != null) {
                    val bitmaps = listOf(bitmap)
                    // Work runs on the IO dispatcher inside the activity's lifecycleScope, so it
                    // is cancelled when the activity's lifecycle is destroyed.
                    activity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = LoadStylesCoroutine(activity, bitmaps, styleItem, null)
                    )
                }
            }
            Unit
        }
        /**
         * Kind 12 handles a style pick in the survey: p1 is the style, which may be null.
         */
        12 -> {
            val activity = receiver as OnboardSurveyActivity
            val navController = captured as v7.h0_2
            val styleItem = p1 as StyleImgToImgItem?
            if (styleItem != null) {
                val name = styleItem.name
                if (name != null) {
                    // Spaces become underscores in the root locale, so "Summer Look" logs
                    // "survey2_click_summer_look".
                    val nameStyle = name.replace(" ", "_").lowercase(Locale.ROOT)
                    Analytics.logEvent("survey2_click_$nameStyle", null)
                }
            }
            val repository = RemoteConfigRepository()
            // A failed lookup counts as enabled
            val genImageEnabled = runCatching {
                repository.remoteConfig.getBoolean("isOnGenImageOnboard")
            }.getOrDefault(true)
            // When enabled, the possibly null style is stored before navigating to the photo
            // route; otherwise the survey moves on through openNextScreen.
            if (genImageEnabled) {
                activity.onboardViewModel.setSelectStyle(styleItem)
                v7.h0_2.r(navController, OnboardRoute.StartWithPhoto.route)
            } else {
                activity.openNextScreen()
            }
            Unit
        }
        /**
         * Kind 14 passes the captured product list on to the splash activity as a mutable copy.
         */
        14 -> {
            val activity = receiver as SplashActivity
            val products = captured as List<*>
            AdsHelper.pendingCallback = null
            activity.onPurchasesLoaded(products.toMutableList())
            Unit
        }
        /**
         * Kind 17 confirms a style in the fashion dialog.
         */
        17 -> {
            val styleName = receiver as String?
            val dialog = captured as ChooseStyleFashionDialog
            Analytics.logEvent("FS_preview_click_choose", null)
            // A null style name is still logged, as "FS_preview_choose_null".
            Analytics.logEvent("FS_preview_choose_$styleName", null)
            val styleItem = dialog.styleItem
            // The callback fires only when both the style and the callback are set, but the dialog
            // is closed in every case.
            if (styleItem != null) {
                val callback = dialog.callback
                if (callback != null) {
                    callback.onChooseStyle(styleItem)
                }
            }
            dialog.m(false, false, false)
            Unit
        }
        /**
         * Kind 18 completes a purchase of the captured product id.
         */
        18 -> {
            val activity = receiver as BaseIAPActivity
            val productId = captured as String
            activity.isPendingAd = true
            val loadingDialog = AppHelper.loadingDialog
            if (loadingDialog != null) {
                loadingDialog.dismissDialog()
            }
            // The value is a duration in milliseconds: 604800000 is seven days, 2592000000 is
            // thirty and 31536000000 is 365. Unknown ids give null, so no premium or coins are
            // saved, though analytics and the follow-up below still run.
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
            // The same price is added to the coin balance and passed to savePremium.
            val price = BaseIAPActivity.getPrice(productId)
            if (day != null) {
                if (NavigationUtils.isCoinSyncEnabled()) {
                    // Add the purchased coins to the locally stored balance
                    val coin = Hawk.get("credit_coin", 0)
                    Hawk.put("credit_coin", (coin as Number).toInt() + price)
                }
                val currentTimeMillis = System.currentTimeMillis()
                // The expiry is absolute: a weekly product bought at time t is saved as expiring
                // at t + 604800000.
                ViewFinder.savePremium(activity, price, day + currentTimeMillis)
            }
            // Sources "obnew" and "splash" log openapp events, and any other source, including
            // null, logs inapp events.
            if (activity.source != "obnew" && activity.source != "splash") {
                Analytics.logEvent("sub_inapp_paydone", null)
                Analytics.logEvent("sub_inapp_" + BaseIAPActivity.getPeriod(productId) + "_paydone", null)
            } else {
                Analytics.logEvent("sub_openapp_" + BaseIAPActivity.getPeriod(productId) + "_paydone", null)
                Analytics.logEvent("sub_openapp_paydone", null)
            }
            // With period P and launch count 3 this logs "P_3_paydone".
            Analytics.logEvent(BaseIAPActivity.getPeriod(productId) + "_" + AppHelper.launchCount + "_paydone", null)
            Analytics.logEvent(BaseIAPActivity.getPeriod(productId) + "_" + activity.source + "_paydone", null)
            val pref = activity.getSharedPreferences("pref", Context.MODE_PRIVATE)
            // A missing flag counts as a first purchase. The flag is cleared before the dialog
            // opens, so the coin dialog appears at most once per install, and later purchases call
            // finishPurchase instead.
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
        /**
         * Kind 0 opens the preview dialog for a tapped image-to-image style.
         */
        0 -> {
            val adapter = receiver as StyleImgToImgAdapter
            val item = captured as StyleImgToImgItem
            val listener = adapter.listener as StyleItemSelectListener
            val fragment = listener.owner.fragment
            val category = listener.category
            // Spaces are removed and the default locale is used, so "Summer Look" becomes
            // "summerlook", unlike kind 12.
            val styleName = item.name.replace(" ", "").lowercase(Locale.getDefault())
            Analytics.logEvent("ITA_Click_Style", null)
            Analytics.logEvent("ITA_click_$styleName", null)
            // The listener carries the name, category and fragment, so a later choice in the
            // dialog reports back to the fragment that opened it.
            val callback = StyleSelectListener(styleName, category, fragment)
            val dialog = ChooseStyleDialog()
            dialog.styleItem = item
            dialog.listener = callback
            // The dialog is shown through the fragment's parent manager, and the preview events
            // follow the show call.
            dialog.show(fragment.parentFragmentManager, dialog.tag)
            Analytics.logEvent("ITA_Preview_View", null)
            Analytics.logEvent("ITA_Preview_View_$styleName", null)
            Unit
        }
