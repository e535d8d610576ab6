package aitool

import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adds a recent prompt, either directly or by switching to the IO dispatcher.
 */
class AddRecentCoroutine(
    private val viewModel: RecentPromptViewModel,
    private val prompt: RecentPrompt,
    private val strategy: Int // 0 = add directly, 1 = add on the IO dispatcher
) {

    suspend fun run() {
        // Strategy 0 runs on the caller's dispatcher.
        if (strategy == 0) {
            // Add prompt in the current context
            viewModel.addRecentUseCase(prompt)
        } else {
            // Switch to the IO dispatcher
            withContext(Dispatchers.IO) {
                // Strategy 0 does the insert, so this recursion happens exactly once.
                AddRecentCoroutine(viewModel, prompt, 0).run()
            }
        }
    }
}
