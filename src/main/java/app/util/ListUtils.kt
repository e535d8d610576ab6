/*
 * Helper that turns any list into a single comma-separated string.
 */
package app.util

object ListUtils {

    @JvmStatic
    fun join(list: List<*>): String {
        // Elements are rendered with toString and no spaces, so [1, 2, 3] becomes "1,2,3" and an
        // empty list becomes "".
        return list.joinToString(",")
    }
}
