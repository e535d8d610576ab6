package com.brivaza.global.alledor.testing

import android.os.Environment
import androidx.core.content.FileProvider
import org.robolectric.shadows.ShadowEnvironment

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
}
