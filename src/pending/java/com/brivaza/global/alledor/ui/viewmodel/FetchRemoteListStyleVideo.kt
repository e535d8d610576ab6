/*
 * Collects the repository's video-style flow into a VideoCollector tied to localFile and this view
 * model.
 */
package com.brivaza.global.alledor.ui.viewmodel

import java.io.File

internal suspend fun AIToolViewModel.fetchRemoteListStyleVideo(type: String, postId: String?, lastUpdate: Long, localFile: File) {
    dataRepository.getAllListStyleVideo(type, postId, lastUpdate).collect(VideoCollector(localFile, this))
}
