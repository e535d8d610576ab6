/*
 * Starts background video generation for an image path and prompt. startVideoGenerationJob creates
 * a random job id and stores a PENDING job entity through the repository. It then enqueues a
 * one-time VideoGenerationWorker with the id, path, prompt and ratio as input. The gif and
 * urlTemplate values reach only the stored entity, not the worker input.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.domain.repository.JobRepository
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoJobManager(
    private val context: Context,
    private val jobRepository: JobRepository
) {
    fun startVideoGenerationJob(
        bitmapPath: String,
        prompt: String,
        ratio: String,
        gif: String,
        urlTemplate: String
    ) {
        val jobId = UUID.randomUUID().toString()

        val data = workDataOf(
            "jobId" to jobId,
            "bitmapPath" to bitmapPath,
            "prompt" to prompt,
            "aspectRatio" to ratio,
        )

        // Exponential backoff doubles the wait after each failed attempt, starting at 10 seconds,
        // so the waits run 10, 20, 40 seconds and onward.
        val workRequest = OneTimeWorkRequestBuilder<VideoGenerationWorker>()
            .setInputData(data)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS
            )
            .build()

        val job = VideoJobEntity(
            jobId,
            bitmapPath,
            prompt,
            JobStatus.PENDING,
            null,
            null,
            gif,
            urlTemplate,
            null
        )
        // The PENDING record is written before the work is enqueued, so the worker always finds
        // the job it is given.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher after startVideoGenerationJob has already returned, so
            // callers cannot wait for the insert or the enqueue to finish.
            jobRepository.insertOrUpdate(job)
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
