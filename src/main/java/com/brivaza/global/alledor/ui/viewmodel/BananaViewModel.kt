/*
 * Keeps screen state in LiveData: a loading flag, Event-wrapped one-shot side effects, a selection
 * index and an untyped item list, with callers pushing changes through emitMultiToChooseImg and
 * setLoading.
 */
package com.brivaza.global.alledor.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.util.wrapper.Event
import java.util.ArrayList

class BananaViewModel : BaseViewModel() {

    var initialized: Boolean = false
    var canceled: Boolean = false

    // one-shot events
    private val _sideEffect = MutableLiveData<Event<BananaSideEffect>>()
    val sideEffects: LiveData<Event<BananaSideEffect>> = _sideEffect

    // loading state
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * A separate LiveData from _sideEffect, so emitMultiToChooseImg never reaches observers of
     * events.
     */
    private val event = MutableLiveData<Event<BananaSideEffect>>()
    val events: LiveData<Event<BananaSideEffect>> = event

    fun emitMultiToChooseImg() {
        _sideEffect.value = Event(BananaSideEffect.MultiToChooseImg)
    }

    /**
     * Assigning value requires the main thread.
     */
    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    /**
     * Starts at -1, outside any valid index of items.
     */
    var selectedIndex = -1
    val items: ArrayList<Any> = ArrayList()
}
