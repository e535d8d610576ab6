/*
 * Holds home-screen state in LiveData and sends side effects wrapped in Event. goToImgToImg is the
 * only method here that sends one.
 */
package com.brivaza.global.alledor.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.util.wrapper.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(

) : ViewModel() {

    // banner
    private val _isAdLoaded = MutableLiveData<Boolean>()

    /**
     * Each Event wraps one effect. The field is public and mutable, so code outside this class can
     * also write to it.
     */
    val sideEffectEvents = MutableLiveData<Event<HomeSideEffect>>()

    val bannerVisible = MutableLiveData<Boolean>(true)

    /**
     * Both keys start as the same string, and the pair can be replaced because it is a var.
     */
    var bannerKeys = Pair("i2m_banner", "i2m_banner")

    fun goToImgToImg(item: StyleImgToImgItem?) {
        // Assigning value must happen on the main thread; background callers need postValue.
        sideEffectEvents.value = Event(HomeSideEffect.GoToImgToImg(item))
    }

}
