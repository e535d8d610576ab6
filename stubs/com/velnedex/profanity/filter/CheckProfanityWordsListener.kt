package com.velnedex.profanity.filter

/**
 * Receives the result of one profanity check.
 */
fun interface CheckProfanityWordsListener {
    fun isHaveProfanityWords(isHaveBadWord: Boolean)
}
