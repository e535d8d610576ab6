/*
 * Builds AI tool requests from images, prompts and request DTOs and returns each result as a cold
 * Flow that calls one of four injected remote sources when it is collected. Image methods either
 * downscale and JPEG-compress a Bitmap or read a file's MIME type, then wrap the bytes in an
 * OkHttp multipart part, and text fields go as plain-text request bodies. Font and logo requests
 * are signed with an HMAC-SHA512 over the current timestamp. Their prompt is prefixed with a
 * random UUID and that same timestamp. checkAIVideo polls a task at a fixed interval, and
 * loadingFlow emits progress values that pauseProgress and resumeProgress hold and release through
 * one shared flag.
 */
package com.brivaza.global.alledor.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64

import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.AiLogoConfig
import com.brivaza.global.alledor.data.dto.aisignature.AiLogoRequest
import com.brivaza.global.alledor.data.dto.aisignature.FontConfigNowAI
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.dto.aisignature.FontRequestNowAI
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator
import com.brivaza.global.alledor.data.remote.service.AIVideoService
import com.brivaza.global.alledor.data.remote.service.AiFashionService
import com.brivaza.global.alledor.data.remote.service.AiFontService
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.CheckVideoResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.Content
import com.brivaza.global.alledor.domain.entity.remote.aitool.SubmitVideoResponse
import com.brivaza.global.alledor.domain.repository.AIToolRepository
import com.brivaza.global.alledor.util.CommonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Objects
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private const val CODE_PROJECT = "ChatSmart_AND"
/**
 * Asks the generation endpoint for both text and image output, and is shared by the font and logo
 * requests.
 */
private val RESPONSE_MODALITIES = listOf("TEXT", "IMAGE")

