package com.brivaza.global.alledor.util.callback

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

/**
 * Clicks of the AI profile pack lists: a pack, one of its images, and the export/update requests.
 */
interface onRecycleViewClick {
    fun onClick(list: Array<AiProfileLocal>, position: Int, aiprofile: AiProfileLocal)

    fun onClickImage(list: Array<String>, position: Int, image: String)

    fun onUpdate()

    fun onUpdateItem(aiProfileLocal: AiProfileLocal)
}
