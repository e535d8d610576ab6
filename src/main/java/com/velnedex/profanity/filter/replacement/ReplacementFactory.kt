package com.velnedex.profanity.filter.replacement

/**
 * Strategy for the text that takes a profane word's place.
 */
interface ReplacementFactory {

    /**
     * Generates replacement for given text
     */
    fun createReplacement(profanity: String): String

}
