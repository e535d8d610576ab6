/*
 * Reads IAB consent entries from the default shared preferences and passes them on to each
 * mediation network SDK's privacy setting. readPrivacy turns the stored TCF and US privacy values
 * into a Privacy triple, where null means the stored data gives no answer.
 * configureBeforeInitialization applies the settings the networks take before they start.
 * configureAfterInitialization sets only the Mintegral do-not-track flag, so it is called after
 * SDK initialization.
 */
package com.google.ads.pro.manager.admob

import android.content.Context
import androidx.preference.PreferenceManager
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.unity3d.mediation.LevelPlay
import com.vungle.ads.VunglePrivacySettings

/**
 * Forwards stored IAB consent state to mediation networks.
 */
object MediationPrivacyManager {

    /**
     * A null field means no usable stored value, and the matching network calls are then skipped
     * rather than sent a default.
     */
    data class Privacy(
        val gdprConsent: Boolean?,
        val usPrivacyString: String?,
        val usSaleConsent: Boolean?
    )

    private const val IAB_GDPR_APPLIES = "IABTCF_gdprApplies"
    private const val IAB_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    private const val IAB_US_PRIVACY_STRING = "IABUSPrivacy_String"

    fun configureBeforeInitialization(context: Context) {
        val privacy = readPrivacy(context)

        // GDPR consent is forwarded only when gdprApplies was stored as 1; otherwise neither
        // network receives a GDPR setting here.
        privacy.gdprConsent?.let { hasGdprConsent ->
            val mintegralConsentStatus = if (hasGdprConsent) 1 else 0

            MetaData(context).apply {
                set("gdpr.consent", hasGdprConsent)
                commit()
            }

            MBridgeSDKFactory.getMBridgeSDK()
                .setConsentStatus(context, mintegralConsentStatus)
        }

        privacy.usSaleConsent?.let { allowSaleOfData ->
            PangleMediationAdapter.setPAConsent(if (allowSaleOfData) 1 else 0)
        }

        // A missing or blank US privacy string clears any earlier Fyber value instead of leaving
        // it in place.
        privacy.usPrivacyString?.let { usPrivacyString ->
            InneractiveAdManager.setUSPrivacyString(usPrivacyString)
        } ?: InneractiveAdManager.clearUSPrivacyString()

        privacy.usSaleConsent?.let { allowSaleOfData ->
            MetaData(context).apply {
                set("privacy.consent", allowSaleOfData)
                commit()
            }
            VunglePrivacySettings.setCCPAStatus(allowSaleOfData)
            // The flag is inverted: when sale is allowed, "do_not_sell" is sent as "false".
            LevelPlay.setMetaData("do_not_sell", (!allowSaleOfData).toString())
        }
    }

    fun configureAfterInitialization(context: Context) {
        // Returns without touching the SDK when the US string has no readable sale flag.
        val usSaleConsent = readPrivacy(context).usSaleConsent ?: return
        MBridgeSDKFactory.getMBridgeSDK()
            .setDoNotTrackStatus(context, !usSaleConsent)
    }

    private fun readPrivacy(context: Context): Privacy {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)

        // For example, gdprApplies 1 with purposes "1011" gives true, and "1001" gives false;
        // gdprApplies 0 or a missing entry (read as -1) gives null.
        val gdprConsent = preferences
            .getInt(IAB_GDPR_APPLIES, -1)
            .takeIf { it == 1 }
            ?.let { hasPurposeConsents(preferences.getString(IAB_PURPOSE_CONSENTS, null)) }

        val usPrivacyString = preferences
            .getString(IAB_US_PRIVACY_STRING, null)
            ?.trim()
            ?.takeIf(String::isNotEmpty)
        // Parsed only when the string is non-empty after trimming, so a blank entry leaves both US
        // fields null.
        val usSaleConsent = usPrivacyString?.let(::parseUsSaleConsent)

        return Privacy(
            gdprConsent = gdprConsent,
            usPrivacyString = usPrivacyString,
            usSaleConsent = usSaleConsent
        )
    }

    // Each IAB TCF purpose is stored as a positional 0/1 flag; purposes 1, 3
    // and 4 must all be set to '1'.
    private fun hasPurposeConsents(purposeConsents: String?): Boolean =
        listOf(1, 3, 4).all { purposeId ->
            purposeConsents != null && purposeConsents.length >= purposeId &&
                purposeConsents[purposeId - 1] == '1'
        }

    // The third character of the US privacy string is the opt-out-of-sale flag:
    //   'Y' => sale not allowed, 'N' => sale allowed.
    // Absent or other values yield null.
    private fun parseUsSaleConsent(usPrivacyString: String): Boolean? =
        when (usPrivacyString.getOrNull(2)) {
            'Y' -> false
            'N' -> true
            else -> null
        }
}
