/*
 * Opens a stream that creates or truncates the file; callers must close it.
 */
package com.brivaza.global.alledor.ui.main.image

import java.io.File
import java.io.FileOutputStream

internal suspend fun openFileOutputStream(
    f: File,
): FileOutputStream {
    return FileOutputStream(f)
}
