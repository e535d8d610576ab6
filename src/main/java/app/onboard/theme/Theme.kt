package app.onboard.theme

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.alledor.aigenerator.aifilter.aieditor.R

/** The app's Poppins family, one face per weight the onboarding screens use. */
val AppFontFamily = FontFamily(
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold)
)

/**
 * Draws a blurred rounded-rectangle glow of [color] behind the content, moved by [offsetX] and
 * [offsetY] and grown by [spread] on every side.
 */
fun Modifier.glowShadow(
    color: Color,
    borderRadius: Dp,
    blurRadius: Dp,
    offsetY: Dp,
    offsetX: Dp,
    spread: Dp
): Modifier = drawBehind {
    val spreadPx = spread.toPx()
    val radiusPx = borderRadius.toPx()
    val blurPx = blurRadius.toPx()
    val dx = offsetX.toPx()
    val dy = offsetY.toPx()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = color.toArgb()
        if (blurPx > 0f) frameworkPaint.maskFilter = BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL)
        canvas.drawRoundRect(
            -spreadPx + dx,
            -spreadPx + dy,
            size.width + spreadPx + dx,
            size.height + spreadPx + dy,
            radiusPx,
            radiusPx,
            paint
        )
    }
}
