/*
 * Forwards an export request, made of a URL, a content type and a multipart body, to
 * AlleDorRepositoryImpl.exportImages.
 */
package com.brivaza.global.alledor.domain.usecase.aiprofile

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import okhttp3.MultipartBody

class ExportImagesUseCase(
    private val repository: AlleDorRepositoryImpl,
) {
    /**
     * All three arguments pass through unchanged, and this suspends for as long as exportImages
     * does.
     */
    suspend operator fun invoke(url: String, contentType: String, body: MultipartBody) =
        repository.exportImages(url, contentType, body)
}
