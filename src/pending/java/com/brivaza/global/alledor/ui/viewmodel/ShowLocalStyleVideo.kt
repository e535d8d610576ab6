/*
 * Publishes a non-null video result as a success on the loading LiveData and ignores null.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.remote.Resource

fun AIToolViewModel.showLocalStyleVideo(result: StyleImageToVideoResponse?) {
    result?.let {
        loadingLiveData.value = Resource.Success(it)
    }
}
