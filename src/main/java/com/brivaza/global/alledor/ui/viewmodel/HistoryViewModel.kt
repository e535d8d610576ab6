package com.brivaza.global.alledor.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.global.alledor.domain.usecase.imagehistory.AddImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.DeleteImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.GetAllImageUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.AddVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.DeleteVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.GetVideoHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this through its ViewModel factory and injects all six use cases. Only
 * addImageUseCase is stored as a property, so the other five can be read only while the object is
 * being constructed.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(

    private val addImageUseCase: AddImageUseCase,
    getAllImageUseCase: GetAllImageUseCase,
    deleteImageUseCase: DeleteImageUseCase,

    addVideoHistoryUseCase: AddVideoHistoryUseCase,
    getVideoHistoryUseCase: GetVideoHistoryUseCase,
    deleteVideoHistoryUseCase: DeleteVideoHistoryUseCase,

) : ViewModel() {

    init {
        // Image and video history holders; created but not kept
        MediatorLiveData<Any>()
        MutableLiveData<Any>()
        MediatorLiveData<Any>()
        MutableLiveData<Any>()
    }
}
