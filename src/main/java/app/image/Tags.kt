package app.image

/** An immutable collection of tags. */
public data class Tags(
    val tags: Map<*, *>
) {
    /**
     * Data class equality goes by map contents, so any Tags with an empty map equals EMPTY.
     */
    companion object {

        /** A singleton empty [Tags] instance. */
        @JvmField val EMPTY = Tags(emptyMap<Any, Any>())
    }

}
