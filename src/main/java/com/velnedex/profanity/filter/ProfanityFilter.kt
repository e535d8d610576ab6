package com.velnedex.profanity.filter

/**
 * Implementations return the censored text as a new string.
 */
interface ProfanityFilter {

    /**
     * Checks if sentence contains profanity and replaces profanity with
     * substitute word
     */
    fun censor(text: String): String

}
