package app.alledor.coroutines

object HashUtils {
    /** Adds the value's hash to the running hash, then multiplies by the given factor. */
    fun combineHash(hash: Int, factor: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor
}
