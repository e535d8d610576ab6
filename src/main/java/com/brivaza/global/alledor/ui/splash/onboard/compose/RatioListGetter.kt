/*
 * Maps a list index to a content type by reading items at that index, so an out-of-range index
 * throws, and then returning null for every valid index.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal class RatioListGetter(private val items: List<RatioData>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
