package stylelist

import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

/** A tap on a video style at [position] of a style list. */
interface StyleVideoItemListener {
    fun onStyleItemClick(item: StyleBraraRelItem, position: Int)
}
