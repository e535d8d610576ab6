package app.animation

import app.codec.MediaCodecFactory
import app.tracking.EventTracker
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Maps progress in [rangeStart..rangeEnd] onto a quarter-ellipse arc from (startX, startY) to
 * (endX, endY). Mode 3, or a nearly zero dx or dy, falls back to a straight line.
 */
class ArcSweepInterpolator(
    direction: Int,
    val rangeStart: Float,
    val rangeEnd: Float,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
) {

    val reversed: Boolean
    val inverseRange: Float
    val lengthTable: FloatArray
    val dirX: Float
    val dirY: Float
    val originX: Float
    val originY: Float
    val totalLength: Float
    val scale: Float
    val linear: Boolean

    var sinValue: Float = 0f
    var cosValue: Float = 0f

    init {
        val dx = endX - startX
        val dy = endY - startY

        // Mode 1 always runs reversed; modes 4 and 5 choose by the sign of dy.
        reversed = direction == 1 ||
            (direction == 4 && dy > 0f) ||
            (direction == 5 && dy < 0f)

        // A zero-width range (rangeEnd equal to rangeStart) makes this and every value scaled by
        // it infinite.
        inverseRange = 1.0f / (rangeEnd - rangeStart)

        // Direction 3 always takes the straight line; otherwise an axis under 0.001 would make a
        // degenerate quarter-ellipse, so it also falls back.
        if (direction == 3 ||
            abs(dx) < 0.001f ||
            abs(dy) < 0.001f
        ) {
            // linear fallback; originX/originY hold the change per unit of progress
            totalLength = hypot(dy, dx)
            scale = totalLength * inverseRange
            // Change per unit of progress, e.g. dx = 50 over a range of 0..0.5 gives originX =
            // 100.
            originX = dx / (rangeEnd - rangeStart)
            originY = dy / (rangeEnd - rangeStart)
            lengthTable = FloatArray(101)
            dirX = Float.NaN
            dirY = Float.NaN
            linear = true
        } else {
            lengthTable = FloatArray(101)
            // The sign flips and corner choice below put the arc's corner at (startX, endY) going
            // forward and at (endX, startY) reversed.
            dirX = dx * if (reversed) -1 else 1
            dirY = dy * if (reversed) 1 else -1
            originX = if (reversed) endX else startX
            originY = if (reversed) startY else endY

            // build normalized arc length table (0.0 → 1.0) over quarter-arc 0→90°
            var arcLen = 0f
            var cx = 0f
            var cy = 0f
            for (i in MediaCodecFactory.getSharedBuffer().indices) {
                // Samples are evenly spaced in angle from 0° to 90° inclusive, so the last index
                // lands exactly on 90°.
                val angle = Math.toRadians(i * 90.0 / (MediaCodecFactory.getSharedBuffer().size - 1)).toFloat().toDouble()
                val ax = sin(angle).toFloat() * dx
                val ay = cos(angle).toFloat() * (startY - endY)
                if (i > 0) {
                    // Summing chord lengths between neighbouring samples approximates the arc
                    // length up to sample i.
                    arcLen += hypot(ax - cx, ay - cy)
                    MediaCodecFactory.getSharedBuffer()[i] = arcLen
                }
                cx = ax
                cy = ay
            }
            totalLength = arcLen
            for (i in MediaCodecFactory.getSharedBuffer().indices) {
                // After dividing by the total, the last entry is 1, so the table runs from 0 to 1.
                MediaCodecFactory.getSharedBuffer()[i] /= arcLen
            }

            // invert: query arc-length by normalized progress → parameter index
            for (i in lengthTable.indices) {
                val target = i.toFloat() / (lengthTable.size - 1)
                val idx = MediaCodecFactory.getSharedBuffer().binarySearch(target, 0, MediaCodecFactory.getSharedBuffer().size)
                lengthTable[i] = when {
                    idx >= 0 -> idx.toFloat() / (MediaCodecFactory.getSharedBuffer().size - 1)
                    // Insertion point 0 means the target lies below every entry.
                    idx == -1 -> 0f
                    else -> {
                        // binarySearch returns -(insertion point) - 1 on a miss, so lo and hi are
                        // the entries on either side of the target.
                        val lo = (-idx) - 2
                        val hi = (-idx) - 1
                        val frac = (target - MediaCodecFactory.getSharedBuffer()[lo]) / (MediaCodecFactory.getSharedBuffer()[hi] - MediaCodecFactory.getSharedBuffer()[lo])
                        (lo + frac) / (MediaCodecFactory.getSharedBuffer().size - 1)
                    }
                }
            }

            scale = inverseRange * totalLength
            linear = false
        }
    }

    /** X component of the arc tangent at the current point, scaled to [scale]. */
    fun getDx(): Float {
        val raw = dirX * cosValue
        val len = hypot(raw, -dirY * sinValue)
        // Dividing by the tangent's length makes the returned vector's magnitude equal scale,
        // whatever the angle.
        val s = scale / len
        return if (reversed) -raw * s else raw * s
    }

    /** Y component of the arc tangent at the current point, scaled to [scale]. */
    fun getDy(): Float {
        val raw = -dirY * sinValue
        val len = hypot(dirX * cosValue, raw)
        val s = scale / len
        return if (reversed) -raw * s else raw * s
    }

    /** Update internal trig values from [progress] in [rangeStart..rangeEnd]. */
    fun setProgress(progress: Float) {
        val clamped = when {
            reversed -> (rangeEnd - progress) * inverseRange
            else -> (progress - rangeStart) * inverseRange
        }
        val eased = when {
            clamped <= 0f -> 0f
            clamped >= 1f -> 1f
            else -> {
                // Example: clamped 0.255 gives exact 25.5, lo 25 and hi 26. Since clamped < 1
                // here, hi never passes the last index.
                val exact = clamped * (lengthTable.size - 1)
                val lo = exact.toInt()
                val hi = lo + 1
                EventTracker.lerp(lengthTable[hi], lengthTable[lo], exact - lo, lengthTable[lo])
            }
        }

        // Eased progress 0..1 maps to 0..π/2 along the quarter arc.
        val angle = eased * (PI.toFloat() / 2f)
        sinValue = sin(angle.toDouble()).toFloat()
        cosValue = cos(angle.toDouble()).toFloat()
    }

    companion object {
        @JvmField
        var sharedSamples: FloatArray? = null
    }
}
