/*
 * Holds a dotted version made of integer parts, with the first three exposed as major, minor and
 * patch and any further parts kept in tail. Equality, hashing and isAtLeast compare through these
 * fields.
 */
package util.version

private const val UNKNOWN = -1

abstract class BinaryVersion(vararg val numbers: Int) {

    /**
     * Missing parts read as -1, so a version of (2) has minor and patch of -1.
     */
    val major: Int = this.numbers.getOrNull(0) ?: UNKNOWN
    val minor: Int = this.numbers.getOrNull(1) ?: UNKNOWN
    val patch: Int = this.numbers.getOrNull(2) ?: UNKNOWN

    // numbers after the third one are kept as they are
    val tail: List<Int> =
        if (this.numbers.size > 3) {
            // The length limit is only checked when there are more than three parts.
            require(this.numbers.size <= 1024) {
                "BinaryVersion with length more than 1024 are not supported. Provided length ${this.numbers.size}."
            }

            this.numbers.drop(3)
        } else {
            emptyList()
        }

    /**
     * Compares major, then minor, then patch; for example 1.4.2 against (1, 3, 9) returns true
     * once minor 4 beats 3.
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major > major) return true
        if (this.major < major) return false
        if (this.minor > minor) return true
        if (this.minor < minor) return false
        return this.patch >= patch
    }

    /**
     * Versions are equal only when their runtime subclasses also match.
     */
    override fun equals(other: Any?) = other != null && javaClass == other.javaClass &&
        major == (other as BinaryVersion).major && minor == other.minor && patch == other.patch && tail == other.tail

    override fun hashCode(): Int {
        // Each += step multiplies the running value by 32 before adding the next part.
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + tail.hashCode()
        return result
    }

    /**
     * Prints parts up to the first -1, so (1, -1, 3) gives "1" and no parts gives "unknown".
     */
    override fun toString() = getVisibleNumbers().joinToString(".").ifEmpty { "unknown" }

    private fun getVisibleNumbers() =
        numbers.asSequence().takeWhile { it != UNKNOWN }.toList()

}
