/*
 * Room DAO for the videoHistory table: inserts VideoHistoryModel rows returning the new row id,
 * observes all rows as LiveData in ascending id order, and deletes one row by id.
 */
package com.brivaza.global.alledor.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel

@Dao
abstract class VideoHistoryDao {
    @Insert
    abstract suspend fun insertVideo(video: VideoHistoryModel): Long

    @Query("SELECT * FROM videoHistory order by id asc")
    abstract fun getAllVideo(): LiveData<List<VideoHistoryModel>>

    @Query("DELETE FROM videoHistory WHERE id = :id")
    abstract suspend fun deleteVideo(id: Int)
}
