/*
 * Defines persistence for video jobs keyed by a String job id, with the full list streamed as a
 * Flow.
 */
package com.brivaza.global.alledor.domain.repository

import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import kotlinx.coroutines.flow.Flow

interface JobRepository {
    fun getAllJobs(): Flow<List<VideoJobEntity>>
    suspend fun getJobById(jobId: String): VideoJobEntity?
    suspend fun insertOrUpdate(job: VideoJobEntity)
    /**
     * resultUrl and errorMessage default to null, so callers can change only the status.
     */
    suspend fun updateJobStatus(jobId: String, status: JobStatus, resultUrl: String? = null, errorMessage: String? = null)
    suspend fun updateJobTaskID(jobId: String, taskId: String?)
    suspend fun deleteJob(jobId: String)
}
