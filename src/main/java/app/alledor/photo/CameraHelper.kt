package app.alledor.photo

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import java.io.File

/**
 * Takes a photo with the system camera into a cache file handed out through the app's FileProvider
 * and passes the file's Uri to [onCaptured]. The pending file name is kept in [registry], so a
 * result that arrives after the screen was re-created still finds its file.
 */
class CameraHelper(
    caller: ActivityResultCaller,
    private val registry: SavedStateRegistry,
    private val contextProvider: () -> Context,
    private val onCaptured: (Uri) -> Unit,
) {
    private var pendingFile: File? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val file = pendingFile ?: registry.consumeRestoredStateForKey(KEY)?.getString(KEY)?.let(::File)
        pendingFile = null
        // A cancelled capture leaves an empty file behind; only a written one is handed on.
        if (saved && file != null && file.length() > 0) onCaptured(Uri.fromFile(file))
    }

    init {
        registry.registerSavedStateProvider(KEY) { bundleOf(KEY to pendingFile?.path) }
    }

    fun openCamera() {
        val context = contextProvider()
        val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        pendingFile = file
        launcher.launch(FileProvider.getUriForFile(context, "${context.packageName}.provider", file))
    }

    private companion object {
        const val KEY = "camera_helper_pending_file"
    }
}
