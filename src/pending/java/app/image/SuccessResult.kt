/*
 * Holds the outcome of a successful image load: the drawable, the request, the data source, the
 * memory and disk cache keys, and two flags. Equality covers all seven fields.
 */
package app.image

import android.graphics.drawable.Drawable
import coil.memory.MemoryCache
import source.DataSource

public class SuccessResult(
    val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val cacheKey: MemoryCache.Key?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Drawable compares by identity unless a subclass overrides equals, so two results holding
        // different drawable instances normally compare unequal.
        return other is SuccessResult &&
            drawable == other.drawable &&
            request == other.request &&
            dataSource == other.dataSource &&
            cacheKey == other.cacheKey &&
            diskCacheKey == other.diskCacheKey &&
            isSampled == other.isSampled &&
            isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 in the same order that equals checks them. Null
        // keys contribute 0, and Boolean hashes are 1231 for true and 1237 for false.
        var result = drawable.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (cacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + isPlaceholderCached.hashCode()
        return result
    }
}
