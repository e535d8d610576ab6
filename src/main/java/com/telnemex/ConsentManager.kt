package com.telnemex

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Asks for ad consent through the User Messaging Platform and reads the consent it stored (the
 * IAB TCF values in the default preferences).
 */
class ConsentManager(private val activity: Activity) {

    companion object {
        private const val REQUEST_TIMEOUT_MILLIS = 10_000L
        private const val GOOGLE_VENDOR_ID = 755

        @JvmStatic
        fun getConsentInformation(context: Context): ConsentInformation =
            UserMessagingPlatform.getConsentInformation(context)

        /**
         * Ends a consent request once: the first of the timeout, the form closing and a failure.
         */
        @JvmStatic
        fun `request$respond`(flag: AtomicBoolean, timeout: Ref.ObjectRef<Job?>, manager: ConsentManager, onDone: (Boolean) -> Unit) {
            if (!flag.compareAndSet(false, true)) return
            timeout.element?.cancel()
            manager.isLoadCMP.value = true
            onDone(manager.consentResult)
        }
    }

    private val consentInformation: ConsentInformation by lazy { getConsentInformation(activity) }

    /**
     * Becomes true when the consent request has ended.
     */
    val isLoadCMP = MutableStateFlow(false)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val consentResult: Boolean
        get() = canRequestAds

    fun reset() {
        consentInformation.reset()
    }

    /**
     * Updates the consent state and shows the consent form when it is required (onShowUmp runs
     * just before). onDone gets whether ads may be requested; it runs once, at the latest after
     * ten seconds.
     */
    fun request(onShowUmp: () -> Unit = {}, onDone: (Boolean) -> Unit) {
        val flag = AtomicBoolean(false)
        val timeout = Ref.ObjectRef<Job?>()
        val respond = { `request$respond`(flag, timeout, this, onDone) }
        timeout.element = (activity as? LifecycleOwner)?.lifecycleScope?.launch {
            delay(REQUEST_TIMEOUT_MILLIS)
            respond()
        }
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            val required = consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            if (consentInformation.isConsentFormAvailable && required) {
                onShowUmp()
                UserMessagingPlatform.loadConsentForm(activity, { form ->
                    form.show(activity) { respond() }
                }, { respond() })
            } else {
                respond()
            }
        }, { respond() })
    }

    /**
     * True when the GDPR applies to this user.
     */
    fun isGDPR(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getInt("IABTCF_gdprApplies", 0) == 1

    /**
     * True when the stored consent lets Google serve ads: purpose 1 consented, and purposes 2, 7,
     * 9 and 10 consented or under legitimate interest, for Google as vendor.
     */
    fun canShowAds(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val purposeConsent = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
        val purposeInterest = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
        val vendorConsent = prefs.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorInterest = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val googleConsent = vendorConsent.hasBit(GOOGLE_VENDOR_ID)
        val googleInterest = vendorInterest.hasBit(GOOGLE_VENDOR_ID)
        return purposeConsent.hasBit(1) && googleConsent &&
            listOf(2, 7, 9, 10).all { purpose ->
                (purposeConsent.hasBit(purpose) && googleConsent) || (purposeInterest.hasBit(purpose) && googleInterest)
            }
    }

    private fun String.hasBit(index: Int): Boolean = length >= index && this[index - 1] == '1'
}
