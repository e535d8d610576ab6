package aitool

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes recent prompts or re-attaches the recent prompt source.
 */
class ClearRecentCoroutine(
    private val viewModel: RecentPromptViewModel,
    private val strategy: Int // 0 = delete directly, 1 = delete on the IO dispatcher, others = reload the recent source
) {

    suspend fun run() {
        when (strategy) {
            0 -> {
                // Delete all recent entries in the current context
                viewModel.deleteAllRecentUseCase()
            }

            1 -> {
                // Switch to the IO dispatcher for the deletion
                withContext(Dispatchers.IO) {
                    // Recurses exactly once, since strategy 0 does the deletion.
                    ClearRecentCoroutine(viewModel, 0).run()
                }
            }

            else -> {
                // Detach the current source before it is replaced
                viewModel.recentLive.removeSource(viewModel.recentObserver)

                // Only the fetch of the new source runs on IO; removeSource and addSource stay on
                // the caller's context, which MediatorLiveData requires to be the main thread.
                withContext(Dispatchers.IO) {
                    viewModel.recentObserver = viewModel.getAllRecentUseCase()
                }

                try {
                    viewModel.recentLive.addSource(viewModel.recentObserver) { viewModel.recentLive.value = it }
                } catch (e: Exception) {
                    // The source may already be attached with another observer
                }
            }
        }
    }
}
