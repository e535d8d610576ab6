/*
 * Supplies a Poppins font family and a Modifier that draws an inner shadow on top of a
 * composable's content. The shadow fills an even-odd path made of an inner rounded rectangle and a
 * much larger outer one, so only the ring between them is painted with a blurred paint. A clip to
 * the content's rounded bounds keeps that blur inside the shape. The canvas is saved before
 * clipping and restored after drawing, so the clip does not reach later drawing.
 */
package com.brivaza.global.alledor.util

import android.graphics.BlurMaskFilter
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brivaza.global.alledor.R
import kotlin.math.abs

/**
 * Each Font entry ties one resource to one weight, so text asking for Normal, Medium, SemiBold or
 * Bold gets the matching Poppins file.
 */
val poppinsFontFamily = FontFamily(
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold),
    Font(R.font.poppins_regular, FontWeight.Normal)
)

/**
 * Every Dp argument is turned into pixels with the draw scope's density each time the content is
 * drawn.
 */
fun Modifier.innerShadow(
    color: Color = Color.Red,
    cornerRadius: Dp = 56.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 70.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) =
    drawWithContent {
        // The content is drawn first, so the shadow ends up painted over it.
        drawContent()
        drawIntoCanvas { canvas ->
            val paint = Paint()

            // Configure the native paint
            paint.asFrameworkPaint().apply {
                this.color = color.toArgb()
                // The mask filter is set only for a radius above zero, because BlurMaskFilter
                // needs a positive radius; at zero the ring has a hard edge.
                if (blurRadius.toPx() > 0) {
                    maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }
            }

            // Create a path for the inner shadow
            val path = Path().apply {
                // With EVEN_ODD, the area inside both rectangles is left unfilled, so only the
                // band between the inner and outer rectangles gets paint.
                fillType = Path.FillType.EVEN_ODD
            }

            // Calculate the shape bounds
            val left = offsetX.toPx() - spread.toPx()
            // The inner rectangle is the content size moved by the offset and grown by spread on
            // each side; for a 100×50 px box with offsetX 4 and spread 2, left is 2 and right is
            // 106.
            val top = offsetY.toPx() - spread.toPx()
            val right = offsetX.toPx() + size.width + spread.toPx()
            val bottom = offsetY.toPx() + size.height + spread.toPx()

            // Create the inner rect
            val rect = RectF(left, top, right, bottom)

            // Expand the outer rect significantly to ensure shadow doesn't show at edges
            val expandFactor =
                blurRadius.toPx() + abs(offsetX.toPx()) + abs(offsetY.toPx()) + spread.toPx() + 100f
            // The outer margin adds blur, both absolute offsets and spread to a fixed 100 px; with
            // a 140 px blur and the rest at zero, it reaches 240 px past each side.
            val outerRect = RectF(
                left - expandFactor,
                top - expandFactor,
                right + expandFactor,
                bottom + expandFactor
            )

            // Add both rectangles to create the inner shadow effect
            path.addRoundRect(rect, cornerRadius.toPx(), cornerRadius.toPx(), Path.Direction.CW)
            // Both rectangles use the same direction, which has no effect under EVEN_ODD.
            path.addRoundRect(
                outerRect,
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                Path.Direction.CW
            )

            // Save the current canvas state before clipping
            val nativeCanvas = canvas.nativeCanvas
            // Saving first lets the restore below remove the clip.
            nativeCanvas.save()

            // Create a clip path matching the content shape
            val clipPath = Path().apply {
                // The clip uses the unshifted content bounds at the origin, so an offset shadow
                // cannot spill outside the composable.
                val contentBounds = RectF(0f, 0f, size.width, size.height)
                addRoundRect(
                    contentBounds,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    Path.Direction.CW
                )
            }

            // Clip to the shape bounds
            nativeCanvas.clipPath(clipPath)

            // Draw inner shadow
            nativeCanvas.drawPath(
                path,
                paint.asFrameworkPaint()
            )

            // Restore the canvas state
            nativeCanvas.restore()
        }
    }
