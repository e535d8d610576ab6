/*
 * Checks the order VideoJobManager keeps when it starts a job: the Room row must already exist
 * once the WorkManager request is visible. The test uses an in-memory database that allows
 * main-thread queries and a WorkManager whose executor discards every task. The worker therefore
 * never runs, and only the enqueued request is inspected.
 */
package com.brivaza.global.alledor.ui.main.videonew.worker

import android.os.Looper
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoJobManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val jobs = JobRepositoryImpl(db.jobDao())

    @After
    fun tearDown() = db.close()

    @Test
    fun startedJobIsStoredPendingBeforeTheWorkerIsEnqueued() {
        // Work runs nowhere: the executor drops it, so only what was enqueued is looked at.
        StartRun.forgetWorkManager()
        // The setExecutor lambda ignores its Runnable, so work is recorded but never run; the task
        // executor is real, which lets the getWorkInfosByTag futures complete.
        WorkManager.initialize(app, Configuration.Builder().setExecutor { }.setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        val workManager = WorkManager.getInstance(app)

        VideoJobManager(app, jobs).startVideoGenerationJob("/photos/me.jpg", "wave hello", "9:16", "style.gif", "style.mp4")

        // The worker looks its job up by id, so the job must be stored by the time its work shows.
        val deadline = System.currentTimeMillis() + 10_000
        // Looked up by the worker's class name, a tag WorkManager adds to each request built for a
        // worker class.
        var queued = workManager.getWorkInfosByTag(VideoGenerationWorker::class.java.name).get()
        // Enqueueing may finish later, so the loop pumps the main looper for up to 10 s; on
        // timeout queued stays empty and the size check below fails.
        while (queued.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
            queued = workManager.getWorkInfosByTag(VideoGenerationWorker::class.java.name).get()
        }
        val stored = runBlocking { jobs.getAllJobs().first() }

        // single() fails on zero or several rows, so exactly one job must have been stored.
        val job = stored.single()
        assertEquals(JobStatus.PENDING, job.status)
        assertEquals("wave hello", job.prompt)
        assertEquals("style.gif", job.gif)
        assertEquals("style.mp4", job.urlTemplate)
        assertEquals(1, queued.size)
    }
}
