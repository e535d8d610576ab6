/*
 * Lets a LifecycleOwner observe LiveData with a plain lambda, wrapped in an Observer.
 */
package com.brivaza.global.alledor.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))
