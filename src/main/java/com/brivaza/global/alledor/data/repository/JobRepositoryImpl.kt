/*
 * Stores and updates video job records by delegating to JobDao. Reads, inserts and deletes pass
 * straight through to the DAO. updateJobStatus and updateJobTaskID load the stored job by id, copy
 * it with the changed fields and write it back with insertOrUpdate. Both do nothing when no job
 * has that id.
 */
package com.brivaza.global.alledor.data.repository

import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.data.local.dao.JobDao
import com.brivaza.global.alledor.domain.repository.JobRepository
import kotlinx.coroutines.flow.Flow

class JobRepositoryImpl(
    val jobDao: JobDao
) : JobRepository {

    override fun getAllJobs():Flow<List<VideoJobEntity>> {
       return jobDao.getAllJobs()
    }

    override suspend fun getJobById(jobId: String): VideoJobEntity? {
        return jobDao.getJobById(jobId)
    }

    suspend fun getJobsByStatus(status: JobStatus): List<VideoJobEntity>? {
        return jobDao.getJobsByStatus(status)
    }

    override suspend fun insertOrUpdate(job: VideoJobEntity) {
        jobDao.insertOrUpdate(job)
    }
    override suspend fun deleteJob(bitmapPath: String) {
        // Jobs are removed by bitmap path rather than by job id.
        jobDao.clearJobsByBitMapPath(bitmapPath)
    }

    override suspend fun updateJobStatus(jobId: String, status: JobStatus, outputUrl: String?, gifUrl: String?) {
        // An unknown id returns silently, so an update never creates a new job.
        val job = jobDao.getJobById(jobId) ?: return
        // A null outputUrl or gifUrl keeps the stored URL; status
        // is always overwritten.
        val updatedJob = job.copy(
            status = status,
            outputUrl = outputUrl ?: job.outputUrl,
            gifOutput = gifUrl ?: job.gifOutput
        )
        jobDao.insertOrUpdate(updatedJob)
    }

    override suspend fun updateJobTaskID(jobId: String, taskID: String?) {
        val job = jobDao.getJobById(jobId) ?: return
        // Unlike the URLs in updateJobStatus, a null taskID is stored as given and clears the
        // previous task id.
        val updatedJob = job.copy(taskId = taskID)
        jobDao.insertOrUpdate(updatedJob)
    }
}
