package media

import android.content.Context
import android.net.Uri
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.util.downsampleToCache
import java.io.File

object AlbumUtils {
    /**
     * Copies the picked photo into the cache (longest side at most 2048 px) and describes the copy,
     * with the Uri string as its id. Null when the photo cannot be read.
     */
    suspend fun fromUri(context: Context, uri: Uri): AlbumObject? =
        runCatching { downsampleToCache(context, uri, 2048) }.getOrNull()?.let {
            val file = File(it.path!!)
            AlbumObject(uri.toString(), file.name, file.absolutePath, false, 0)
        }
}
