/*
 * Validates, normalizes and applies the app locale from tags kept in Hawk storage.
 * applySavedLocale prefers the selected-language key, then falls back to language_code plus
 * country, rewriting stored values into normalized form and deleting invalid ones before calling
 * applyAppLocale. formatLanguageTag is the one normalizer every check goes through, returning null
 * for anything outside the accepted tag shape.
 */
package app.ads

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.brivaza.global.alledor.util.ext.logObject
import com.orhanobut.hawk.Hawk
import java.util.Locale

object LocaleHelper {

    /**
     * Accepts a 2 or 3 letter language, an optional 4-letter script and an optional 2-letter or
     * 3-digit region, for example zh-Hant-TW or es-419.
     */
    val languageTagRegex = Regex("^[A-Za-z]{2,3}(-[A-Za-z]{4})?(-([A-Za-z]{2}|[0-9]{3}))?$")
    val countryCodeRegex = Regex("^[A-Za-z]{2}$")

    fun ensureDefaultLocale(context: Context?) {
        val current = Locale.getDefault()
        val lang = current.language
        val isAscii = lang.isAsciiPrintable() && current.toString().isAsciiPrintable()
        val isValid = formatLanguageTag(lang) != null && isAscii
        // A blank or malformed default language is replaced with en-US, which is applied to the
        // app only when a context is given.
        if (lang.isBlank() || !isValid) {
            val fallback = Locale.forLanguageTag("en-US")
            Locale.setDefault(fallback)
            context?.let { applyAppLocale(it, fallback.toLanguageTag()) }
        }
    }

    fun applySavedLocale(context: Context) {
        val storedKey = getStoredString("Locale.Helper.Selected.Language", "")
        val key = parseLanguageTag(storedKey)
        if (storedKey.isNotEmpty() && key != null) {
            logObject("TANHXXXX =>>>>> language: $key")
            // Stores the normalized form back, so for example a saved pt_br becomes pt-BR.
            if (storedKey != key) {
                Hawk.put("Locale.Helper.Selected.Language", key)
            }
            applyAppLocale(context, key)
            return
        }
        if (storedKey.isNotEmpty()) {
            Hawk.delete("Locale.Helper.Selected.Language")
        }

        val rawLang = getStoredString("language_code", "en")
        val rawCountry = getStoredString("country", "")
        val language = normalizeLanguageTag(rawLang)
        val country = rawCountry.trim().takeIf {
            it.isNotEmpty() && it.isAsciiPrintable() && countryCodeRegex.matches(it)
        }?.uppercase()
        // The country is appended only when the language carries no script or region of its own:
        // en with gb gives en-GB, while pt-BR with any country stays pt-BR.
        val normalized = if (country != null && "-" !in language) {
            "$language-$country"
        } else {
            language
        }
        if (rawLang != language) {
            Hawk.put("language_code", language)
        }
        if (rawCountry.isNotEmpty() && country == null) {
            Hawk.delete("country")
        }
        applyAppLocale(context, normalized)
    }

    fun applyAppLocale(context: Context, key: String) {
        val locale = Locale.forLanguageTag(normalizeLanguageTag(key))
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Layout direction is taken from English, so it is left-to-right whatever language is
        // chosen.
        config.setLayoutDirection(Locale.ENGLISH)

        val currentTag = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        val newTag = locale.toLanguageTag()
        // Application locales are set only when the tag changes, since setting them can recreate
        // activities.
        if (currentTag != newTag) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(newTag))
        }
        context.createConfigurationContext(config)
    }

    fun getCurrentLanguage(): String {
        return parseLanguageTag(getStoredString("Locale.Helper.Selected.Language", ""))
            ?: parseLanguageTag(getStoredString("language_code", "en"))
            ?: "en"
    }

    fun normalizeLanguageTag(key: String): String {
        return formatLanguageTag(key) ?: "en"
    }

    fun formatLanguageTag(key: String?): String? {
        // Underscores become hyphens, tags longer than 16 characters or holding non-printable
        // characters are rejected, and a bare us in any case is mapped to en-GB.
        val trimmed = key?.trim()?.replace('_', '-')?.takeIf { tag ->
            tag.isNotEmpty() && tag.length <= 16 && tag.isAsciiPrintable()
        }?.replace(Regex("""(?i)^us$"""), "en-GB") ?: return null
        if (!languageTagRegex.matches(trimmed)) {
            return null
        }

        // Casing goes by position: the first part lowercase, a 4-letter second part title-cased as
        // a script, other parts uppercase unless all digits, so ZH_hant_tw becomes zh-Hant-TW.
        return trimmed.split("-").mapIndexed { index, part ->
            when (index) {
                0 -> part.lowercase(Locale.US)
                1 -> when {
                    part.length == 4 -> part.lowercase(Locale.US).replaceFirstChar { it.uppercase(Locale.US) }
                    else -> part.uppercase(Locale.US)
                }

                else -> when {
                    part.all(Char::isDigit) -> part
                    else -> part.uppercase(Locale.US)
                }
            }
        }.joinToString("-")
    }

    fun getStoredString(
        key: String,
        defaultValue: String
    ): String {
        // A read that throws, or a stored null, yields defaultValue.
        return runCatching<String?> { Hawk.get<String?>(key, defaultValue) }
            .getOrNull()
            ?: defaultValue
    }

    fun parseLanguageTag(key: String?): String? {
        val trimmed = key?.trim()?.replace('_', '-') ?: return null
        // Bare ar and pt are widened to ar-SA and pt-BR before validation.
        val alias = when (trimmed.lowercase()) {
            "ar" -> "ar-SA"
            "pt" -> "pt-BR"
            else -> trimmed
        }
        return formatLanguageTag(alias)
    }

    fun String.isAsciiPrintable(): Boolean = all { it == '\t' || it.code in 32..126 }
}
