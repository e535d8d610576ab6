/*
 * Holds the state of a language picker shown with banner ads, chiefly the ordered list of
 * selectable languages published through the languages StateFlow. updateLanguageList reads the
 * saved language code from Hawk, falling back to "vi", and maps a bare "ar" or "pt" to a regional
 * entry. It then reorders a fixed list so that a group of up to three languages, chosen by the
 * saved code, ends up at the end of the list. The other public flows are plain holders that
 * callers read and set.
 */
package aitool

import telverel.BannerAdsViewModel
import androidx.lifecycle.MutableLiveData
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.data.dto.Language
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ads.LocaleHelper

class LanguageViewModel(
    val dataRepositoryRepository: DataRepositorySource,
) : BannerAdsViewModel() {


    val isLoading = MutableStateFlow(false)

    private val _selectedLanguage = MutableLiveData<Language>()

    private val _languages = MutableStateFlow<List<Language>>(emptyList())
    /**
     * Read-only view for collectors; inside this class only updateLanguageList assigns the backing
     * flow.
     */
    val languages: StateFlow<List<Language>> = _languages

    val filteredLanguages = MutableStateFlow<List<Language>>(emptyList())

    // Onboarding pages, set and collected by the onboarding screen.
    val pages = MutableStateFlow<List<FragmentData>>(emptyList())


    fun updateLanguageList() {
        var languageCode =
            LocaleHelper.normalizeLanguageTag(Hawk.get("language_code", "vi"))
        // The list has no bare "ar" or "pt" entry, so these codes are moved to "ar-SA" and
        // "pt-BR"; otherwise the lookup below would miss and the not-found ordering would apply.
        if (languageCode == "ar") languageCode = "ar-SA"
        else if (languageCode == "pt") languageCode = "pt-BR"

        // Entry order matters: in the "fr" and English branches, "other" is the first entry whose
        // code is neither "fr" nor "en", which with this order is English(UK) ("en-GB"). Moving
        // entries changes which language is picked there.
        val languages: List<Language> = listOf(
            Language(R.drawable.flag_en_uk, "English(UK)", "en-GB"),
            Language(R.drawable.flag_en_us, "English(US)", "en"),
            Language(R.drawable.flag_hi, "Hindi (हिंद)", "hi"),
            Language(R.drawable.flag_tunisia, "Tunisia (تونس)", "ar-TN"),
            Language(R.drawable.flag_saudi, "Saudi Arabia (المملكة العربية السعودية)", "ar-SA"),
            Language(R.drawable.flag_oman, "Oman (عمان)", "ar-OM"),
            Language(R.drawable.flag_bangla, "Bangla (বাংলা)", "bn"),
            Language(R.drawable.flag_portu_br, "Portuguese (brasileiro)", "pt-BR"),
            Language(R.drawable.flag_indo,            "Indonesian (bahasa Indo)",          "id"),
            Language(R.drawable.flag_portu,           "Portuguese (português)",            "pt-PT"),
            Language(R.drawable.flag_spanish,         "Spanish (español)",                 "es"),
            Language(R.drawable.flag_mr,              "Marathi (मराठी)",              "mr"),
            Language(R.drawable.flag_te,              "Tegulu (తెలుగు)",              "te"),
            Language(R.drawable.flag_ta,              "Tamil (தமிழ்)",                "ta"),
            Language(R.drawable.flag_ru,              "Russian (русский)",                 "ru"),
            Language(R.drawable.flag_france,          "French (français)",                 "fr"),
            Language(R.drawable.flag_vi,              "Vietnamese (Tiếng Việt)",           "vi"),
            Language(R.drawable.flag_de,              "German (Deutsch)",                  "de"),
            Language(R.drawable.flag_ko,              "Korean (한국인)",                "ko"),
            Language(R.drawable.flag_ja,              "Japanese (日本語)",                "ja"),
            Language(R.drawable.flag_tr,              "Turkish (Türkçe)",                  "tr"),
            Language(R.drawable.flag_zh,              "Chinese (中国人)",              "zh-CN"),
            Language(R.drawable.flag_italy,           "Italian (italiano)",                "it"),
            Language(R.drawable.flag_th,              "Thai (คนไทย)",                   "th"),
            Language(R.drawable.flag_nl,              "Dutch (Nederlands)",                "nl"),
            Language(R.drawable.flag_da,              "Danish (dansk)",                    "da"),
            Language(R.drawable.flag_ga,              "Irish (Gaeilge)",                   "ga"),
            Language(R.drawable.flag_pl,              "Polish (polski)",                   "pl"),
            Language(R.drawable.flag_zu,              "Zulu",                              "zu")
        )

        // An empty code keeps the declared order unchanged.
        val buildList = if (languageCode.isEmpty()) languages
        else {
            val language =
                languages.find { it.languageCode == languageCode }
            if (language == null) {
                // Unknown code, for example "sw": every other entry keeps its order, and French
                // then English(US) are moved to the end; English(UK) stays among the rest. first
                // throws NoSuchElementException if "fr" or "en" is ever removed from the list.
                val lastTwo = listOf(
                    languages.first { it.languageCode == "fr" },
                    languages.first { it.languageCode == "en" }
                )
                val remaining = languages.filter { it.languageCode !in listOf("fr", "en") }
                remaining + lastTwo
            } else {
                
                // Each branch builds rest + top, so the three chosen entries are the last three of
                // the list, in the order written in top, not the first three.
                when (languageCode) {
                    "fr" -> {
                        // khi code = fr: ngôn ngữ đầu tiên khác fr/en = 1, en = 2, fr = 3
                        val other = languages.first { it.languageCode != "fr" && it.languageCode != "en" }
                        // For "fr" the list ends with English(UK), English(US), French.
                        val top = listOf(
                            other,                                          // 1
                            languages.first { it.languageCode == "en" },    // 2    
                            languages.first { it.languageCode == "fr" }     // 3
                        )
                        // Filtering out all three codes keeps each chosen entry from appearing
                        // twice.
                        val rest = languages.filter { it.languageCode !in listOf("fr", "en", other.languageCode) }
                        rest + top
                    }
                    
                    "en", "en-GB" -> {
                        // khi code = en hoặc en-GB: fr = 1, ngôn ngữ đầu tiên khác fr/en = 2, en = 3
                        val other = languages.first { it.languageCode != "fr" && it.languageCode != "en" }
                        // For "en-GB", "other" is English(UK) itself, so the list ends with
                        // French, English(UK), English(US); "en" gives the same tail.
                        val top = listOf(
                            languages.first { it.languageCode == "fr" },    // 1
                            other,                                          // 2    
                            languages.first { it.languageCode == "en" }     // 3
                        )
                        val rest = languages.filter { it.languageCode !in listOf("fr", "en", other.languageCode) }
                        rest + top
                    }

                    else -> {
                        // khi code khác: fr = 1, en = 2, code = 3
                        val top = listOf(
                            languages.first { it.languageCode == "fr" },
                            languages.first { it.languageCode == "en" },
                            languages.first { it.languageCode == languageCode }
                        )
                        // Here the code matched an entry through find, so the first call in top
                        // cannot throw. For "vi" the list ends with French, English(US),
                        // Vietnamese.
                        val rest = languages.filter { it.languageCode !in listOf("fr", "en", languageCode) }
                        rest + top
                    }
                }
            }
        }

        // Replaces the whole list in one assignment, so collectors see only the finished order.
        _languages.value = buildList
    }

}
