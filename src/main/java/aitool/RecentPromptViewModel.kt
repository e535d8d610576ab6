/*
 * Exposes the stored recent prompts through recentLive and runs add, delete and reload work as
 * coroutines in viewModelScope on the main dispatcher. insertPrompt and clearRecent pass strategy
 * 1, so the add or the delete-all moves to the IO dispatcher. getClearRecent passes strategy 2:
 * the old recentObserver is detached from recentLive, a new query runs on IO, and its LiveData is
 * attached with values forwarded into recentLive.
 */
package aitool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.usecase.recent.AddRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.DeleteAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.GetAllRecentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentPromptViewModel(
    val addRecentUseCase: AddRecentUseCase,
    val getAllRecentUseCase: GetAllRecentUseCase,
    val deleteAllRecentUseCase: DeleteAllRecentUseCase
) : ViewModel() {

    val recentLive = MediatorLiveData<List<RecentPrompt>>()
    /**
     * Holds the LiveData currently feeding recentLive, so each reload can remove it before
     * swapping in the new query result.
     */
    var recentObserver: LiveData<List<RecentPrompt>> = MutableLiveData()

    fun insertPrompt(recentPrompt: RecentPrompt) {
        viewModelScope.launch(Dispatchers.Main) {
            AddRecentCoroutine(this@RecentPromptViewModel, recentPrompt, 1).run()
        }
    }

    /**
     * Attaches a fresh query of the stored prompts to recentLive.
     */
    fun getClearRecent() {
        viewModelScope.launch(Dispatchers.Main) {
            ClearRecentCoroutine(this@RecentPromptViewModel, 2).run()
        }
    }

    fun clearRecent() {
        viewModelScope.launch(Dispatchers.Main) {
            // Strategy 1 runs deleteAllRecentUseCase on the IO dispatcher.
            ClearRecentCoroutine(this@RecentPromptViewModel, 1).run()
        }
    }
}
