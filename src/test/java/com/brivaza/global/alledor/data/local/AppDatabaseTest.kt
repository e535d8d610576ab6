/*
 * Each test gets a view model, calls its insert or delete methods, asks it to load, and then waits
 * on its LiveData or Flow for the expected rows. The rows are written off the main thread, and
 * their updates arrive through the main looper. The checks cover storing, clearing, deleting,
 * ascending id order, and a stored video job.
 */
package com.brivaza.global.alledor.data.local

import aitool.HistoryViewModel
import aitool.RecentPromptViewModel
import aitool.StyleFashionViewModel
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.ActivityComponent
import app.di.ActivityRetainedComponent
import app.di.SingletonComponent
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.testing.awaitWithMainLooper
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The running Application's DI graph makes the database, its DAOs and repositories; the view
 * models come from the graph's view model map, as the screens get them, and store and read back.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * Built from the running Application, so the tests reach the same database and repositories
     * the app uses.
     */
    private val graph = (RuntimeEnvironment.getApplication() as Application).generatedComponent() as SingletonComponent

    /**
     * Looks up the provider keyed by the requested class. The !! fails the test if the map has no
     * entry for that class.
     */
    private inline fun <reified T : ViewModel> viewModel(): T =
        ActivityComponent(graph, ActivityRetainedComponent(graph)).hiltViewModelMap[T::class.java]!!.get() as T

    /** Idles the main looper until the list holds [size] items (work runs on Room's threads). */
    private fun <T> LiveData<List<T>>.awaitSize(size: Int): List<T> {
        // An empty forever-observer keeps the LiveData active while the loop waits.
        val observer = androidx.lifecycle.Observer<List<T>> {}
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 10_000
        // Stops on the exact size or after 10 seconds. On a timeout the current value is returned,
        // and the caller's assertion reports the mismatch.
        while (value?.size != size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        // The !! fails the test if the LiveData never got a value.
        return value!!
    }

    @Test
    fun recentPromptsAreStoredReadAndClearedThroughTheViewModel() {
        val viewModel = viewModel<RecentPromptViewModel>()
        // Both prompts use id 0 and the test expects two rows, so the second insert must not
        // replace the first.
        viewModel.insertPrompt(RecentPrompt(0, "a fox"))
        viewModel.insertPrompt(RecentPrompt(0, "a cat"))
        // Loads the stored prompts into recentLive. They are compared as a set because this test
        // does not fix an order.
        viewModel.getClearRecent()
        assertEquals(setOf("a cat", "a fox"), viewModel.recentLive.awaitSize(2).map { it.prompt }.toSet())

        viewModel.clearRecent()
        assertEquals(emptyList<RecentPrompt>(), viewModel.recentLive.awaitSize(0))
    }

    @Test
    fun recentPromptsAndVideoHistoryComeBackInTheDeclaredAscendingIdOrder() {
        val recent = viewModel<RecentPromptViewModel>()
        // Inserted out of order with explicit ids, so the read order reflects the query's sorting:
        // 9, 4, 7 must come back as 4, 7, 9.
        listOf(9, 4, 7).forEach { recent.insertPrompt(RecentPrompt(it, "prompt $it")) }
        recent.getClearRecent()
        assertEquals(listOf(4, 7, 9), recent.recentLive.awaitSize(3).map { it.id })

        val history = viewModel<HistoryViewModel>()
        listOf(9, 4, 7).forEach { history.addVideoToHistory(VideoHistoryModel(it, "/video/$it.mp4", "waves")) }
        history.getVideoHistory()
        assertEquals(listOf(4, 7, 9), history.videoList.awaitSize(3).map { it.id })
    }

    @Test
    fun imageHistoryIsStoredAndDeletedThroughTheViewModel() {
        val viewModel = viewModel<HistoryViewModel>()
        viewModel.addImage(ImageLocal(0, "/img/1.jpg", "a fox", "t2m"))
        viewModel.getImage()
        val stored = viewModel.imageList.awaitSize(1).single()
        // The id is taken from the stored row, so only the path, prompt and type are checked
        // against what was added.
        assertEquals(ImageLocal(stored.id, "/img/1.jpg", "a fox", "t2m"), stored)

        viewModel.deleteImage(stored.id)
        assertEquals(emptyList<ImageLocal>(), viewModel.imageList.awaitSize(0))
    }

    @Test
    fun videoJobStartedThroughTheViewModelIsStoredAndListed() {
        val viewModel = viewModel<StyleFashionViewModel>()

        viewModel.videoJobManager.startVideoGenerationJob("/img/1.jpg", "waves", "9:16", "http://s/1.gif", "http://s/1.mp4")

        // Waits until allJobsFlow holds a job, and single then requires that exactly one was
        // stored.
        val job = awaitWithMainLooper { viewModel.allJobsFlow.first { it.isNotEmpty() } }.single()
        assertEquals(listOf("/img/1.jpg", "waves", "http://s/1.gif", "http://s/1.mp4"), listOf(job.bitmapPath, job.prompt, job.gif, job.urlTemplate))
    }
}
