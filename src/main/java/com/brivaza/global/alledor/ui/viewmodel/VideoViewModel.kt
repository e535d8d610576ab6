/*
 * Holds LiveData fields that screens share for script text, image and video paths, loading and
 * export flags, and progress values. The fields are public and mutable, so any observer may also
 * write them. Only updateProgress writes a value in this class.
 */
package com.brivaza.global.alledor.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.domain.usecase.CreateScriptUseCase
import com.brivaza.global.alledor.domain.usecase.GetArtForCreateVideoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class VideoViewModel @Inject constructor(
    getScriptUseCase: CreateScriptUseCase,
    getArtForCreateVideoUseCase: GetArtForCreateVideoUseCase,
    private val dataRepositoryRepository: DataRepositorySource,
) : ViewModel() {
    val updateProgress = MediatorLiveData<Int>()
    val isLoadingFromScript = MutableLiveData<Boolean>()
    val imagePathFlow = MediatorLiveData<String>()
    val sharedFlow = MutableLiveData<Boolean>()
    val updateImage = MediatorLiveData<Boolean>()
    val progress = MediatorLiveData<Int>()
    val videoPath = MediatorLiveData<String>()
    val scriptText = MediatorLiveData<String>()
    val isExporting = MutableLiveData<Boolean>()

    /**
     * Writes the progress field with setValue, so it must be called on the main thread; it does
     * not touch the updateProgress mediator that shares its name.
     */
    fun updateProgress(data: Int) {
        progress.value = data
    }

}
