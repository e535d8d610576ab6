package app.style

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

/**
 * Told which video style of a result screen's style list was tapped.
 */
interface OnStyleClickListener {
    fun onStyleClick(item: StyleBraraRelItem)
}
