/*
 * Holds the fixed text, icon, padding and appearance values of one style element, with equality
 * and hashing that cover every field.
 */
package app.text.style

import graphics.PaintSource

/**
 * Every property is a read-only val, and both equals and hashCode below use all of them.
 */
class TextLayoutParams(
	val label: String,
	val items: List<Any>,
	val maxLines: Int,

	val leadingIcon: PaintSource?,
	val leadingPadding: Float,

	val trailingIcon: PaintSource?,
	val trailingPadding: Float,

	val topPadding: Float,
	val gravity: Int,

	val weight: Int,
	val cornerRadius: Float,
	val strokeWidth: Float,
	val elevation: Float,
	val alpha: Float,
) : StyleElement() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass instead of using is means an instance of a subclass never equals a
		// TextLayoutParams, even when all its fields match.
		if (other == null || javaClass != other.javaClass) return false
		other as TextLayoutParams
		if (label != other.label) return false
		if (leadingIcon != other.leadingIcon) return false
		if (leadingPadding != other.leadingPadding) return false
		if (trailingIcon != other.trailingIcon) return false
		if (trailingPadding != other.trailingPadding ||
			topPadding != other.topPadding ||
			gravity != other.gravity ||
			weight != other.weight ||
			cornerRadius != other.cornerRadius ||
			strokeWidth != other.strokeWidth ||
			elevation != other.elevation ||
			alpha != other.alpha ||
			maxLines != other.maxLines
		) {
			return false
		}
		// The list check runs last and compares the elements in order.
		return items == other.items
	}

	// maxLines is added last, without a further multiplication
	override fun hashCode(): Int {
		// Fields are folded in declaration order as 31 * result + hash, starting from label; a
		// null icon adds 0.
		var result = label.hashCode()
		result = 31 * result + items.hashCode()
		result = 31 * result + (leadingIcon?.hashCode() ?: 0)
		result = 31 * result + leadingPadding.hashCode()
		result = 31 * result + (trailingIcon?.hashCode() ?: 0)
		result = 31 * result + trailingPadding.hashCode()
		result = 31 * result + topPadding.hashCode()
		result = 31 * result + gravity.hashCode()
		result = 31 * result + weight.hashCode()
		result = 31 * result + cornerRadius.hashCode()
		result = 31 * result + strokeWidth.hashCode()
		result = 31 * result + elevation.hashCode()
		result = 31 * result + alpha.hashCode()
		// maxLines is folded in the same way, including one more multiplication by 31, and the sum
		// is returned.
		return 31 * result + maxLines.hashCode()
	}
}
