/*
 * Declares storage for saved images, recent prompts and video history. Writes and deletes are
 * suspend calls, while reads return LiveData lists that observers can watch for updates.
 */
package com.brivaza.global.alledor.domain.repository

import androidx.lifecycle.LiveData
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel

interface AlleDorRepository {
    suspend fun addImage(item: ImageLocal)
    suspend fun addRecent(item: RecentPrompt)
    suspend fun deleteAllRecent()
    fun getAllRecent(): LiveData<List<RecentPrompt>>
    fun getAllImage(): LiveData<List<ImageLocal>>
    /**
     * Removes a single stored image, chosen by its Int id.
     */
    suspend fun deleteImage(id: Int)
    suspend fun addVideoHistory(item: VideoHistoryModel)
    fun getVideoHistory(): LiveData<List<VideoHistoryModel>>
    suspend fun deleteVideoHistory(id: Int)
}
