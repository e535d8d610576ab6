/*
 * Forwards an upload request, made of a URL, a content type and a multipart body, to
 * AlleDorRepositoryImpl.uploadImages.
 */
package com.brivaza.global.alledor.domain.usecase.aiprofile

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import okhttp3.MultipartBody

class UploadImagesUseCase(
    private val repository: AlleDorRepositoryImpl,
) {
    /**
     * Arguments pass through unchanged; this suspends for as long as uploadImages does.
     */
    suspend operator fun invoke(url: String, contentType: String, body: MultipartBody) =
        repository.uploadImages(url, contentType, body)
}
