package com.velnedex.profanity.filter.dictionary

import android.content.Context
import java.util.Locale

/**
 * Word list of the profanity filter, one word a line, read from the app's asset
 * `profanity_words.txt`; without that asset the list is empty.
 */
class PlainDictionary(context: Context) {
    private val words: Set<String> = runCatching {
        context.assets.open("profanity_words.txt").bufferedReader().useLines { lines ->
            lines.map { it.trim().lowercase(Locale.ROOT) }.filter { it.isNotEmpty() }.toSet()
        }
    }.getOrDefault(emptySet())

    fun contains(word: String): Boolean = word.lowercase(Locale.ROOT) in words
}
