/*
 * Uppercases a string's first character; empty input is returned unchanged.
 */
package com.brivaza.global.alledor.util

import java.security.SecureRandom

private val secureRandom = SecureRandom()

val capitalizeFirstLetter = { str: String ->
    var s = str
    if (s.isNotEmpty())
        s = s.substring(0, 1).uppercase() + s.substring(1)
    s
}
