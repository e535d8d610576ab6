package aitool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.global.alledor.data.remote.Resource

/**
 * Holds the latest [Resource] a collector hands over.
 */
class ResourceViewModel : ViewModel() {
    val resourceData = MutableLiveData<Resource<*>>()
}
