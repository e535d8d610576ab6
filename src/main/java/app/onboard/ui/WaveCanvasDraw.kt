/*
 * Fills the canvas below a sine edge: the closed path rises from the bottom-left corner to the
 * base line, follows the wave, then drops to the bottom-right corner. The phase is read from the
 * State on every draw.
 */
package app.onboard.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * 캔버스 아래쪽부터 높이의 [amplitude] 비율만큼 차오른 물결 영역을 [brush] 로 칠한다.
 * [phase] 가 물결의 위상이다.
 */
class WaveCanvasDraw(
    private val amplitude: Float,
    private val brush: Brush,
    private val phase: State<Float>,
) : kotlin.jvm.functions.Function1<androidx.compose.ui.graphics.drawscope.DrawScope, Unit> {

    override fun invoke(d: androidx.compose.ui.graphics.drawscope.DrawScope) {
        val width = d.size.width
        val height = d.size.height
        // Example: height 400 with amplitude 0.25 gives waveHeight 100 and a base line at y 300.
        val waveHeight = height * amplitude
        val baseHeight = height - waveHeight
        // This is the vertical swing of the sine, not a wavelength: the edge moves this far above
        // and below the base line.
        val waveLengthPx = with(d) { 15.dp.toPx() }

        val wavePath = androidx.compose.ui.graphics.Path().apply {
            moveTo(0f, height)
            lineTo(0f, baseHeight)

            for (x in 0..width.toInt() step 10) {
                // The divisor makes the sine argument span 3π/2 radians across the full width,
                // three quarters of a cycle, shifted by phase.
                val y =
                        baseHeight +
                                waveLengthPx *
                                kotlin.math
                                        .sin(
                                                x /
                                                        (width /
                                                                (3
                                                                        .times(kotlin.math.PI) /
                                                                        2)) +
                                                        phase.value
                                        )
                lineTo(x.toFloat(), y.toFloat())
            }

            lineTo(width, height)
            close()
        }

        d.drawPath(path = wavePath, brush = brush)
    }
}
