/*
 * Raises a caller-owned progress state in randomly varied ticks toward a cap of 99 over roughly
 * durationMs, then calls onFinished once the ticks run out, whether or not the cap was reached.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.MutableFloatState
import kotlin.random.Random
import kotlinx.coroutines.delay

private suspend fun runLoadingProgress(
    onFinished: () -> Unit,
    progress: MutableFloatState,
    durationMs: Long = 30_000L,
    intervalMs: Long = 500L,
) {
    val steps = (durationMs / intervalMs).toInt()
    val baseStep = 99f / steps

    repeat(steps) {
        // Once at 99%, the remaining ticks are skipped
        if (progress.floatValue >= 99f) return@repeat

        delay(intervalMs)

        // The bias lies in [-0.25, 0.25), so with the defaults (60 steps, baseStep 1.65) each tick
        // adds between 1.4 and just under 1.9.
        val bias = -0.25f + Random.nextFloat() * 0.5f
        val next = progress.floatValue + (bias + baseStep)
        progress.floatValue = next.coerceAtMost(99f)
    }

    onFinished()
}
