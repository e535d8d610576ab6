package com.velnedex.profanity.filter.replacement

class DefaultReplacementFactory : ReplacementFactory {

    /**
     * Generates replacement for given text
     */
    override fun createReplacement(profanity: String): String {
        // Output has the input's length, e.g. "abc" becomes "***"; empty input gives "".
        val builder = StringBuilder()
        for (i in 0 until profanity.length) {
            builder.append('*') // profane word is replaced with asterisk
        }
        return builder.toString()
    }

}
