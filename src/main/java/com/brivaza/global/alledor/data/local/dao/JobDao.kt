/*
 * Declares storage for video jobs keyed by a string id: lookups by id or status, an
 * insert-or-update, a Flow of all jobs, and bulk clears.
 */
package com.brivaza.global.alledor.data.local.dao

import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity

import kotlinx.coroutines.flow.Flow

interface JobDao {
    suspend fun getJobById(jobId: String): VideoJobEntity?

    suspend fun insertOrUpdate(job: VideoJobEntity)

    suspend fun getJobsByStatus(status: JobStatus): List<VideoJobEntity>?

    fun getAllJobs(): Flow<List<VideoJobEntity>>

    suspend fun updateJobStatus(jobID: String, status: JobStatus, outputUrl: String? = null)

    abstract suspend fun clearAllJobs()

    suspend fun clearJobsByBitMapPath(bitmapPath: String)

}
