package com.velnedex.profanity.filter.dictionary

/**
 * Lookup of profane words: check gives a yes/no answer, search returns the matched words.
 */
interface Dictionary {

    /**
     * Returns number of words in dictionary
     */
    val size: Int

    /**
     * Checks if there are any words in dictionary that correspond to given text
     */
    fun check(text: String): Boolean

    /**
     * Finds corresponding profane words from dictionary found in text
     */
    fun search(text: String): Set<String>

}
