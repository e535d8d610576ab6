/*
 * Exposes stored recent prompts to the UI as LiveData and passes add and clear-all requests to
 * their use cases. getAllRecent fetches a LiveData from the use case and points the mediator at
 * it, so observers keep one stable object while the source behind it changes. Every operation runs
 * on the main dispatcher in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.brivaza.global.alledor.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.usecase.recent.AddRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.DeleteAllRecentUseCase
import com.brivaza.global.alledor.domain.usecase.recent.GetAllRecentUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RecentPromptViewModel @Inject constructor(
    private val addRecentUseCase: AddRecentUseCase,
    private val getAllRecentUseCase: GetAllRecentUseCase,
    private val deleteAllRecentUseCase: DeleteAllRecentUseCase,
) :
    ViewModel() {

    /**
     * Observers reach this through recentPromptState, and its value changes only through the
     * source attached in getAllRecent.
     */
    private val recentPrompts = MediatorLiveData<List<RecentPrompt>>()
    private var recentSource: LiveData<List<RecentPrompt>>? = null
    var recentPromptState: LiveData<List<RecentPrompt>> = recentPrompts

    fun addRecent(recentPrompt: RecentPrompt) {
        viewModelScope.launch(Dispatchers.Main) {
            addRecentUseCase(recentPrompt)
        }
    }

    fun deleteRecent() {
        viewModelScope.launch(Dispatchers.Main) {
            deleteAllRecentUseCase.invoke()
        }
    }

    fun getAllRecent() {
        viewModelScope.launch(Dispatchers.Main) {
            val source = getAllRecentUseCase()
            // Detaches the previous source first, so repeated calls leave only one source writing
            // into recentPrompts rather than several.
            recentSource?.let { recentPrompts.removeSource(it) }
            recentSource = source
            recentPrompts.addSource(source) { recentPrompts.value = it }
        }
    }

}
