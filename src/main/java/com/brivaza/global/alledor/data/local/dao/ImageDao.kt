/*
 * Declares image storage: suspending insert returning a row id, suspending delete by id, and a
 * LiveData list.
 */
package com.brivaza.global.alledor.data.local.dao

import androidx.lifecycle.LiveData

import com.brivaza.global.alledor.domain.entity.local.ImageLocal

abstract class ImageDao {
    abstract suspend fun insertImage(habit: ImageLocal): Long?

    abstract fun getAllImage(): LiveData<List<ImageLocal>>

    abstract suspend fun deleteImage(id: Int)
}
