/*
 * Counts down in one-second steps in the caller's coroutine scope, reporting each remaining value
 * before its delay, then calling onFinish.
 */
package com.brivaza.global.alledor.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Timer(
    private val milliseconds: Long,
    private val onTick: (milliseconds: Long) -> Unit = {},
    private val onFinish: () -> Unit = {}
) {

    private var currentTime = milliseconds

    fun CoroutineScope.start() {
        launch {
            while (currentTime > 0) {
                onTick(currentTime)
                delay(1000)
                // E.g. 2500 reports 2500, 1500, 500, then finishes.
                currentTime -= 1000
            }
            onFinish()
        }
    }
}
