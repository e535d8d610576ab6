/*
 * Handles device-local data for the app: it parses cached JSON files into response objects, writes
 * those files back, groups MediaStore images into albums and saves a bitmap as a JPEG in the
 * public Pictures folder. Each fetch method reads a file through CommonUtils and falls back to a
 * response with code 2003 and null data when reading, parsing or casting throws. saveBitmap
 * optionally applies a watermark and then calls the private storage writer, which yields either a
 * path or null. loadCategoryImage rebuilds the shared categories field on every call and returns
 * that same list.
 */
package com.brivaza.global.alledor.data.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.CommonUtils
import gallery.ImageCategory
import gallery.ImageItem
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalData(
    val context: Context,
) {
    /**
     * Reassigned to a new empty list at the start of each loadCategoryImage call, so a list
     * returned earlier is left as it was rather than cleared.
     */
    private var categories = mutableListOf<ImageCategory>()

    /**
     * Returns the path written, or null when the bitmap is null, when isAdded is false on Q or
     * later, when the MediaStore insert fails, when compression fails or when anything throws.
     */
    private suspend fun saveImageToStorage(bitmap: Bitmap?, isAdded: Boolean): String? {
        if (bitmap == null) return null
        var saveTo: OutputStream? = null
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond produce the same name.
        val fileName: String = "AI_Art_${System.currentTimeMillis()}.jpg"
        var bitmapUrl: String? = null
        try {
            // Below Q the file is written directly into the public Pictures directory, and isAdded
            // plays no part.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val file =
                    File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ),
                        fileName
                    )
                saveTo = withContext(Dispatchers.IO) {
                    FileOutputStream(file)
                }
                bitmapUrl = file.absolutePath
            } else {
                // On Q and later, isAdded must be true or nothing is inserted into MediaStore.
                if (!isAdded) return null
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                )
                val resolver = context.contentResolver
                val uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                ) ?: return null
                saveTo = resolver.openOutputStream(uri)
                // This path is built from the Pictures directory and the chosen name, not read
                // back from the inserted uri.
                bitmapUrl =
                    ("${
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        )
                    }/$fileName")
            }
            // openOutputStream may give null, so the stream is checked before compressing at JPEG
            // quality 100.
            return if (saveTo != null && bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 100, saveTo
                )
            ) {
                withContext(Dispatchers.IO) {
                    saveTo.flush()
                }
                bitmapUrl
            } else {
                null
            }
        } catch (exception: Exception) {
            return null
        } finally {
            // The stream is closed on both success and failure, and a failed close is swallowed so
            // it cannot replace the value already being returned.
            try {
                withContext(Dispatchers.IO) {
                    saveTo?.close()
                }
            } catch (exception: IOException) {
                // a stream that fails to close is ignored
            }
        }
    }

    /**
     * Using rawType drops generic parameters, so the result is cast. If the file holds the text
     * "null", Gson returns null and the cast throws, which falls through to the 2003 fallback.
     */
    fun fetchListOBLocal(dataFile: File): TopicOnboardResponse {
        return try {
            val rawJsonOb = CommonUtils.readFileToString(dataFile)
            val wrapper = Gson().fromJson(
                rawJsonOb, object :
                    TypeToken<TopicOnboardResponse>() {}.rawType
            ) as TopicOnboardResponse
            wrapper
        } catch (exception: Exception) {
            TopicOnboardResponse(code = 2003, data = null)
        }
    }

    /**
     * Follows the same read, parse and cast pattern as the onboarding loader, with its own 2003
     * fallback.
     */
    fun fetchListStyleLocal(dataFile: File): StyleImageToImageResponse {
        return try {
            val rawJson = CommonUtils.readFileToString(dataFile)
            Gson().fromJson(
                rawJson, object :
                    TypeToken<StyleImageToImageResponse>() {}.rawType
            ) as StyleImageToImageResponse
        } catch (exception: Exception) {
            StyleImageToImageResponse(code = 2003, data = null)
        }
    }

    /**
     * Uses the same pattern for the video style list.
     */
    fun fetchListStyleVideoLocal(dataFile: File): StyleImageToVideoResponse {
        return try {
            val rawJson = CommonUtils.readFileToString(dataFile)
            Gson().fromJson(
                rawJson, object :
                    TypeToken<StyleImageToVideoResponse>() {}.rawType
            ) as StyleImageToVideoResponse
        } catch (exception: Exception) {
            StyleImageToVideoResponse(code = 2003, data = null)
        }
    }

    /**
     * Uses the same pattern for the fashion style list.
     */
    fun fetchListStyleFashionLocal(dataFile: File): StyleImageFashionResponse {
        return try {
            val rawJson = CommonUtils.readFileToString(dataFile)
            Gson().fromJson(
                rawJson, object :
                    TypeToken<StyleImageFashionResponse>() {}.rawType
            ) as StyleImageFashionResponse
        } catch (exception: Exception) {
            StyleImageFashionResponse(code = 2003, data = null)
        }
    }

    /**
     * Queries all external images with the most recently modified first and groups the ones whose
     * files still exist by bucket display name. It then puts a combined album first. On an
     * exception the partial list built so far is returned.
     */
    fun loadCategoryImage(): List<ImageCategory> {
        val contentResolver = context.contentResolver
        val nameAllAlbum =
            context.getString(R.string.text_all_photo)
        categories = mutableListOf()
        var cursor: Cursor? = null
        try {
            val imageCursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
            )!!.also { cursor = it }
            val imageCreatedColum =
                imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val imageData =
                imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val imageCategoryColum =
                imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            while (imageCursor.moveToNext()) {
                imageCursor.getInt(imageCreatedColum)
                // Rows without a DATA path are skipped.
                val imagePath = imageCursor.getString(imageData) ?: continue
                val file = File(imagePath)
                if (file.exists()) {
                    var indexCategory = -1
                    for (i in categories.indices) {
                        // This is a linear search by name. A null bucket name never matches, so
                        // each image with no bucket starts a separate category.
                        if (categories[i].name != null && imageCursor.getString(
                                imageCategoryColum
                            ) != null && categories[i].name == imageCursor.getString(
                                imageCategoryColum
                            )
                        ) {
                            indexCategory = i
                            break
                        }
                    }
                    // The current image goes ahead of the album's earlier items. Because rows
                    // arrive newest first, each album ends up oldest first: images A (newer) then
                    // B give [A], then [B, A].
                    val imageItems = mutableListOf<ImageItem>()
                    imageItems.add(ImageItem(imagePath))
                    if (indexCategory >= 0) {
                        imageItems.addAll(categories[indexCategory].items!!)
                        categories[indexCategory].items = imageItems
                    } else {
                        val category = ImageCategory()
                        category.name = imageCursor.getString(imageCategoryColum)
                        category.items = imageItems
                        categories.add(category)
                    }
                }
            }
            // The combined album joins every category's items in the order each category was first
            // seen.
            val allImages = mutableListOf<ImageItem>()
            val allCategory = ImageCategory()
            allCategory.name = nameAllAlbum
            for (category in categories) {
                allImages.addAll(category.items!!)
            }
            allCategory.items = allImages
            categories.add(0, allCategory)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The cursor was captured with also, so it is closed even if a column lookup throws.
            cursor?.close()
        }
        return categories
    }

    /**
     * Draws the watermark only when hasWatermark is true, then saves the final bitmap.
     */
    suspend fun saveBitmap(
        bitmap: Bitmap,
        watermark: Drawable,
        isAdded: Boolean,
        hasWatermark: Boolean
    ): Resource<String> {
        val finalBitmap = if (hasWatermark) {
            CommonUtils.addWatermark(bitmap, watermark)
        } else {
            bitmap
        }
        val imageUrl = saveImageToStorage(finalBitmap, isAdded)
            ?: return Resource.DataError(1)
        return Resource.Success(imageUrl)
    }

    /**
     * Replaces the whole file. A null json is written as the literal text "null", which the fetch
     * methods later turn into their 2003 fallback. Write failures are printed, not thrown.
     */
    fun writeDataCache(dataFile: File, json: String?) {
        runCatching {
            dataFile.writeText(json ?: "null")
        }.onFailure {
            it.printStackTrace()
        }
    }
}