class AIToolRepositoryImpl(
    private val chatFariImageGenerator: ChatFariImageGenerator,
    private val aiVideoService: AIVideoService,
    private val aiFashionService: AiFashionService,
    private val aiFontService: AiFontService
) : AIToolRepository {

    override suspend fun checkAIVideo(
        taskId: String,
        token: String
    ): Flow<CheckVideoResponse?> = flow {
        // With 200 attempts spaced 30 seconds apart, polling stops after about 100 minutes if no
        // terminal status arrives.
        val maxRetries = 200
        val delayMs = 30_000L

        // Poll the task status until it is finished or failed, or the attempts run out
        repeat(maxRetries) {
            try {
                val response = aiVideoService.checkAIVideo(
                    token = token,
                    taskId = taskId
                )

                val body = response.body()
                val status = body?.data?.status
                // Every poll result is emitted, including in-progress statuses and the null body
                // of an unsuccessful response, so collectors see each update before the terminal
                // one.
                emit(body)
                // return@flow ends the whole flow, not just this iteration, so no more requests
                // are sent after a terminal status. Any other status, including null, falls
                // through to the delay.
                if (status == "finished" || status == "failed") return@flow

                delay(delayMs)
            } catch (e: Exception) {
                e.message
                // A thrown call is reported as a null emission. It still uses up one of the
                // attempts and is followed by the same wait.
                emit(null)
                delay(delayMs)
            }
        }
    }.flowOn(Dispatchers.IO)


    override suspend fun fetchAIExpand(
        imagePath: String,
        ratio: String,
        token: String
    ): Flow<AIExpandResponse?> {
        val file = File(imagePath)

        // inJustDecodeBounds makes decodeFile read only the header, which fills outMimeType
        // without allocating pixels; the returned bitmap is null and is ignored.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, options)
        // If the file cannot be decoded as an image, outMimeType stays null and the upload is
        // labelled image/jpeg.
        val mimeType = options.outMimeType ?: "image/jpeg"

        // A File request body reads from disk when it is written, so the file must still exist
        // when the flow is collected, not only when this method runs.
        val requestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = requestBody
        )

        // The ratio string is inserted into the prompt exactly as the caller passes it.
        val prompt =
            "Extend the edges of the supplied photo to an aspect ratio of $ratio. Preserve the original subject and blend the added background naturally."

        return flow {
            // The generator receives the image part and the token. The output lambda turns the raw
            // result bytes into an AIExpandResponse whose content is a Base64 string without line
            // breaks, and it ignores its second argument.
            val generationResource = chatFariImageGenerator.generate(
                prompt = prompt,
                images = listOf(multipart),
                integrityToken = token,
                output = { bytes, _ ->
                    val encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    AIExpandResponse("", Content(encoded))
                }
            )

            // Only the resource's data is emitted, so the flow emits null when that data is null;
            // this flow has no catch, so an exception from generate reaches the collector.
            emit(generationResource.data)
        }
    }


    override suspend fun fetchAIVideo(
        bitmap: Bitmap,
        prompt: String,
        ratio: String,
        token: String
    ): Flow<SubmitVideoResponse?> {

        // Image preparation runs eagerly on the caller's dispatcher when the method is called,
        // before any collection. scaleDownBitmap is given 5000, and its result is JPEG-compressed
        // at quality 50.
        val downscaled = CommonUtils.scaleDownBitmap(bitmap, 5_000)
        val baos = ByteArrayOutputStream()
        downscaled.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val fileBytes = baos.toByteArray()

        val requestFile = fileBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData(
            name = "file",
            filename = "imagetovideo.jpg",
            body = requestFile
        )

        // Prompt and ratio travel as separate text/plain multipart fields next to the image part.
        val promptBody = prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val ratioBody = ratio.toRequestBody("text/plain".toMediaTypeOrNull())

        return flow {
            // There is no catch here, so a network exception propagates to the collector. An
            // unsuccessful response emits a null body.
            val response = aiVideoService.fetchAIVideo(
                token = token,
                file = multipart,
                aspectRatio = ratioBody,
                prompt = promptBody
            )
            emit(
                response.body()
            )
        }
    }


    override suspend fun genAIFashion(
        bitmap: Bitmap,
        item: StyleImgFashionItem,
        token: String
    ): Flow<AIFashionResponse?> {

        // This uses the same image preparation as fetchAIVideo, but the part is sent under the
        // form name image.
        val downscaled = CommonUtils.scaleDownBitmap(bitmap, 5_000)
        val baos = ByteArrayOutputStream()
        downscaled.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val fileBytes = baos.toByteArray()

        val requestFile = fileBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData(
            name = "image",
            filename = "imagefashion.jpg",
            body = requestFile
        )

        val prompt = item.prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val negativePrompt = item.negativePrompt.toRequestBody("text/plain".toMediaTypeOrNull())
        // Numeric settings are sent as their decimal string forms in text/plain bodies.
        val guidanceScale =
            item.guidanceScale.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val numStep = item.numSteps.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        return flow {
            // Any exception becomes a single null emission, the same value an unsuccessful
            // response produces, so collectors cannot tell the two apart.
            try {
                val response = aiFashionService.fetchAIFashion(
                    token = token,
                    prompt = prompt,
                    image = multipart,
                    numInferenceSteps = numStep,
                    guidanceScale = guidanceScale,
                    negativePrompt = negativePrompt,
                )
                emit(
                    response.body()
                )
            } catch (e: Exception) {
                e.message
                emit(null)
            }
        }
    }


    override suspend fun genAIFont(fontRequest: FontRequest): Flow<FontResponse?> {

        // One timestamp feeds the signature, the prompt prefix and the timeStamps header value, so
        // all three match within a request.
        val timestamp = System.currentTimeMillis()
        // The signer receives the timestamp and the key read from Hawk, and a null signature is
        // sent as an empty key.
        val signature = CommonUtils.signWithHmacSha512(
            timestamp,
            Hawk.get("key_hash_hmac_sha512")
        )
        val randomPrefix = UUID.randomUUID()

        // Example: timestamp 123 and content "Ava" give "[<uuid>123] Ava", with the UUID and
        // timestamp joined without a separator.
        val promptContent = "[$randomPrefix$timestamp] ${fontRequest.content}"

        val configNowAi = FontConfigNowAI(responseModalities = RESPONSE_MODALITIES)

        val fontRequestNowAi = FontRequestNowAI(
            content = promptContent,
            stream = false,
            generationConfig = configNowAi,
            codeProject = "ChatSmart_AND",
            userType = "free"
        )

        // Signing and request building happen at call time, so a flow collected later still
        // carries the earlier timestamp. The catch operator turns any upstream exception into a
        // null emission.
        return flow {
            emit(
                aiFontService.generateAiSignature(
                    timeStamps = timestamp.toString(),
                    packageName = "com.chatbotai.assistant.aismart.aichat.one",
                    tokenPurchase = "",
                    productId = "",
                    key = signature ?: "",
                    device = Build.BRAND,
                    ver = "1000",
                    body = fontRequestNowAi

                ).body()
            )
        }.catch { emit(null) }
    }

    override suspend fun genAILogo(fontRequest: FontRequest): Flow<FontResponse?> {

        // This follows genAIFont step for step and differs only in the request and config types
        // and in calling generateAiLogo.
        val timestamp = System.currentTimeMillis()
        val signature = CommonUtils.signWithHmacSha512(
            timestamp,
            Hawk.get("key_hash_hmac_sha512")
        )
        val randomPrefix = UUID.randomUUID()
        val promptContent = "[$randomPrefix$timestamp] ${fontRequest.content}"

        val configNowAi = AiLogoConfig(responseModalities = RESPONSE_MODALITIES)

        val aiLogoRequest = AiLogoRequest(
            content = promptContent,
            stream = false,
            generationConfig = configNowAi,
            codeProject = "ChatSmart_AND",
            userType = "free"
        )

        return flow {
            emit(
                aiFontService.generateAiLogo(
                    timeStamps = timestamp.toString(),
                    packageName = "com.chatbotai.assistant.aismart.aichat.one",
                    tokenPurchase = "",
                    productId = "",
                    key = signature ?: "",
                    device = Build.BRAND,
                    ver = "1000",
                    body = aiLogoRequest
                ).body()
            )
        }.catch { emit(null) }
    }

    // This sends a StyleImgToImgItem's fields through the same fashion service call and multipart
    // layout as genAIFashion, and it exposes the body as Flow<Any?>.
    suspend fun genAIImageToImage(
        bitmap: Bitmap,
        item: StyleImgToImgItem,
        token: String
    ): Flow<Any?> {

        Objects.toString(item)
        val downscaled = CommonUtils.scaleDownBitmap(bitmap, 5_000)
        val baos = ByteArrayOutputStream()
        downscaled.compress(Bitmap.CompressFormat.JPEG, 50, baos)
        val fileBytes = baos.toByteArray()

        val requestFile = fileBytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
        val multipart = MultipartBody.Part.createFormData(
            name = "image",
            filename = "imagefashion.jpg",
            body = requestFile
        )

        val prompt = item.prompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val negativePrompt = item.negativePrompt.toRequestBody("text/plain".toMediaTypeOrNull())
        val guidanceScale =
            item.guidanceScale.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val numStep = item.numSteps.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        return flow {
            try {
                val response = aiFashionService.fetchAIFashion(
                    token = token,
                    prompt = prompt,
                    image = multipart,
                    numInferenceSteps = numStep,
                    guidanceScale = guidanceScale,
                    negativePrompt = negativePrompt,
                )
                emit(
                    response.body()
                )
            } catch (e: Exception) {
                e.message
                emit(null)
            }
        }
    }

    // Each range emits every integer from start to end inclusive, so 0..10 yields 11 values.
    // Ranges run in list order, and a value shared by adjacent ranges is emitted twice.
    override suspend fun loadingFlow(ranges: List<ProgressRange>): Flow<Int> = flow {
        ranges.forEach { range ->
            val steps = (range.end - range.start).coerceAtLeast(1)
            // Example: start 0, end 50 and duration 2000 give a 40 ms delay per value, so the 51
            // emissions take about 2040 ms. Integer division truncates the delay, and a
            // non-positive duration emits without waiting.
            val stepDelay = if (range.duration > 0) range.duration / steps else 0L
            (range.start..range.end).forEach { value ->
                waitIfPaused()
                delay(stepDelay)
                emit(value)
            }
        }
    }


    // Shared by pause and resume and by every running loadingFlow of this instance, so one pause
    // holds all of them.
    private var isPaused = false

    override fun pauseProgress() {
        isPaused = true
    }

    override fun resumeProgress() {
        isPaused = false
    }

    // This polls the flag every 100 ms, so a resume takes effect within about that time, and
    // cancellation still works through delay.
    private suspend fun waitIfPaused() {
        while (isPaused) {
            delay(100)
        }
    }
}
