/*
 * Two callbacks for a suggestion list: one receives a SuggestRemote to download, and the other
 * receives only an item position.
 */
package com.brivaza.global.alledor.util.callback

import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote

interface OnClickMusicSuggestListener {
    fun onDownloadMusic(item: SuggestRemote)
    fun onItemClick(position: Int)
}
