/*
 * Keeps one native ad entry per placement id in the shared RequestRegistry, loading ads ahead of
 * time and later showing them into a FrameLayout. loadAds registers an entry and moves its status
 * from LOADING to LOAD_SUCCESS or LOAD_FAILED, and showNativeAds moves a loaded entry to
 * SHOW_SUCCESS. The status checks and showNativeAds never add entries to the registry. The load
 * callbacks change state only while canContinue returns true.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import app.ads.AdLoadCallback
import app.network.RequestRegistry
import com.google.ads.pro.base.NativeAds
import com.brivaza.global.alledor.data.dto.ads.MyNativeAds
import com.brivaza.global.alledor.data.dto.ads.NativeAdsStatus
import com.brinedor.ads.AdsUtils
import analytics.Analytics

/**
 * Native ads loaded ahead of the screens that show them, one entry per placement id.
 */
object NativeAdsLoader {

fun isNativeLoaded(idAds: String): Boolean {
    val myNativeAds = findOrCreateAds(idAds, false)
    return (myNativeAds.status == NativeAdsStatus.LOAD_SUCCESS)
            && (myNativeAds.nativeAds != null)
}

fun isLoading(idAds: String): Boolean {
    return getStatus2(idAds) == NativeAdsStatus.LOADING
}
fun isShown(idAds: String): Boolean {
    return getStatus2(idAds) == NativeAdsStatus.SHOW_SUCCESS
}


fun getStatus2(idAds: String): NativeAdsStatus {
    return findOrCreateAds(idAds, false).status
}

/**
 * Returns the first registered entry with this id. Otherwise it builds a new entry and registers
 * it only when addToRegister is true, so read-only callers get a throwaway object with a new
 * entry's default status.
 */
fun findOrCreateAds(idAds: String, addToRegister: Boolean): MyNativeAds {
    val nativeAds = RequestRegistry.requests.filterIsInstance<MyNativeAds>().firstOrNull() { it.idShowAds == idAds }
    return nativeAds
        ?: MyNativeAds(idShowAds = idAds).apply { if (addToRegister) RequestRegistry.requests.add(this) }
}

fun loadAds(
    activity: Activity,
    idAds1: String, idAds2: String? = null,
    canContinue: () -> Boolean = { true },
    loadComplete: (Boolean) -> Unit = {},
) {
    // A blank first id ends the call at once, and failure is reported only if canContinue allows
    // it.
    if (idAds1.isBlank()) {
        if (canContinue())
            loadComplete(false)
        return
    }
    findOrCreateAds(idAds1, true).also {
        it.status = NativeAdsStatus.LOADING
        // The returned ad object is stored right away, before either callback runs, and the status
        // stays LOADING until a callback changes it.
        it.nativeAds = requestNativeAds(
            activity,
            it.idShowAds,
            onLoaded = {
                // Once the first id has an ad, the second is loaded as well, so a fallback is ready.
                if (canContinue()) {
                    it.status = NativeAdsStatus.LOAD_SUCCESS
                    // The nested call keeps the default loadComplete and passes no second id, so
                    // only the first id's outcome reaches the caller and the chain stops at two
                    // ids.
                    if (!idAds2.isNullOrBlank()) loadAds(activity, idAds2, null, canContinue)
                    loadComplete(true)
                }
            },
            onFailed = LoadFailureHandler(it, canContinue, loadComplete),
        )
    }
}

/**
 * When canContinue returns false, the entry stays LOADING and loadComplete is not called.
 */
class LoadFailureHandler(val it: MyNativeAds, val canContinue: () -> Boolean, val loadComplete: (Boolean) -> Unit): () -> Unit {
    override fun invoke() {
        if (canContinue()) {
            it.status = NativeAdsStatus.LOAD_FAILED
            loadComplete(false)
        }
    }
}

fun requestNativeAds(
    activity: Activity,
    idAds: String,
    onLoaded: () -> Unit,
    onFailed: () -> Unit
): NativeAds<*>? {
    Analytics.log("call load: $idAds", )
    return AdsUtils.loadNativeAds(
        activity,
        null,
        idAds,
        null,
        AdLoadCallback(idAds, onLoaded, onFailed)
    )

}

fun showNativeAds(idAds: String, frameLayout: FrameLayout): Boolean {
    if (idAds.isBlank()) return false
    val myNativeAds = findOrCreateAds(idAds, false)
    // Both a LOAD_SUCCESS status and an ad object are needed, so an entry already marked
    // SHOW_SUCCESS cannot be shown again until it is reloaded.
    val result = myNativeAds.status == NativeAdsStatus.LOAD_SUCCESS && myNativeAds.nativeAds != null
    if (result) {
        frameLayout.removeAllViews()
        myNativeAds.nativeAds?.showAds(frameLayout)
        myNativeAds.status = NativeAdsStatus.SHOW_SUCCESS
    }
    Analytics.log("showNativeAds: $idAds result: $result status: ${myNativeAds.status}", )
    myNativeAds.status.toString()
    return result
}

fun showNativeAdsWithFallback(idAds1: String, idAds2: String, frameLayout: FrameLayout): Boolean {
    val showSuccess = showNativeAds(idAds1, frameLayout)
    // For example, if idAds1 never loaded but idAds2 did, the second ad fills the frame and true
    // is returned.
    return if (!showSuccess) {
        showNativeAds(idAds2, frameLayout)
    } else showSuccess
}
}
