/*
 * Selects a video bitrate cap for createExoPlayer, with CUSTOM carrying its own limit.
 */
package com.brivaza.global.alledor.util

sealed class VideoQuality {
    object AUTO : VideoQuality()
    object LOW : VideoQuality()
    object MEDIUM : VideoQuality()
    object HIGH : VideoQuality()
    data class CUSTOM(val bitrate: Int) : VideoQuality()
}
