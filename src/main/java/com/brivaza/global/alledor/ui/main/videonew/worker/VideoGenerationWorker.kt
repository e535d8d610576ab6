/*
 * Runs one video-generation job in the background: it reads inputs from the worker's input data,
 * submits the image and prompt once, waits for the status check to finish, and records the outcome
 * on the job record. The job record holds state across attempts, so a stored task id lets a rerun
 * skip decoding and submission and go straight to checking. After the job loads, bad inputs or
 * results mark it FAILED, I/O errors mark it RETRYING, and success marks it COMPLETED with the
 * URLs.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker

import android.content.Context
import android.graphics.BitmapFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.util.CheckIntegrity
import java.io.IOException
import app.data.RepositoryHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.lastOrNull

class VideoGenerationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val aiToolUseCase: RepositoryHolder,
    private val jobRepository: JobRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing bitmapPath, prompt or jobId fails at once without touching any job record,
        // while a missing aspectRatio falls back to 16:9.
        val bitmapPath = workerParams.inputData.getString("bitmapPath") ?: return Result.failure()
        val prompt = workerParams.inputData.getString("prompt") ?: return Result.failure()
        val aspectRatio = workerParams.inputData.getString("aspectRatio") ?: "16:9"
        val jobId = workerParams.inputData.getString("jobId") ?: return Result.failure()

        return try {
            // An unknown jobId fails without any status change.
            val job = jobRepository.getJobById(jobId) ?: return Result.failure()

            // ✅ Nếu đây là lần chạy lại, không cần gọi lại submit
            val taskId = if (!job.taskId.isNullOrEmpty()) {
                job.taskId
            } else {
                val bitmap = BitmapFactory.decodeFile(bitmapPath) ?: run {
                    jobRepository.updateJobStatus(jobId, JobStatus.FAILED)
                    return Result.failure()
                }
                // RUNNING is set only on a first submission; a rerun with a stored task id keeps
                // the record's current status while it checks.
                jobRepository.updateJobStatus(jobId, JobStatus.RUNNING)

                val submit = aiToolUseCase.repository.fetchAIVideo(
                    bitmap, prompt, aspectRatio, CheckIntegrity().getToken(context)
                ).firstOrNull()

                val newTaskId = submit?.data?.id
                if (newTaskId.isNullOrEmpty()) {
                    jobRepository.updateJobStatus(jobId, JobStatus.FAILED)
                    return Result.failure()
                }

                // The task id is saved before polling, so a later retry resumes this task instead
                // of submitting a new one.
                jobRepository.updateJobTaskID(jobId, newTaskId)
                newTaskId
            }

            // ✅ Check tiếp
            // The poll flow emits every status it reads; the last one is the final answer.
            val result = aiToolUseCase.repository.checkAIVideo(taskId, CheckIntegrity().getToken(context))
                .lastOrNull()

            val status = result?.data?.status
            // A null result, data or status counts as failure; any other non-empty status moves on
            // to the URL check.
            if (status == "failed" || status.isNullOrEmpty()) {
                jobRepository.updateJobStatus(jobId, JobStatus.FAILED)
                return Result.failure()
            }

            val videoUrl = result?.data?.videoUrl
            val gifUrl = result?.data?.gifUrl

            // ✅ Kiểm tra xem videoUrl có null hoặc rỗng không
            if (videoUrl.isNullOrBlank()) {
                jobRepository.updateJobStatus(jobId, JobStatus.FAILED)
                return Result.failure()
            }

            // Only videoUrl is required; a null gifUrl keeps the stored one.
            jobRepository.updateJobStatus(jobId, JobStatus.COMPLETED, videoUrl, gifUrl)
            Result.success()

        } catch (e: IOException) {
            // I/O errors ask WorkManager to run the worker again, and if the task id is already
            // stored that rerun only polls.
            jobRepository.updateJobStatus(jobId, JobStatus.RETRYING)
            Result.retry()
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so it must be caught and rethrown here or the
            // generic catch below would mark a cancelled job FAILED.
            throw e
        } catch (e: Exception) {
            jobRepository.updateJobStatus(jobId, JobStatus.FAILED)
            Result.failure()
        }
    }
}
