/*
 * Describes a font loaded from a resource ID, with a weight and variation settings. Two instances
 * are equal only when all three of these match.
 */
package font

import hashing.HashCodes

class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val variation: FontVariation,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResourceFont) {
            return false
        }
        return resId == other.resId && weight == other.weight && variation == other.variation
    }

    override fun hashCode(): Int {
        // style Normal and loading strategy Blocking both hash as 0
        val result = HashCodes.combine(0, HashCodes.combine(0, (resId * 31 + weight.weight) * 31, 31), 31)
        return variation.settings.hashCode() + result
    }

    override fun toString(): String =
        "ResourceFont(" +
            "resId=$resId, " +
            "weight=$weight, " +
            "style=Normal, " +
            "loadingStrategy=Blocking)"
}
