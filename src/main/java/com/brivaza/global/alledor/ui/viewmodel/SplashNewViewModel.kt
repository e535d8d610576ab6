/*
 * Backs the splash flow with three jobs: ordering the language picker list, refreshing cached
 * style JSON files from the repository, and loading splash ads with a high-priority unit tried
 * first. loadLanguages reads the saved language code from Hawk and publishes the reordered list
 * through the languages StateFlow. Each fetch method collects a repository flow on the IO
 * dispatcher and rewrites a file in the app's files directory only when the serialized data
 * differs from what is on disk. The banner and interstitial methods call loadBanner or loadInter
 * and, on failure, wait 500 ms in viewModelScope before trying a second unit, so a pending retry
 * is dropped if the ViewModel is cleared first.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.common.base.NativeDefaultSplashCallback
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.logFirebase
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.google.ads.pro.base.BaseAds
import com.brinedor.ads.AdsUtils
import kotlin.jvm.internal.Ref
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashNewViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource
) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val listToView = MutableLiveData<MutableList<Any>>()

    /**
     * Starts empty, so the UI shows no languages until loadLanguages runs; each call replaces the
     * whole list.
     */
    private val _languages = MutableStateFlow<List<Language>>(emptyList())
    val languages: StateFlow<List<Language>> = _languages

    private val _listStyles = MutableStateFlow<List<Any>>(emptyList())
    val listStyles: StateFlow<List<Any>> = _listStyles

    fun loadLanguages() {
        // This order is the base order for every branch below; several entries share a code (three
        // "ar", two "pt"), and find and first always pick the earliest one, so moving an entry
        // changes which flag is promoted.
        val allLanguages = listOf(
            Language(R.drawable.flag_en_uk, "English(UK)", "us"),
            Language(R.drawable.flag_en_us, "English(US)", "en"),
            Language(R.drawable.flag_hi, "Hindi (हिंद)", "hi"),
            Language(R.drawable.flag_tunisia, "Tunisia (تونس)", "ar"),
            Language(
                R.drawable.flag_saudi, "Saudi Arabia (\u0627\u0644\u0645\u0645\u0644\u0643\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629)", "ar"
            ), Language(R.drawable.flag_oman, "Oman (عمان)", "ar"),
            Language(R.drawable.flag_bangla, "Bangla (বাংলা)", "bn"),
            Language(R.drawable.flag_portu_br, "Portuguese (brasileiro)", "pt"),
            Language(R.drawable.flag_indo, "Indonesian (bahasa Indo)", "id"),
            Language(R.drawable.flag_portu, "Portuguese (português)", "pt"),
            Language(R.drawable.flag_spanish, "Spanish (español)", "es"),
            Language(R.drawable.flag_mr, "Marathi (मराठी)", "mr"),
            Language(R.drawable.flag_te, "Tegulu (తెలుగు)", "te"),
            Language(R.drawable.flag_ta, "Tamil (தமிழ்)", "ta"),
            Language(R.drawable.flag_ru, "Russian (русский)", "ru"),
            Language(R.drawable.flag_france, "French (français)", "fr"),
            Language(R.drawable.flag_vi, "Vietnamese (Tiếng Việt)", "vi"),
            Language(R.drawable.flag_de, "German (Deutsch)", "de"),
            Language(R.drawable.flag_ko, "Korean (한국인)", "ko"),
            Language(R.drawable.flag_ja, "Japanese (日本語)", "ja"),
            Language(R.drawable.flag_tr, "Turkish (Türkçe)", "tr"),
            Language(R.drawable.flag_zh, "Chinese (中国人)", "zh-CN"),
            Language(R.drawable.flag_italy, "Italian (italiano)", "it"),
            Language(R.drawable.flag_th, "Thai (คนไทย)", "th"),
            Language(R.drawable.flag_nl, "Dutch (Nederlands)", "nl"),
            Language(R.drawable.flag_da, "Danish (dansk)", "da"),
            Language(R.drawable.flag_ga, "Irish (Gaeilge)", "ga"),
            Language(R.drawable.flag_pl, "Polish (polski)", "pl"),
            Language(R.drawable.flag_zu, "Zulu", "zu"),
        )

        // Lấy ngôn ngữ hiện tại từ Hawk
        val currentLangCode = Hawk.get("language_code", "vi")

        // A stored empty string shows the list exactly as declared; with nothing stored the
        // default "vi" is used instead, so this branch runs only when an empty code was saved.
        if (currentLangCode.isEmpty()) {
            _languages.value = allLanguages
        } else {
            // Kiểm tra nếu ngôn ngữ hiện tại có trong danh sách
            val currentLang = allLanguages.find { it.languageCode == currentLangCode }

            // Only the first entry carrying the stored code counts as the current language.
            if (currentLang != null) {
                // Ngôn ngữ hiện tại có trong danh sách
                val sortedLanguages = if (currentLangCode == "fr") {
                    // Tìm ngôn ngữ đầu tiên không phải en, fr
                    val firstLang =
                        allLanguages.first { it.languageCode != "fr" && it.languageCode != "en" }
                    // Lấy các ngôn ngữ còn lại
                    val remainingLangs = allLanguages.filter {
                        // For "fr", firstLang is English(UK) because its code "us" passes both
                        // checks, giving English(UK), English(US), French, then the rest with the
                        // "us" entry removed.
                        it.languageCode != "fr" && it.languageCode != "en" && it.languageCode != firstLang.languageCode
                    }

                    listOf(
                        firstLang,
                        allLanguages.first { it.languageCode == "en" },
                        allLanguages.first { it.languageCode == "fr" }
                    ) + remainingLangs
                } else if (currentLangCode == "en" || currentLangCode == "us") {
                    // Đưa fr lên đầu, tiếp theo là ngôn ngữ đầu tiên không phải en, fr, rồi đến en
                    val firstLang =
                        allLanguages.first { it.languageCode != "fr" && it.languageCode != "en" }
                    // For "en" or "us" the same English(UK) entry is picked, giving French,
                    // English(UK), English(US), then the rest in declared order.
                    val remainingLangs = allLanguages.filter {
                        it.languageCode != "fr" && it.languageCode != "en" && it.languageCode != firstLang.languageCode
                    }

                    listOf(
                        allLanguages.first { it.languageCode == "fr" },
                        firstLang,
                        allLanguages.first { it.languageCode == "en" }
                    ) + remainingLangs
                } else {
                    // Đưa ngôn ngữ hiện tại nằm sau fr và en
                    val remainingLangs = allLanguages.filter {
                        // This filters by entry rather than by code, so for "ar" only Tunisia is
                        // lifted while Saudi Arabia and Oman stay in the tail; the result is
                        // French, English(US), Tunisia, then the rest in declared order.
                        it.languageCode != "fr" && it.languageCode != "en" && it != currentLang
                    }

                    // Each first call throws NoSuchElementException when nothing matches, so
                    // entries with codes "fr" and "en" must stay in allLanguages for every branch
                    // to work.
                    listOf(
                        allLanguages.first { it.languageCode == "fr" },
                        allLanguages.first { it.languageCode == "en" },
                        allLanguages.first { it.languageCode == currentLangCode }
                    ) + remainingLangs
                }
                _languages.value = sortedLanguages
            } else {
                // Ngôn ngữ hiện tại không có trong danh sách
                val remainingLangs = allLanguages.filter {
                    it.languageCode != "fr" && it.languageCode != "en"
                }

                val sortedLanguages = listOf(
                    allLanguages.first { it.languageCode == "fr" },
                    allLanguages.first { it.languageCode == "en" }
                ) + remainingLangs

                _languages.value = sortedLanguages
            }
        }
    }

    /**
     * The flow may emit several times; each emission is compared with the file as it is on disk at
     * that moment, so a repeated identical payload causes no write. If the repository returns
     * null, the coroutine finishes without collecting anything.
     */
    fun fetchRemoteListStyle(accessToken: Long, type: String, token: String) {
        // The File handle is built on the calling thread; only the read and the write run on
        // Dispatchers.IO.
        val localFile = File(Application.instance?.filesDir, "list_style_home.json")
        viewModelScope.launch(Dispatchers.IO) {
            dataRepositoryRepository.getAllListStyle(type, token, accessToken)?.collect {
                // The payload is serialized with Gson so the comparison is text against text; an
                // emission whose data is null gives a null newJson and leaves the file untouched.
                val newJson = (it as Resource<*>).data?.let { Gson().toJson(it) }
                val localJson = if (localFile.exists()) localFile.readText() else null

                // A missing file reads as null, so the first non-null payload is always written.
                if (newJson != null && newJson != localJson) {
                    // Ghi đè nếu khác
                    dataRepositoryRepository.writeAllListStyleLocal(localFile, newJson)
                }
            }
        }
    }

    /**
     * Same refresh as fetchRemoteListStyle, but against the fashion endpoint and
     * list_style_fashion.json, written through the same writeAllListStyleLocal helper.
     */
    fun fetchRemoteListStyleFashion(accessToken: Long, type: String, token: String) {
        val localFile = File(Application.instance?.filesDir, "list_style_fashion.json")
        viewModelScope.launch(Dispatchers.IO) {
            dataRepositoryRepository.getAllListStyleFashion(type, token, accessToken)?.collect {
                val newJson = (it as Resource<*>).data?.let { Gson().toJson(it) }
                val localJson = if (localFile.exists()) localFile.readText() else null

                if (newJson != null && newJson != localJson) {
                    // Ghi đè nếu khác
                    dataRepositoryRepository.writeAllListStyleLocal(localFile, newJson)
                }
            }
        }
    }

    /**
     * Same refresh again for the video endpoint, cached in list_style_video.json.
     */
    fun fetchRemoteListStyleVideo(accessToken: Long, type: String, token: String) {
        val localFile = File(Application.instance?.filesDir, "list_style_video.json")
        viewModelScope.launch(Dispatchers.IO) {
            dataRepositoryRepository.getAllListStyleVideo(type, token, accessToken)?.collect {
                val newJson = (it as Resource<*>).data?.let { Gson().toJson(it) }
                val localJson = if (localFile.exists()) localFile.readText() else null

                if (newJson != null && newJson != localJson) {
                    // Ghi đè nếu khác
                    dataRepositoryRepository.writeAllListStyleLocal(localFile, newJson)
                }
            }
        }
    }

    fun loadBannerOrNativeSplashAlternate(
        activity: FragmentActivity,
        frAds: FrameLayout
    ){
        // The Hawk flag chooses between a banner and a native ad; it is read on each call, so a
        // changed value takes effect the next time this runs.
        if (Hawk.get("is_show_banner_splash", false)) {
            logFirebase("SplashScreen :Call load Splash_Banner_High")
            // The "splash_banner" unit is requested only when this high unit fails, and it loads
            // into the same frAds container.
            loadBanner(activity, "Splash_Banner_High", frAds, onLoadSuccess = {
                logFirebase("SplashScreen :Load ads success Splash_Banner_High")
                logFirebaseEvent("splash_ad_banner_view")
            }, onLoadFail = {
                logFirebase("SplashScreen :Load ads fail Splash_Banner_High $it")
                logFirebase("SplashScreen :Call load splash_banner")
                viewModelScope.launch {
                    // The retry runs in viewModelScope, so leaving the splash screen within these
                    // 500 ms cancels the fallback request.
                    delay(500)
                    loadBanner(activity, "splash_banner", frAds, onLoadSuccess = {
                        logFirebase("SplashScreen :Load ads success splash_banner")
                        logFirebaseEvent("splash_ad_banner_view")
                        logFirebase("dev_SplashNewViewModel =>>>>>  onLoadSuccess: splash_banner")
                    }, onLoadFail = { it1 ->
                        logFirebase("SplashScreen :Load ads success splash_banner $it")
                        logFirebase("dev_SplashNewViewModel =>>>>> onLoadFail: splash_banner $it1")
                    })
                }
            })
        } else {
            // Both unit ids are passed down; this path only logs a view event on success, and its
            // failure callback does nothing.
            loadNativeDefaultSplash(
                activity,
                "Splash_Native_High",
                "Splash_Native",
                frAds,
                "SplashScreen",
                {
                    logFirebaseEvent("splash_ad_native_view")
                },
                {
                }
            )
        }
    }

    /**
     * onLoadSuccess receives the id that actually loaded, idHigh or idNormal, so the caller can
     * show the matching ad; onLoadFail fires only after both attempts fail.
     */
    fun loadInterAlternate(
        activity: FragmentActivity,
        idHigh: String,
        idNormal: String,
        onLoadSuccess: (key: String) -> Unit,
        onLoadFail: () -> Unit,
        screenName: String
    ) {
        loadInter(activity, idHigh, success = {
            onLoadSuccess.invoke(idHigh)
        }, fail = {
            viewModelScope.launch {
                // Same 500 ms pause as the banner path before the normal unit is requested;
                // clearing the ViewModel during it drops the second attempt.
                delay(500)
                loadInter(activity, idNormal, success = {
                    onLoadSuccess.invoke(idNormal)
                }, fail = {
                    onLoadFail.invoke()
                })
            }
        })
    }

    /**
     * Loads idHigh into frAds; on failure NativeDefaultSplashCallback falls back to the
     * "Splash_Native" unit and calls onLoadFail only when that fails too.
     */
    private fun loadNativeDefaultSplash(
        activity: FragmentActivity,
        idHigh: String,
        idNormal: String,
        frAds: FrameLayout,
        screenName: String,
        onLoadSuccess: () -> Unit,
        onLoadFail: () -> Unit
    ) {
        // The ref is handed to the callback before loadNativeAds returns, and its element is set
        // only after that call returns, so until then the callback sees null in adRef.element.
        val adRef = Ref.ObjectRef<BaseAds<*>>()
        adRef.element = AdsUtils.loadNativeAds(
            activity, frAds, idHigh,
            NativeDefaultSplashCallback(adRef, frAds, onLoadSuccess, this, activity, onLoadFail)
        )
    }
}
