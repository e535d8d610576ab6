package com.velnedex.profanity.filter

import com.velnedex.profanity.filter.dictionary.PlainDictionary
import java.util.Locale

/**
 * Stand-in for the in-house profanity filter: a text has profanity when one of its words, compared
 * without case, is in the dictionary.
 */
class AndroidProfanityFilter(private val dictionary: PlainDictionary) {
    fun checkProfanityWords(text: String, listener: CheckProfanityWordsListener) {
        val words = text.lowercase(Locale.ROOT).split(Regex("[^\\p{L}\\p{N}']+"))
        listener.isHaveProfanityWords(words.any { it.isNotEmpty() && dictionary.contains(it) })
    }
}
