/*
 * Standalone helpers for image loading. Their only shared values are constants fixed when the
 * class loads, chosen by API level, with RGBA_F16 and HARDWARE used only from API 26.
 * getRequestManager is the one stateful helper: it keeps a single s_2 per ImageView in the view's
 * tag and registers it for the view's attach and detach events. The other helpers are pure
 * functions of their arguments or of the MimeTypeMap passed in.
 */
package app.image2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView
import app.image.s_2
import java.io.Closeable
import okhttp3.Headers

object CoilUtils {
    val BITMAP_CONFIGS: Array<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }
    val PREFERRED_CONFIG: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE
        else Bitmap.Config.ARGB_8888
    val EMPTY_HEADERS: Headers = Headers.Builder().build()

    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            // Runtime exceptions are rethrown, and only checked exceptions from close are
            // swallowed.
            throw e
        } catch (_: Exception) {
            // swallowed
        }
    }

    fun getRequestManager(view: ImageView): s_2 {
        (view.getTag(x9.a_2.coil_request_manager) as? s_2)?.let { return it }
        synchronized(view) {
            var manager: s_2? = null
            val tag = view.getTag(x9.a_2.coil_request_manager)
            if (tag is s_2) manager = tag
            if (manager == null) {
                manager = s_2()
                view.addOnAttachStateChangeListener(manager)
                view.setTag(x9.a_2.coil_request_manager, manager)
            }
            return manager!!
        }
    }

    // Looks up the MIME type by the extension of the last path part, ignoring fragment and query
    @JvmStatic
    fun getMimeType(system: MimeTypeMap, rawPath: String?): String? {
        if (rawPath == null || rawPath.isBlank()) return null
        // For example, "/img/cat.png?w=2#top" is trimmed to "/img/cat.png", then reduced to
        // "cat.png" and then to "png". A name with no dot gives "".
        val trimmed = rawPath.substringBefore('#').substringBefore('?')
        val ext = trimmed.substringAfterLast('/', trimmed)
            .substringAfterLast('.', "")
        return system.getMimeTypeFromExtension(ext)
    }

    @JvmStatic
    fun isAndroidAssetUri(uri: Uri): Boolean =
        "file" == uri.scheme && "android_asset" == uri.pathSegments.firstOrNull()

    // Pixel size of the dimension, or the scale's extreme value when it has none
    @JvmStatic
    fun resolveDimension(dimension: a.a_2, scale: ja.g_2): Int = when {
        // A ja.a_2 dimension returns its field a, and any other dimension falls back to the scale:
        // ordinal 0 gives Int.MIN_VALUE, 1 gives Int.MAX_VALUE and any other throws vq.p_2.
        dimension is ja.a_2 -> dimension.a
        else -> when (scale.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw vq.p_2(0)
        }
    }
}
