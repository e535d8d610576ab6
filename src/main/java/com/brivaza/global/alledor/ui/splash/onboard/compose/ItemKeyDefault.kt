/*
 * Supplies a key function that ignores its argument and always returns null.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

fun ItemKeyDefault() : (Any?) -> Any? {
    return lambda@{ null }
}
