/*
 * Opens a stream that creates or truncates imageFile; callers must close it.
 */
package com.brivaza.global.alledor.ui.viewmodel

import java.io.File
import java.io.FileOutputStream

internal suspend fun AiProfileModel.saveImageToStorageCoroutine(imageFile: File): FileOutputStream = FileOutputStream(imageFile)
