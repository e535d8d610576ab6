/*
 * Maps a numeric value through the owner's scaler or mapper and bounds it by the owner's min and
 * max.
 */
package app.dispatch2

import app.math.MathUtils
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class ScaleMappingLambda(
    val owner: ScaleOwner,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Mode 0 clamps before scaling, so the scaled result may leave the range; any other mode
        // maps first and clamps the result.
        when (mode) {
            0 -> {
                val doubleValue = (value as Number).toDouble()
                return owner.scaler.transform(MathUtils.clamp(doubleValue, owner.min, owner.max))
            }
            else -> {
                val doubleValue = (value as Number).toDouble()
                return MathUtils.clamp(owner.mapper.transform(doubleValue), owner.min, owner.max)
            }
        }
    }
}
