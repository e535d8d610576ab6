/*
 * Bottom sheet base that rebuilds the app locale from the current language and a stored country
 * each time the sheet is created. Both values are cut to at most two uppercase letters. The
 * language falls back to en, and the country is left out when it is empty. The resulting locale
 * becomes the JVM default and is written into this fragment's resources configuration.
 */
package com.brivaza.global.alledor.common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.LocaleHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.orhanobut.hawk.Hawk
import java.util.Locale

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {


    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val language = LocaleHelper.getCurrentLanguage()
        // Deleting the key below affects only later reads; this pass still filters the value
        // already read here.
        var country = Hawk.get("country", "")
        
        // A stored country containing control characters is discarded
        for (ch in country) {
            if (ch < ' ') {
                Hawk.delete("country")
                break
            }
        }
        
        val savedLanguage = extractLetterCode(language)
        val savedCountry = extractLetterCode(country)

        // Example: language fr and country "b.e" give Locale("FR", "BE"), which Locale normalizes
        // to fr_BE.
        val locale = if (savedCountry.isNotEmpty()) {
            Locale(savedLanguage.ifEmpty { "en" }, savedCountry)
        } else {
            Locale(savedLanguage.ifEmpty { "en" })
        }

        Locale.setDefault(locale)
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object{
        /**
         * Keeps only letters, then the first two, uppercased: "u-s" becomes US, and input with no
         * letters gives an empty string.
         */
        private fun extractLetterCode(input: String): String {
            val sb = StringBuilder()
            for (ch in input) {
                if (ch.isLetter()) {
                    sb.append(ch)
                }
            }
            return sb.toString().take(2).uppercase()
        }
    }
}
