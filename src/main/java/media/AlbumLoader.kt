package media

import android.content.Context
import android.net.Uri
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.util.downsampleToCache
import java.io.File

/**
 * Turns a picked photo into an album entry, as the photo pickers of the upload screen do.
 */
object AlbumLoader {

    /**
     * The photo is downsampled into the cache; a photo that cannot be read gives null. The id is
     * the picked uri, so picking the same photo again finds the same entry.
     */
    suspend fun loadAlbum(context: Context, uri: Uri): AlbumObject? {
        val copy = runCatching { downsampleToCache(context, uri, 2048) }.getOrNull() ?: return null
        val file = File(copy.path ?: return null)
        return AlbumObject(uri.toString(), file.name, file.absolutePath, false, 0)
    }
}
