/*
 * Sends a prompt and image parts as one multipart request to the image service, takes the first
 * non-blank inline base64 image from the reply, checks that it decodes as an image, and passes the
 * bytes and detected MIME type to a mapper supplied by the caller. generate does the network and
 * decoding work on the IO dispatcher. It reports failures as a Resource.DataError instead of
 * throwing, except for cancellation. savePreview can be used separately, for example inside that
 * mapper, to write the bytes to a cache file.
 */
package com.brivaza.global.alledor.data.remote

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Base64

import com.brivaza.global.alledor.data.remote.service.ChatFariImageService

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChatFariImageGenerator(
    private val service: ChatFariImageService,
    private val context: Context,
) {
    /**
     * Error codes: a non-success reply gives its HTTP code and message, an empty or undecodable
     * image gives 502, and any thrown exception gives -1, including one thrown by output.
     */
    suspend fun <T> generate(
        prompt: String,
        images: List<MultipartBody.Part>,
        integrityToken: String,
        output: (bytes: ByteArray, mimeType: String) -> T,
    ): Resource<T> = withContext(Dispatchers.IO) {
        try {
            val locale = Build.BRAND
            val token = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val promptBody = prompt.toRequestBody(null)
            val packageName = "ChatSmart_AND".toRequestBody(null)
            val feature = WATERMARK_FREE.toRequestBody(null)
            // Each part is rebuilt under the field name files with a numbered filename whose
            // extension is the body's MIME subtype, so a second image/png part becomes
            // image-2.png. A part with no content type falls back to jpg.
            val filePayload = images.mapIndexed { index, image ->
                val imageType = image.body.contentType()
                val extension = imageType?.subtype ?: "jpg"
                MultipartBody.Part.createFormData(
                    name = "files",
                    filename = "image-${index + 1}.$extension",
                    body = image.body,
                )
            }
            val response = service.generateImage(
                "com.alledor.aigenerator.aifilter.aieditor",
                "230",
                integrityToken,
                locale,
                token,
                promptBody,
                packageName,
                feature,
                filePayload,
            )
            if (!response.isSuccessful) {
                return@withContext Resource.DataError(response.code(), response.message())
            }
            // Candidates are flattened into their parts in order, and the first part with
            // non-blank inline data is used. A null body or no such part gives a 502.
            val base64 = response.body()?.dataBase64
                ?.candidates
                .orEmpty()
                .flatMap { candidate ->
                    candidate.content?.parts.orEmpty()
                }
                .firstNotNullOfOrNull { part ->
                    part.inlineData
                        ?.data
                        ?.takeIf(String::isNotBlank)
                }
                ?: return@withContext Resource.DataError(502, "Image response was empty")
            // Strip a data URL prefix before decoding.
            val source = if (base64.startsWith("data:")) {
                // For data:image/png;base64,AAAA this keeps AAAA. With no comma, the whole string
                // is kept.
                base64.substringAfter(',', base64)
            } else {
                base64
            }
            // Malformed base64 throws here and ends as the -1 error below.
            val bytes = Base64.decode(source, Base64.DEFAULT)
            // Bounds-only decoding reads the image header without allocating pixels. Bytes that
            // are not an image leave the size non-positive or the MIME type null, and the check
            // below rejects them.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val mimeType = bounds.outMimeType
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || mimeType == null) {
                return@withContext Resource.DataError(502, "Image response was invalid")
            }
            Resource.Success(output(bytes, mimeType))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Resource.DataError(-1, "Image request failed")
        }
    }

    /**
     * Writes the bytes to a new, uniquely named temp file in the app cache directory and returns
     * its file URI. The extension is the MIME subtype, so image/webp gives .webp, and a MIME
     * string without a slash is used whole.
     */
    fun savePreview(bytes: ByteArray, mimeType: String): String {
        val extension = mimeType.substringAfter('/', mimeType)
        val file = File.createTempFile("picgo-image-", ".$extension", context.cacheDir)
        file.outputStream().use { output -> output.write(bytes) }
        return Uri.fromFile(file).toString()
    }

    private companion object {
        private const val WATERMARK_FREE = "free"
    }
}
