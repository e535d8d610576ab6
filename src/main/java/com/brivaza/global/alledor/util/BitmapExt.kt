/*
 * Decodes images at reduced size by reading only their bounds first, then decoding with a sample
 * size from uCrop's helper and using RGB_565. The path and byte-array loaders aim for about 1024
 * pixels and return null on any exception. downsampleToCache does the same for a content Uri on
 * the IO dispatcher and writes a JPEG into the cache directory. saveToTempFile writes a lossless
 * PNG copy of a bitmap to a temp file.
 */
package com.brivaza.global.alledor.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.yalantis.ucrop.util.BitmapLoadUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun String.loadScaledBitmap(): Bitmap? {
    return try {
        val options = BitmapFactory.Options()
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and
        // calculateInSampleSize needs those values.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(this, options)
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, 1024, 1024)
        options.inJustDecodeBounds = false
        // Uses two bytes per pixel instead of four, and has no alpha channel, so transparency is
        // lost.
        options.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(this, options)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun ByteArray.decodeScaledBytes(): Bitmap? {
    return try {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(this, 0, size, options)
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, 1024, 1024)
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeByteArray(this, 0, size, options)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Giảm kích thước ảnh theo reqSize rồi lưu vào cache dưới dạng JPEG
suspend fun downsampleToCache(context: Context, uri: Uri, reqSize: Int): Uri =
    withContext(Dispatchers.IO) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The stream is opened twice because the bounds pass consumes the first one.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        options.inSampleSize = BitmapLoadUtils.calculateInSampleSize(options, reqSize, reqSize)
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565

        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: throw IllegalStateException("Decode failed")

        // A timestamped name gives each call its own file in the cache directory.
        val file = File(context.cacheDir, "preview_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        Uri.fromFile(file)
    }


fun Bitmap.saveToTempFile(): File {
    // createTempFile puts the file in the default temp directory and appends generated characters
    // to the prefix.
    val tempFile = File.createTempFile("image_${System.currentTimeMillis()}", ".png")
    val bos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, bos)
    val bitmapData = bos.toByteArray()

    try {
        FileOutputStream(tempFile).use { it.write(bitmapData) }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return tempFile
}
