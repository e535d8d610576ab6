/*
 * One timed step, holding its display text, its duration in milliseconds and a done flag that can
 * be changed in place.
 */
package com.brivaza.global.alledor.data.onboard

data class StepItem(
    val text: String,
    val durationMs: Long,
    var isDone: Boolean = false
)
