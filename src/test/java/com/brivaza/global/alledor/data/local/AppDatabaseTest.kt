package com.brivaza.global.alledor.data.local

import aitool.HistoryViewModel
import aitool.RecentPromptViewModel
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.brivaza.global.alledor.data.dto.video.JobStatus
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource
import com.brivaza.global.alledor.data.remote.service.AlleDorService
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.usecase.imagehistory.AddImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.DeleteImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.GetAllImageUseCase
import com.brivaza.global.alledor.domain.usecase.recent.AddRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.DeleteAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.GetAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.AddVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.DeleteVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.GetVideoHistoryUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val repository = AlleDorRepositoryImpl(
        db.imageDao(), db.videoHistoryDao(), db.recentDao(),
        AlleDorDataSource(Retrofit.Builder().baseUrl("http://render.example/").build().create(AlleDorService::class.java)),
        db.aiprofileDao()
    )

    @After
    fun tearDown() = db.close()

    /** Idles the main looper until the list holds [size] items (work runs on Room's threads). */
    private fun <T> LiveData<List<T>>.awaitSize(size: Int): List<T> {
        val observer = androidx.lifecycle.Observer<List<T>> {}
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        while (value?.size != size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value!!
    }

    @Test
    fun recentPromptsAreStoredReadAndClearedThroughTheViewModel() {
        val viewModel = RecentPromptViewModel(
            AddRecentUseCase(repository), GetAllRecentUseCase(repository), DeleteAllRecentUseCase(repository)
        )
        viewModel.insertPrompt(RecentPrompt(0, "a fox"))
        viewModel.insertPrompt(RecentPrompt(0, "a cat"))
        viewModel.getClearRecent()
        assertEquals(setOf("a cat", "a fox"), viewModel.recentLive.awaitSize(2).map { it.prompt }.toSet())

        viewModel.clearRecent()
        assertEquals(emptyList<RecentPrompt>(), viewModel.recentLive.awaitSize(0))
    }

    @Test
    fun imageHistoryIsStoredAndDeletedThroughTheViewModel() {
        val viewModel = HistoryViewModel(
            AddImageUseCase(repository), GetAllImageUseCase(repository), DeleteImageUseCase(repository),
            AddVideoHistoryUseCase(repository), GetVideoHistoryUseCase(repository), DeleteVideoHistoryUseCase(repository)
        )
        viewModel.addImage(ImageLocal(0, "/img/1.jpg", "a fox", "t2m"))
        viewModel.getImage()
        val stored = viewModel.imageList.awaitSize(1).single()
        assertEquals(ImageLocal(stored.id, "/img/1.jpg", "a fox", "t2m"), stored)

        viewModel.deleteImage(stored.id)
        assertEquals(emptyList<ImageLocal>(), viewModel.imageList.awaitSize(0))
    }

    @Test
    fun videoJobMovesFromPendingToCompletedThroughTheRepository() = runBlocking {
        val jobs = JobRepositoryImpl(db.jobDao())
        jobs.insertOrUpdate(VideoJobEntity("job1", "/img/1.jpg", "waves", JobStatus.PENDING, null, null, "", "", null, 5L))
        jobs.updateJobTaskID("job1", "task9")
        jobs.updateJobStatus("job1", JobStatus.COMPLETED, "http://v/1.mp4", "http://v/1.gif")

        val job = jobs.getAllJobs().first().single()
        assertEquals(JobStatus.COMPLETED, job.status)
        assertEquals("http://v/1.mp4", job.outputUrl)
        assertEquals("http://v/1.gif", job.gifOutput)
        assertEquals("task9", job.taskId)
        jobs.deleteJob("/img/1.jpg")
        assertNull(jobs.getJobById("job1"))
    }
}
