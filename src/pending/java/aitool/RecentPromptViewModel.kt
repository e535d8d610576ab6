package aitool

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.holder.ObjectHolder
import me.DeleteAllRecentUseCase
import app.ui.fragment.MultiHandler
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentPromptViewModel(
    val addRecentUseCase: ObjectHolder,
    val getAllRecentUseCase: MultiHandler,
    val deleteAllRecentUseCase: DeleteAllRecentUseCase
) : ViewModel() {

    val recentLive = MediatorLiveData<List<RecentPrompt>>()
    /**
     * Starts as a placeholder that is never attached, so the first removeSource in the reload path
     * has no effect.
     */
    var recentObserver: LiveData<List<RecentPrompt>> = MutableLiveData()

    fun clearRecent() {
        // Launched on Main so that strategy 1 moves only the deletion to IO; clearRecent returns
        // without waiting.
        viewModelScope.launch(Dispatchers.Main) {
            ClearRecentCoroutine(this@RecentPromptViewModel, 1).run()
        }
    }
}
