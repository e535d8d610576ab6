package app.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import app.ui.result.ResultVideoDownloadFailRunnable
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves the video that the result screen's download fetches into the public Movies folder under
 * [fileName]. The loading dialog is hidden on the main thread either way; a failed call, an
 * unsuccessful response or a failed write shows the failure toast (ResultVideoDownloadFailRunnable).
 * A saved video's place goes to the shared view model's savedPath and the saved-video screen opens.
 * [kind] names the download; the screen sends 13.
 */
class VideoDownloadCallback(
    private val fragment: ResultVideoSuccessFragment,
    private val context: Context,
    private val fileName: String,
    val kind: Int,
) : Callback {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The saved video's MediaStore URI, or its file's path before Android 10. */
    private var savedPath = ""

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        mainHandler.post(ResultVideoDownloadFailRunnable(fragment, 0))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                mainHandler.post(ResultVideoDownloadFailRunnable(fragment, 1))
                return
            }
            try {
                openOutput().use { out -> body.byteStream().use { input -> input.copyTo(out) } }
            } catch (e: Exception) {
                e.printStackTrace()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && savedPath.isNotEmpty()) {
                    runCatching { context.contentResolver.delete(Uri.parse(savedPath), null, null) }
                }
                mainHandler.post(ResultVideoDownloadFailRunnable(fragment, 1))
                return
            }
        }
        mainHandler.post {
            fragment.viewModel.savedPath.value = savedPath
            fragment.loadingDialog?.dismiss()
            Toast.makeText(context, context.getString(R.string.download_successful), Toast.LENGTH_SHORT).show()
            fragment.navigateIfCurrent(R.id.fragment_result_video_success,
                ActionOnlyNavDirections(R.id.action_fragment_result_success_to_fragment_saved_video))
        }
    }

    /** A new MediaStore row in Movies on Android 10 and later, a file in the public Movies folder before. */
    private fun openOutput(): OutputStream {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            }
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("MediaStore refused $fileName")
            savedPath = uri.toString()
            return context.contentResolver.openOutputStream(uri) ?: throw IOException("No stream for $uri")
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        dir.mkdirs()
        savedPath = File(dir, fileName).path
        return FileOutputStream(File(dir, fileName))
    }
}
