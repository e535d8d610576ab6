/*
 * Room DAO for the recent table: inserts RecentPrompt rows, observes all of them as LiveData in
 * ascending id order, and deletes them all at once.
 */
package com.brivaza.global.alledor.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt

@Dao
abstract class RecentDao {
    @Insert
    abstract suspend fun insertRecent(prompt: RecentPrompt): Long

    @Query("SELECT * FROM recent order by id asc")
    abstract fun getAllRecent(): LiveData<List<RecentPrompt>>

    @Query("DELETE FROM recent")
    abstract suspend fun deleteAllRecent()
}
