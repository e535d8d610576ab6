package app.alledor.callback

import com.brivaza.global.alledor.data.dto.RatioPhoto

/**
 * Told which output ratio was tapped in a ratio list.
 */
interface RatioSelectListener {
    fun onRatioSelected(item: RatioPhoto)
}
