package com.brivaza.global.alledor.task

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.interfaces.LoadImageListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadImageGalleryTask(
    private val context: Context, private val listener: LoadImageListener
) {

    @SuppressLint("InlinedApi")
    suspend fun execute() {
        try {
            val data = withContext(Dispatchers.IO) {
                val albums = HashMap<String, ArrayList<AlbumObject>>() // Nhóm ảnh theo bucketId
                val albumCounts =
                    HashMap<String, Int>() // Lưu số lượng ảnh trong mỗi nhóm (sử dụng để cập nhật `imageLength`)

                // Query để lấy thông tin ảnh từ MediaStore
                val queryUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val queryProjection = arrayOf(
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_TAKEN,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DATE_ADDED
                )
                // Below Q only DATE_TAKEN sets the cursor order, but each bucket is sorted again
                // by bestTime later.
                val sortOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    "${MediaStore.Images.Media.DATE_TAKEN} DESC, " +
                            "${MediaStore.Images.Media.DATE_MODIFIED} DESC, " +
                            "${MediaStore.Images.Media.DATE_ADDED} DESC"
                } else {
                    "${MediaStore.Images.Media.DATE_TAKEN} DESC"
                }


                // A null cursor skips the loop, so both listeners still get empty results.
                val query = context.contentResolver.query(queryUri, queryProjection, null, null, sortOrder)

                query?.use { cursor ->
                    val bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                    // Any missing column throws here and goes to the catch below, so neither
                    // listener is called.
                    val bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                    val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val dateTakenIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                    val dateModifiedIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val dateAddedIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)

                    while (cursor.moveToNext()) {
                        // Rows with no bucket id or path are dropped, and a missing name becomes
                        // "Unknown".
                        val bucketId = cursor.getString(bucketIdIndex) ?: continue
                        val bucketName = cursor.getString(bucketNameIndex) ?: "Unknown"
                        val path = cursor.getString(dataIndex) ?: continue

                        // Chỉ lấy ảnh có dung lượng lớn hơn 10KB
                        val file = File(path).takeIf { it.exists() && it.length() >= 10 * 1024 } ?: continue

                        // Bỏ qua file GIF theo đuôi
                        if (path.endsWith(".gif", ignoreCase = true)) continue

                        // Lấy thời gian: ưu tiên DATE_TAKEN, rồi DATE_MODIFIED, rồi DATE_ADDED (giây *1000 → ms)
                        val dateTaken = cursor.getLong(dateTakenIndex)
                        // DATE_MODIFIED and DATE_ADDED are in seconds, while DATE_TAKEN is already
                        // in milliseconds, so 5 s becomes 5000 ms.
                        val dateModified = cursor.getLong(dateModifiedIndex) * 1000
                        val dateAdded = cursor.getLong(dateAddedIndex) * 1000

                        // A value of 0 counts as unset. DATE_ADDED is used even when it is 0.
                        val bestTime = dateTaken.takeIf { it > 0 } // DATE_TAKEN (highest precedence)
                            ?: dateModified.takeIf { it > 0 }      // DATE_MODIFIED (fallback 1)
                            ?: dateAdded                           // DATE_ADDED (fallback 2)


                        val albumObject = AlbumObject(
                            idAlbum = bucketId,
                            nameAlbum = bucketName,
                            path = path,
                            status = false, imageLength = 0, time = bestTime
                        )

                        // Thêm vào `albums` và cập nhật số lượng ảnh trong nhóm
                        albums.getOrPut(bucketId) { ArrayList() }.also {
                            it.add(albumObject)
                            // The count always equals the bucket list size, so imageLength
                            // matches the number of images kept.
                            albumCounts[bucketId] = it.size // Cập nhật số lượng ảnh trong nhóm
                        }
                    }
                } // `use` sẽ tự động gọi `cursor.close()`


                // Sắp xếp từng nhóm theo thời gian giảm dần
                albums.forEach { (_, imageList) ->
                    if (imageList.size > 1) {
                        // Newest first, so firstOrNull gives the bucket's newest image, which
                        // becomes the album cover path.
                        imageList.sortByDescending { it.time }
                    }
                }

                // Tạo danh sách `albumObjects` từ HashMap trên main thread
                withContext(Dispatchers.Main) {
                    // Album order follows HashMap iteration, not time. Summary entries keep time
                    // at its default.
                    val albumObjects = albums.map { (bucketId, imageList) ->
                        AlbumObject(
                            idAlbum = bucketId,
                            nameAlbum = imageList.firstOrNull()?.nameAlbum ?: "Unknown",
                            path = imageList.firstOrNull()?.path ?: "",
                            imageLength = albumCounts[bucketId] ?: 0, // Gán số lượng ảnh trong nhóm
                            status = false
                        )
                    }
                    // This runs before onDataLoaded, and both run on the main thread.
                    listener.onImagesLoaded(ArrayList(albumObjects)) // Trả danh sách album về listener
                }

                // The full per-bucket lists, sorted newest first, go to onDataLoaded.
                return@withContext albums // Trả về kết quả ban đầu
            }

            // Gọi `onDataLoaded` với dữ liệu đã xử lý từ background thread
            withContext(Dispatchers.Main) {
                listener.onDataLoaded(data)
            }
        } catch (e: Exception) {
            // Xử lý lỗi nếu cần
            withContext(Dispatchers.Main) {
                listener::class.java.simpleName // Hoặc xử lý lỗi cụ thể
            }
        }
    }
}
