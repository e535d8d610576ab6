package com.brivaza.global.alledor.ui.main.aisignature

/**
 * Receives the position of the font row the user tapped.
 */
fun interface FontStyleSelectListener {
    fun onFontSelected(position: Int)
}
