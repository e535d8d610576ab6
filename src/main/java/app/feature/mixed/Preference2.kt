/*
 * Immutable key with an optional long value, printed under a Preference label.
 */
package app.feature.mixed

data class Preference2(@JvmField val key: String, @JvmField val value: Long?) {
    override fun toString(): String {
        return "Preference(key=$key, value=$value)"
    }
}
