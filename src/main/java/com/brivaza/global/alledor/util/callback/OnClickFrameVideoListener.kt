/*
 * A callback carrying a frame position and the URL string selected for it.
 */
package com.brivaza.global.alledor.util.callback

interface OnClickFrameVideoListener {
    fun onClick(posFrame: Int, urlSelected: String)
}
