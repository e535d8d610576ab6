package app.style

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

/**
 * Told by StyleAdapter's rows when a style card or its video is tapped.
 */
interface StyleItemListener {
    fun onItemClick(item: StyleBraraRelItem, position: Int)

    fun onVideoClick(item: StyleBraraRelItem)
}
