/*
 * Supplies an index-to-content-type function that throws NullPointerException for every index it
 * is given.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

fun ItemContentTypeDefault() : (Int) -> Any? {
    return lambda@{ _: Int -> throw NullPointerException() }
}
