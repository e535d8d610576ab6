/*
 * Fills the area beneath a sine-wave edge with a gradient, as a function object that a DrawScope
 * invokes. Each call reads the animation state's current value as the phase, so redrawing while it
 * changes moves the wave sideways.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.math.sin

// Fills the area below an animated sine wave whose base level is given by progress.
internal class WaveAnimCanvas(
    val progress: Float,
    val gradient: LinearGradient,
    val animationState: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        val waveHeight = with(scope) { 15.dp.toPx() }
        val path = Path()
        // The base line rises with progress; with a height of 400, progress 0.25 gives 300, and
        // progress 1 gives the top edge.
        val topY = height - progress * height
        path.moveTo(0f, height)
        path.lineTo(0f, topY)
        // The edge is sampled every 10 px from the left side.
        for (x in 0..width.toInt() step 10) {
            val d = topY.toDouble()
            // At x equal to width this reaches 4.71238898038469 radians, so every width spans the
            // same phase range.
            val d2 = x / (width / 4.71238898038469)
            path.lineTo(x.toFloat(), (sin(d2 + animationState.value) * waveHeight + d).toFloat())
        }
        // The path drops to the bottom-right corner, and close returns it to the start.
        path.lineTo(width, height)
        path.close()
        scope.drawPath(path, gradient)
    }
}
