package com.brivaza.global.alledor.testing

import android.os.Environment
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream

/**
 * Storage laid out as on a device, for a test that saves to the gallery and shares the file through the app's
 * FileProvider: Robolectric keeps the public folders (Pictures ...) outside external storage, and FileProvider keeps
 * the roots it read in a static cache that outlives the test whose folders they were.
 */
object DeviceStorage {
    fun layOut() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        forgetRoots()
    }

    /** Drops the FileProvider roots a test read, so that a later test reads its own folders. */
    fun forgetRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
        synchronized(cache) { cache.clear() }
    }

    /** The gallery (MediaStore) keeps the first inserted picture in Pictures under its display name, as a device does. */
    fun galleryKeepsPictures() {
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")) {
            val name = resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            FileOutputStream(File(pictures.apply { mkdirs() }, name))
        }
    }
}
