/*
 * Keeps the state for the splash, language and onboarding screens and runs their ad loading. The
 * language list is reordered by the device's country code, and the onboarding pages are built from
 * string resources. Both stay empty until initDataLG and initDataOB run. The ad helpers first try
 * a high id and, on failure, a normal id, and the native ads go into fixed positions of slot lists
 * in the companion object. showAds later shows the first filled slot, and resetAdsList empties the
 * slots again. Those lists are shared by every instance of the view model.
 */
package com.brivaza.global.alledor.ui.splashnew

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.ads.pro.base.NativeAds
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SplashNewViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Starts as StateAds.None and changes only through setState or through callers writing
     * stateAds.
     */
    private val _state: MutableStateFlow<StateAds> = MutableStateFlow(StateAds.None)

    /**
     * Stays empty until initDataLG runs.
     */
    private val _dataLanguage: MutableStateFlow<List<Language>> = MutableStateFlow(emptyList())
    /**
     * Stays empty until initDataOB runs.
     */
    private val _dataOnboarding: MutableStateFlow<List<FragmentData>> =
        MutableStateFlow(emptyList())

    /**
     * Stays false until setActionLoadBanner is called.
     */
    private var _actionLoadBanner = MutableStateFlow(false)

    val actionLoadBanner: StateFlow<Boolean>
        get() = _actionLoadBanner

    /**
     * Typed as MutableStateFlow rather than StateFlow, so observers can also assign the value.
     */
    val stateAds: MutableStateFlow<StateAds>
        get() = _state

    val dataLanguage: MutableStateFlow<List<Language>>
        get() = _dataLanguage

    val dataOnboarding: MutableStateFlow<List<FragmentData>>
        get() = _dataOnboarding

    /**
     * The getter builds a new list of 14 entries on every access. The first entry whose code is
     * neither "fr" nor "en" is Spanish, and initDataLG uses it as "different".
     */
    val languageList: List<Language>
        get() = listOf(
            Language(R.drawable.flag_france, "France", "fr"),
            Language(R.drawable.flag_en, "English", "en"),
            Language(R.drawable.flag_spanish, "Spanish", "es"),
            Language(R.drawable.flag_portu, "Portuguese", "pt"),
            Language(R.drawable.flag_hindi, "Hindi", "hi"),
            Language(R.drawable.flag_german, "German", "de"),
            Language(R.drawable.flag_brazin, "Brazilian Portuguese", "pt-rBR"),
            Language(R.drawable.flag_indo, "Indonesian", "in"),
            Language(R.drawable.flag_italy, "Italy", "it"),
            Language(R.drawable.flag_bangladesh, "Bangladesh", "bn"),
            Language(R.drawable.flag_belgium, "Belgium", "be"),
            Language(R.drawable.flag_philippines, "Philipines", "fil"),
            Language(R.drawable.flag_uae, "UAE", "ar"),
            Language(R.drawable.flag_pakistan, "Pakistan", "ur")
        )

    /**
     * Clears each slot but keeps the list size, so the fixed positions used by the native loaders
     * stay valid.
     */
    fun resetAdsList(adsList: ArrayList<NativeAds<*>?>) {
        for (index in adsList.indices) {
            adsList[index] = null
        }
    }

    /**
     * Returns the region of the default locale, lowercased: a region of "FR" gives "fr".
     */
    fun getDeviceCountryCode(): String {
        return Locale.getDefault().country.lowercase(Locale.getDefault())
    }

    /**
     * Sets _dataLanguage from the country code. For "fr" the order is Spanish, English, France,
     * then the other eleven entries. For "en" or "us" it is France, Spanish, English, then the
     * same eleven. For "de" it is France, English, German, then the rest. Any other code keeps the
     * declared order, and every branch yields all 14 entries once.
     */
    fun initDataLG() {
        val deviceLang = getDeviceCountryCode()
        // Country codes are matched against languageCode values. Each branch puts three fixed
        // entries first and then adds every entry not already placed.
        when (deviceLang) {
            "fr" -> {
                val data = mutableListOf<Language>()

                // first() would throw if nothing matched, but the fixed languageList always
                // contains these codes.
                val different =
                    languageList.first { it.languageCode != "fr" && it.languageCode != "en" }
                val english = languageList.first { it.languageCode == "en" }
                val france = languageList.first { it.languageCode == "fr" }

                data.add(different)
                data.add(english)
                data.add(france)

                // Leaves out the three entries already placed, so none appears twice.
                data.addAll(languageList.filter { it.languageCode !in listOf("fr", "en", different.languageCode) })
                _dataLanguage.value = data
            }

            "en" -> {
                val data = mutableListOf<Language>()

                val france = languageList.first { it.languageCode == "fr" }
                val different =
                    languageList.first { it.languageCode != "fr" && it.languageCode != "en" }
                val english = languageList.first { it.languageCode == "en" }

                data.add(france)
                data.add(different)
                data.add(english)

                data.addAll(languageList.filter { it.languageCode !in listOf("fr", "en", different.languageCode) })
                _dataLanguage.value = data
            }

            "us" -> {
                // Same order as the "en" branch.
                val data = mutableListOf<Language>()

                val france = languageList.first { it.languageCode == "fr" }
                val different =
                    languageList.first { it.languageCode != "fr" && it.languageCode != "en" }
                val english = languageList.first { it.languageCode == "en" }

                data.add(france)
                data.add(different)
                data.add(english)

                data.addAll(languageList.filter { it.languageCode !in listOf("fr", "en", different.languageCode) })
                _dataLanguage.value = data
            }

            "ar", "be", "bn", "br", "de", "es", "hi", "in", "it", "pt", "ur", "fil" -> {
                val data = mutableListOf<Language>()

                val france = languageList.first { it.languageCode == "fr" }
                val english = languageList.first { it.languageCode == "en" }
                // firstOrNull is needed because "br" matches no entry (Brazilian Portuguese uses
                // "pt-rBR"). For "br" the list is France, English and the other twelve entries.
                val matchedDeviceLanguage = languageList.firstOrNull { it.languageCode == deviceLang }

                data.add(france)
                data.add(english)
                // The device's own language, if listed, goes third, after France and English, and is
                // then left out of the remainder so it is not repeated.
                matchedDeviceLanguage?.let { data.add(it) }

                // Filters by the device code, so a matched entry is not added again. With "br",
                // nothing beyond fr and en is removed.
                data.addAll(languageList.filter { it.languageCode !in listOf("fr", "en", deviceLang) })
                _dataLanguage.value = data
            }

            else -> {
                // Any code not listed keeps languageList in its declared order.
                _dataLanguage.value = languageList
            }
        }
    }

    /**
     * The page order is ob2, ob1, ob3, ob4. Titles are resolved through the given context, so they
     * follow its locale at the time of the call.
     */
    fun initDataOB(context: Context) {
        _dataOnboarding.value = listOf(
            FragmentData(null, context.getString(R.string.title_ob2), res = R.drawable.ic_ob2_tanhx),
            FragmentData(null, context.getString(R.string.title_ob1), res = R.drawable.ic_ob1_tanhx),
            FragmentData(null, context.getString(R.string.title_ob3), res = R.drawable.ic_ob3_tanhx),
            FragmentData(null, context.getString(R.string.title_ob4), res = R.drawable.ic_ob4_tanhx)

        )
    }

    /**
     * Updates the banner flag and logs the new value.
     */
    fun setActionLoadBanner(check: Boolean) {
        _actionLoadBanner.value = check
        logFirebase("KAIMMMMM =>>>>> setActionLoadBanner: $check")
    }

    /**
     * Shows only the first non-null slot and logs "<screen>_native_view" once. If every slot is
     * null, nothing is shown.
     */
    fun showAds(screenNameTracking: String, frAds: FrameLayout, listAds: ArrayList<NativeAds<*>?>) {
        for (ads in listAds) {
            if (ads != null) {
                ads.showAds(frAds)
                logFirebaseEvent("${screenNameTracking}_native_view")
                break
            }
        }
    }

    fun setState(stateAds: StateAds) {
        _state.value = stateAds
    }

    /**
     * Reads the Hawk key "is_show_banner_splash", which defaults to false. When true, it loads a
     * banner with the high id and, if that fails, the normal id. When false, it hands both native
     * ids to loadNativeDefaultSplash, and a failure there is ignored.
     */
    fun loadBannerAlternate(
        activity: Activity,
        idHighBanner: String,
        idNormalBanner: String,
        idHighNative: String,
        idNormalNative: String,
        frAds: FrameLayout
    ) {

        val isShowBanner =
            Hawk.get("is_show_banner_splash", false)

        if (isShowBanner) {
            logFirebase("KaiM_LoadAds =>>>>> load banner")
            loadBanner(
                activity,
                id = idHighBanner,
                frAds,
                onLoadSuccess = {
                    logFirebase("KaiM_LoadAds =>>>>> onLoadSuccess: $idHighBanner")
                    logFirebaseEvent("splash_ad_banner_view")
                },
                onLoadFail = {
//                            Fall back to the normal banner
                    loadBanner(
                        activity,
                        id = idNormalBanner,
                        frAds,
                        onLoadSuccess = {
                            logFirebaseEvent("splash_ad_banner_view")
                            logFirebase("KaiM_LoadAds =>>>>>  onLoadSuccess: $idNormalBanner")

                        },
                        onLoadFail = {
                            logFirebase("KaiM_LoadAds =>>>>> onLoadFail: $idNormalBanner")
                        },
                    )
                }
            )
        } else {
            logFirebase("KaiM_LoadAds =>>>>> load native")
            loadNativeDefaultSplash(
                activity,
                idHigh = idHighNative,
                idNormal = idNormalNative,
                frAds,
                onLoadSuccess = {
                    logFirebaseEvent("splash_ad_native_view")
                },
                onLoadFail = {
                },
            )
        }
    }

    /**
     * onLoadSucces receives whichever id succeeded. onLoadFail is called only after both the high
     * and the normal attempt fail.
     */
    fun loadInterAlternate(
        activity: Activity,
        idHigh: String,
        idNormal: String,
        onLoadSucces: (String) -> Unit,
        onLoadFail: () -> Unit
    ) {
        loadInter(
            activity,
            id = idHigh,
            onLoadSuccess = {
                onLoadSucces(idHigh)
            },
            onLoadFail = {
                loadInter(
                    activity,
                    id = idNormal,
                    onLoadSuccess = {
                        onLoadSucces(idNormal)
                    },
                    onLoadFail = {
                        onLoadFail()
                    }
                )
            }
        )
    }

    /**
     * The high id loads at position indexHigh, and the normal fallback loads at indexHigh + 1. For
     * example, "LFO2_Native_High_2" uses positions 2 and 3, which need a four-slot list, while
     * other ids use 0 and 1.
     */
    fun loadNativeAlternate(
        activity: Activity,
        idHigh: String,
        idNormal: String,
        adsList: ArrayList<NativeAds<*>?>,
        onLoadSuccess: (() -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null
    ) {

        val indexHigh = when (idHigh) {
            "LFO2_Native_High_2", "OB3_Native_High_2" -> {
                2
            }

            else -> {
                0
            }
        }
        loadNative(
            activity,
            idHigh = idHigh,
            indexHigh,
            adsList,
            onLoadSuccess = {
                onLoadSuccess?.invoke()
            },
            onLoadFail = {
                loadNative(
                    activity,
                    idNormal,
                    indexHigh + 1,
                    adsList,
                    onLoadSuccess = {
                        onLoadSuccess?.invoke()
                    },
                    onLoadFail = {
                        onLoadFail?.invoke()
                    }
                )
            }
        )
    }

    /**
     * Both branches give 0, so the high id always loads at position 0 and the normal fallback at
     * 1.
     */
    fun loadNativeAlternateReload(
        activity: Activity,
        idHigh: String,
        idNormal: String,
        adsList: ArrayList<NativeAds<*>?>,
        onLoadSuccess: (() -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null
    ) {

        val indexHigh = when (idHigh) {
            "OB3_Native_High" -> {
                0
            }

            else -> {
                0
            }
        }
        loadNative(
            activity,
            idHigh = idHigh,
            indexHigh,
            adsList,
            onLoadSuccess = {
                onLoadSuccess?.invoke()
            },
            onLoadFail = {
                loadNative(
                    activity,
                    idNormal,
                    indexHigh + 1,
                    adsList,
                    onLoadSuccess = {
                        onLoadSuccess?.invoke()
                    },
                    onLoadFail = {
                        onLoadFail?.invoke()
                    }
                )
            }
        )
    }


    /**
     * Makes a single attempt with no normal fallback. "LFO2_Native_High_1" and "OB3_Native_High_1"
     * load at position 1, and any other id loads at 0.
     */
    fun loadNativeHight(
        activity: Activity,
        idHigh: String,
        adsList: ArrayList<NativeAds<*>?>,
        onLoadSuccess: (() -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null
    ) {
        val indexHigh = when (idHigh) {
            "LFO2_Native_High_1", "OB3_Native_High_1" -> {
                1
            }

            else -> {
                0
            }
        }
        loadNative(
            activity,
            idHigh = idHigh,
            indexHigh,
            adsList,
            onLoadSuccess = {
                onLoadSuccess?.invoke()
            },
            onLoadFail = {
                onLoadFail?.invoke()
            }
        )
    }

    /**
     * True as soon as one slot is filled. An empty list or a list of nulls gives false.
     */
    fun checkAnyNativeAdsLoaded(listAds: ArrayList<NativeAds<*>?>): Boolean {
        return listAds.any { it != null }
    }

    /**
     * These lists live for the whole process and are shared by all instances. Their sizes set
     * which positions the native loaders can fill.
     */
    companion object {
        /**
         * Two slots, enough for positions 0 and 1.
         */
        val listAdsLG1: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null
        )

        /**
         * Four slots, enough for the positions 2 and 3 used by loadNativeAlternate.
         */
        val listAdsLG2: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null,
            null,
            null
        )

        val listAdsOB1: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null
        )
        val listAdsOB2: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null
        )

        val listAdsOB3: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null,
            null,
            null
        )

        val listAdsOB4: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null
        )

        /**
         * Two slots, matching positions 0 and 1 of loadNativeAlternateReload.
         */
        val listAdsOB3Reload: ArrayList<NativeAds<*>?> = arrayListOf(
            null,
            null
        )
    }

}
