package app.ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton that initializes the Vungle SDK with a given App ID for the Mediation Network.
 * Callers can invoke [initialize] as many times as necessary with an [InitCallback] and the
 * callback will be invoked when the initialization process is complete.
 */
object VungleInitializer : InitializationListener {

    init {
        // Set the Vungle Ads SDK's mediation partner name and version.
        VungleAds.setIntegrationName("admob", "7.7.4.0".replace('.', '_'))
    }

    /**
     * True from the call that starts VungleAds.init until onSuccess or onError runs; later callers
     * queue their callbacks instead of starting a second init.
     */
    val initializing = AtomicBoolean(false)
    val pendingCallbacks = ArrayList<InitCallback>()

    /**
     * Applies COPPA status according to the [requestConfiguration].
     */
    @JvmStatic
    fun applyCoppaStatus(requestConfiguration: RequestConfiguration) {
        val tag = requestConfiguration.tagForChildDirectedTreatment
        val uaoc = requestConfiguration.tagForUnderAgeOfConsent
        // A TRUE for either tag turns COPPA on, even if the other tag is FALSE.
        if (tag == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE || uaoc == RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE) {
            VunglePrivacySettings.setCOPPAStatus(true)
        } else if (tag == RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE || uaoc == RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE) {
            VunglePrivacySettings.setCOPPAStatus(false)
        }
    }

    /**
     * If the Vungle SDK has already been initialized, this method immediately invokes [onReady]
     * on the [callback]. Otherwise, this method waits for the SDK to be initialized before
     * invoking the [onReady] method on the [callback].
     *
     * @param appId       a non empty app ID
     * @param context     the Android [Context] used to initialize the Vungle SDK
     * @param callback    the [InitCallback] used to notify the status of the SDK
     * initialization process
     */
    fun initialize(appId: String, context: Context, callback: InitCallback) {
        // Once the SDK is initialized, callbacks run at once and are never queued.
        if (VungleAds.isInitialized()) {
            callback.onReady()
            return
        }
        // Only the caller that flips the flag from false to true goes on to start initialization.
        val start = initializing.getAndSet(true)
        if (start) {
            pendingCallbacks.add(callback)
            return
        }

        // COPPA status is applied before init so the SDK starts with it.
        applyCoppaStatus(MobileAds.getRequestConfiguration())

        VungleAds.init(context, appId, this)
        pendingCallbacks.add(callback)
    }

    /**
     * Called when initialization of Vungle Ads has succeeded.
     */
    override fun onSuccess() {
        for (callback in pendingCallbacks) {
            callback.onReady()
        }
        // Clearing after notifying means each callback is told only once.
        pendingCallbacks.clear()
        // Resetting the flag lets a later initialize call start over if the SDK still reports not
        // initialized.
        initializing.set(false)
    }

    /**
     * Called when initialization of Vungle Ads has failed. See [VungleError] for possible
     * error codes.
     */
    override fun onError(vungleError: VungleError) {
        val adError = VungleMediationAdapter.getAdError(vungleError)
        for (callback in pendingCallbacks) {
            callback.onFailure(adError)
        }
        pendingCallbacks.clear()
        // After a failure the next initialize call starts a fresh init attempt.
        initializing.set(false)
    }
}
