package files

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * The type registered for the file's extension, or null when there is none.
 */
fun File.getMimeType(): String? =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())

/**
 * Offers the file to any app that accepts it, through the FileProvider named by authority.
 */
fun shareFile(context: Context, file: File, authority: String) {
    val uri = FileProvider.getUriForFile(context, authority, file)
    val share = Intent(Intent.ACTION_SEND)
    share.type = file.getMimeType()
    share.putExtra(Intent.EXTRA_STREAM, uri)
    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(share, null))
}
