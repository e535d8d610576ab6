/*
 * Receives CustomPopupMenu's two choices, and the popup dismisses itself right after either call.
 */
package com.brivaza.global.alledor.util

interface OnPopupMenuClickItemListener {

    fun onAddMusic()
    fun onAddEffect()
}
