package com.brivaza.global.alledor.testing

import android.os.Looper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] off the main thread and keeps the paused main looper turning until it ends, so the
 * work it hands to the main thread (LiveData updates, task callbacks) gets done.
 */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> awaitWithMainLooper(block: suspend () -> T): T {
    val result = GlobalScope.async(Dispatchers.Default) { block() }
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result.getCompleted()
}
