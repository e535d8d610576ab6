package com.brivaza.global.alledor.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Ties the observer to this owner, so body stops receiving values once the owner is destroyed.
 */
fun <T> LifecycleOwner.observe(liveData: MutableLiveData<T>, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))
