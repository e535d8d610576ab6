/*
 * Fetches image categories from the repository on the IO dispatcher and publishes each list the
 * returned flow emits to dataFolderImageLiveData on the main thread. Nothing loads until
 * loadCategoryImage is called.
 */
package com.brivaza.global.alledor.ui.main.select_photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gallery.ImageCategory
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectPhotoViewModel @Inject constructor(
    private val dataRepositoryRepository: DataRepositorySource,
) : BaseViewModel() {

    var dataFolderImageLiveData: MutableLiveData<List<ImageCategory>> =
        MutableLiveData<List<ImageCategory>>()

    fun loadCategoryImage() {
        viewModelScope.launch(Dispatchers.IO) {
            // When the repository returns null, nothing is collected and the LiveData keeps its
            // old value.
            dataRepositoryRepository.loadCategoryImage()?.collect {
                // Setting LiveData.value is only allowed on the main thread, so each emission
                // switches there first.
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    dataFolderImageLiveData.value = it as List<ImageCategory>
                }
            }
        }
    }
}
