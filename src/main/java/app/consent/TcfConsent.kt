/*
 * Bundles TCF purpose consent and legitimate-interest strings with two Google vendor flags.
 */
package app.consent

data class TcfConsent(
    val purposeConsent: String,
    val purposeLI: String,
    val hasGoogleVendorConsent: Boolean,
    val hasGoogleVendorLI: Boolean
)
