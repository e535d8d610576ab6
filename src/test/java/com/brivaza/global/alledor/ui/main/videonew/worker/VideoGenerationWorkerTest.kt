/*
 * Runs the video generation worker end to end under Robolectric: each test stores a job through
 * the app's injected JobRepository, builds the worker through the application's worker factory
 * with hand-made WorkerParameters, runs doWork while the main looper is pumped, then reads the job
 * back. setUp must come first: it starts StubServer on a free port, writes that port into the
 * app.server.base system property and installs FastForwardTime, and tearDown undoes all three. The
 * app and jobs getters are evaluated on every access rather than stored.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker

import android.graphics.Bitmap
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.di.SingletonComponent
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.testing.FastForwardTime
import com.brivaza.global.alledor.testing.awaitWithMainLooper
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import com.google.common.util.concurrent.Futures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The background video job, run through the worker factory the application registers, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGenerationWorkerTest {
    private val server = StubServer()

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val jobs get() = (app.generatedComponent() as SingletonComponent).jobRepositoryProvider.get() as JobRepository

    @Before
    fun setUp() {
        // Port 0 asks for any free port; the port actually bound is the one written into the base
        // URL below.
        val port = server.start(0)
        System.setProperty("app.server.base", "http://127.0.0.1:$port/")
        // The worker polls every 30 s; the clock jumps instead of sleeping.
        FastForwardTime.install()
    }

    @After
    fun tearDown() {
        FastForwardTime.uninstall()
        server.stop()
        System.clearProperty("app.server.base")
    }

    /**
     * Writes a real 64x96 JPEG into the cache dir, named by nanoTime so separate calls get
     * separate files, and inserts a PENDING job pointing at it; passing taskId stores the job as a
     * resumed run would find it.
     */
    private fun storedJob(taskId: String? = null): VideoJobEntity {
        val photo = File(app.cacheDir, "input_${System.nanoTime()}.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val job = VideoJobEntity(UUID.randomUUID().toString(), photo.path, "wave hello", JobStatus.PENDING, null, null, "", "", taskId)
        runBlocking { jobs.insertOrUpdate(job) }
        return job
    }

    /**
     * Bypasses WorkManager: one single-thread executor backs both the background and task
     * executors, the application's appComponent is the WorkerFactory, and the progress and
     * foreground updaters just return completed futures.
     */
    private fun runWorker(job: VideoJobEntity): ListenableWorker.Result {
        val factory = app.appComponent!!
        // jobId is how the worker finds its row, so storedJob must have inserted the job before
        // this runs.
        val input = workDataOf("jobId" to job.jobId, "bitmapPath" to job.bitmapPath, "prompt" to job.prompt, "aspectRatio" to "9:16")
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> Futures.immediateFuture(null) }, { _, _, _ -> Futures.immediateFuture(null) })
        // Made through the factory rather than the constructor so injected dependencies are
        // supplied; the cast fails at once if the factory returns another type.
        val worker = factory.createWorker(app, VideoGenerationWorker::class.java.name, params) as VideoGenerationWorker
        // Callbacks the worker waits on (the integrity token) arrive on the main looper.
        val result = awaitWithMainLooper { worker.doWork() }
        executor.shutdown()
        return result
    }

    private fun stored(jobId: String) = runBlocking { jobs.getJobById(jobId) }!!

    @Test
    fun queuedJobEndsCompletedWithTheServersVideo() {
        val job = storedJob()

        assertEquals(ListenableWorker.Result.success(), runWorker(job))

        val done = stored(job.jobId)
        assertEquals(JobStatus.COMPLETED, done.status)
        assertNotNull(done.taskId)
        // The suffix checks tell the video URL from the GIF URL, so a swap between the two fields
        // fails.
        assertTrue(done.outputUrl!!.endsWith(".avi"))
        assertTrue(done.gifOutput!!.endsWith(".gif"))
    }

    @Test
    fun statusUpdateWithoutUrlsKeepsTheStoredVideoAndGif() {
        val job = storedJob()
        runBlocking {
            // The second call gives only a status; the assertion below requires that omitted URLs
            // leave the stored ones in place rather than clearing them.
            jobs.updateJobStatus(job.jobId, JobStatus.COMPLETED, "out.avi", "out.gif")
            jobs.updateJobStatus(job.jobId, JobStatus.FAILED)
        }
        val kept = stored(job.jobId)
        assertEquals(listOf(JobStatus.FAILED, "out.avi", "out.gif"), listOf(kept.status, kept.outputUrl, kept.gifOutput))
    }

    @Test
    fun unreachableServerMarksTheJobRetryingAndAsksForARetry() {
        val job = storedJob()
        // With the server stopped, every request the worker makes fails to connect.
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), runWorker(job))
        assertEquals(JobStatus.RETRYING, stored(job.jobId).status)
        server.start(0)
    }

    @Test
    fun taskTheServerReportsFailedFailsTheJobWithoutResubmitting() {
        // A retried run resumes with its stored task id; this one is unknown to the server.
        val job = storedJob(taskId = "video-missing")

        // failure, not retry: a task the server reports failed ends the job, and the unchanged
        // taskId shows that no new task was submitted.
        assertEquals(ListenableWorker.Result.failure(), runWorker(job))
        val failed = stored(job.jobId)
        assertEquals(JobStatus.FAILED, failed.status)
        assertEquals("video-missing", failed.taskId)
    }
}
