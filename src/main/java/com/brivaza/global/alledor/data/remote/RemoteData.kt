/*
 * RemoteData answers the RemoteDataSource calls through two paths. Most methods build a Retrofit
 * service from ServiceGenerator, run it through processCall, and check the untyped result against
 * the expected body type. A matching body becomes Resource.Success. Anything else becomes
 * DataError with ERROR_CODE: the offline or IOException sentinels, an HTTP status code, or a null
 * body. Image generation and editing go to chatFariImageGenerator instead. They read the style and
 * prompt text out of RequestBody parts, compose a prompt, and pass it with the images and
 * integrity token. An output lambda turns the generated bytes into a saved preview wrapped in the
 * caller's result type.
 */
package com.brivaza.global.alledor.data.remote

import app.connectivity.NetworkConnectivity
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.image.Base64Image
import com.brivaza.global.alledor.data.dto.image.ImageGen
import com.brivaza.global.alledor.data.dto.image.TokenGenImage
import com.brivaza.global.alledor.data.dto.intro.ResponseIntro
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import com.brivaza.global.alledor.data.dto.translate.TranslateData
import com.brivaza.global.alledor.data.remote.service.DataOBService
import com.brivaza.global.alledor.data.remote.service.DataStyleService
import com.brivaza.global.alledor.data.remote.service.GenImageService
import com.brivaza.global.alledor.data.remote.service.GenImageV3Service
import com.brivaza.global.alledor.data.remote.service.GenTokenImageService
import com.brivaza.global.alledor.data.remote.service.GenTokenImageV2Service
import com.brivaza.global.alledor.data.remote.service.GetIntroService
import com.brivaza.global.alledor.data.remote.service.TranslateService
import com.brivaza.global.alledor.data.remote.service.UploadYearbookService
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import java.io.IOException
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The generator, connectivity check and image generator are injected and held for the object's
 * lifetime. Each request creates its service from serviceGenerator on demand rather than caching
 * it.
 */
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity,
    private val chatFariImageGenerator: ChatFariImageGenerator,
) : RemoteDataSource {
    companion object {
        /**
         * This is an extension on RemoteData placed in the companion, so it can reach the
         * instance's private chatFariImageGenerator. It stores the bytes through savePreview and
         * puts the returned preview string into Base64Image as the ImageGen content.
         */
        private fun RemoteData.toImageGen(bytes: ByteArray, mimeType: String): ImageGen {
            val previewUrl = chatFariImageGenerator.savePreview(bytes, mimeType)
            return ImageGen(
                content = Base64Image(previewUrl),
            )
        }

        /**
         * This works the same as toImageGen, but wraps the saved preview string in
         * AIFashionResponse.Data for the image-editing results.
         */
        private fun RemoteData.toAiFashionResponse(bytes: ByteArray, mimeType: String): AIFashionResponse {
            val previewUrl = chatFariImageGenerator.savePreview(bytes, mimeType)
            return AIFashionResponse(
                AIFashionResponse.Data(previewUrl),
            )
        }
    }

    /**
     * Every processCall-based method reports this single code, whatever actually went wrong. A 500
     * response, no network and an empty body all produce DataError(400).
     */
    private val ERROR_CODE = 400

    /**
     * This typed variant keeps the real failure details. Offline gives -1 with no request made. A
     * success with a body gives Success, and a success with a null body gives an error carrying
     * the real status code. A non-success gives the status code and message, and an IOException
     * gives -2. Other exceptions propagate to the caller.
     */
    private suspend fun <T : Any> newProcessCall(responseCall: suspend () -> Response<T>): Resource<T> {

        if (!networkConnectivity.isConnected()) {
            return Resource.DataError(errorCode = -1, message = "No internet connection")
        }
        return try {
            val response = responseCall.invoke()
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    Resource.Success(body)
                }
                    ?: Resource.DataError(errorCode = response.code(), message = "Empty response body")
            } else {
                response.message().toString()
                Resource.DataError(errorCode = response.code(), message = response.message())
            }
        } catch (e: IOException) {
            Resource.DataError(errorCode = -2, message = "Network error: ${e.message}")

        }
    }

    /**
     * The return value mixes body and error markers in Any?. It is the body on success, which may
     * be null. It is the Int -1 when offline (the call is skipped), the HTTP status code on
     * failure, and the Int -2 on IOException. Callers tell these apart only by an `is` check
     * against their body type, so an Int never passes as data. Exceptions other than IOException
     * are not caught here.
     */
    private suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {

        if (!networkConnectivity.isConnected()) return -1
        return try {
            val response = responseCall()
            val responseCode = response.code()

            if (response.isSuccessful) {
                response.body()
            } else {
                response.errorBody().toString()
                responseCode
            }
        } catch (e: IOException) {
            e.message.toString()
            -2
        }
    }

    override suspend fun getAllListStyleFashion(
        type: String,
        token: String,
        timestamps: Long
    ): Resource<StyleImageFashionResponse> {
        // The style lists use createServiceOB, the same factory as the onboarding topics.
        val service: DataStyleService =
            serviceGenerator.createServiceOB(DataStyleService::class.java)
        val result = processCall {
            service.getListStyleFashionResponse()
        }
        // A null body, an Int sentinel or a body of another type all fail this check and become
        // DataError(ERROR_CODE).
        return if (result is StyleImageFashionResponse) Resource.Success(result)
        else Resource.DataError(ERROR_CODE)
    }

    override suspend fun getAllListStyleVideo(
        type: String,
        token: String,
        timestamps: Long
    ): Resource<StyleImageToVideoResponse> {
        val service: DataStyleService =
            serviceGenerator.createServiceOB(DataStyleService::class.java)
        val result = processCall {
            service.getListStyleVideoResponse()
        }
        return if (result is StyleImageToVideoResponse) Resource.Success(result)
        else Resource.DataError(ERROR_CODE)
    }

    override suspend fun getAllListStyle(
        type: String,
        token: String,
        timestamps: Long
    ): Resource<StyleImageToImageResponse> {
        val service: DataStyleService =
            serviceGenerator.createServiceOB(DataStyleService::class.java)
        val result = processCall {
            service.getListStyleResponse()
        }
        return if (result is StyleImageToImageResponse) Resource.Success(result)
        else Resource.DataError(ERROR_CODE)
    }

    override suspend fun getAllListOB(): Resource<TopicOnboardResponse> {
        // The onboarding topics come from DataOBService's getListStyleResponse. They are accepted
        // only when the body is a TopicOnboardResponse.
        val service: DataOBService = serviceGenerator.createServiceOB(DataOBService::class.java)
        val result = processCall {
            service.getListStyleResponse()
        }
        return if (result is TopicOnboardResponse) Resource.Success(result)
        else Resource.DataError(ERROR_CODE)
    }

    /**
     * This overload takes a RequestBody. The String-prompt overload below is chosen instead when
     * the second argument is a String.
     */
    override suspend fun genImage(
        token: String,
        requestBody: RequestBody
    ): Resource<ImageGen> {
        val service: GenImageService =
            serviceGenerator.createServiceGenImage(GenImageService::class.java)
        val result = processCall {
            service.genImage(token, requestBody).also { it.raw().toString() }
        }
        return when (result) {
            is ImageGen -> Resource.Success(result)
            else -> Resource.DataError(ERROR_CODE)
        }
    }

    /**
     * The token request goes through the gen-image service factory. It succeeds only if the body
     * deserialises to TokenGenImage.
     */
    override suspend fun genToken(
        requestBody: RequestBody
    ): Resource<TokenGenImage> {
        val service: GenTokenImageService =
            serviceGenerator.createServiceGenImage(GenTokenImageService::class.java)
        val result = processCall {
            service.genToken(requestBody).also { it.raw().toString() }
        }
        return when (result) {
            is TokenGenImage -> Resource.Success(result)
            else -> Resource.DataError(ERROR_CODE)
        }
    }

    /**
     * This follows the same flow as genToken and differs only in the service interface,
     * GenTokenImageV2Service.
     */
    override suspend fun genTokenV2(
        requestBody: RequestBody
    ): Resource<TokenGenImage> {
        val service = serviceGenerator.createServiceGenImage(GenTokenImageV2Service::class.java)
        val result = processCall {
            service.genToken(requestBody).also { it.raw().toString() }
        }
        return when (result) {
            is TokenGenImage -> Resource.Success(result)
            else -> Resource.DataError(ERROR_CODE)
        }
    }

    override suspend fun generateTextToImage(
        styleName: RequestBody,
        prompt: RequestBody,
        initImages: List<MultipartBody.Part>?,
        token: String
    ): Resource<ImageGen> {
        // Underscores in the style become spaces, so "oil_painting" reads as "oil painting".
        val style = readStyle(styleName)
        val basePrompt = readText(prompt)
        // For the prompt "a cat" and the style "oil_painting", the final prompt is "a cat\nVisual
        // style: oil painting." A blank style leaves the prompt unchanged.
        val finalPrompt = if (style.isNotBlank()) {
            "$basePrompt\nVisual style: $style."
        } else {
            basePrompt
        }

        // A null initImages becomes an empty list, so a text-only request still reaches the
        // generator. Its Resource is returned as-is, so any errors come from the generator rather
        // than from ERROR_CODE.
        return chatFariImageGenerator.generate(
            prompt = finalPrompt,
            images = initImages.orEmpty(),
            integrityToken = token,
            output = { bytes: ByteArray, mimeType: String -> toImageGen(bytes, mimeType) },
        )
    }

    override suspend fun transferImgToImg(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse> {
        // All three transfer methods pass identical arguments to editImages, so their results
        // depend only on the inputs, not on which method is called.
        return editImages(styleName = styleName, images = initImages, token = token)
    }

    override suspend fun transferImgToImgBanana(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse> {
        return editImages(styleName = styleName, images = initImages, token = token)
    }

    override suspend fun transferImgToImgGeneral(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse> {
        return editImages(styleName = styleName, images = initImages, token = token)
    }

    private suspend fun editImages(
        styleName: RequestBody,
        images: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse> {
        // An empty list is rejected before any body is read or the generator is called. The result
        // is ERROR_CODE with an explanatory message.
        if (images.isEmpty()) {
            return Resource.DataError(ERROR_CODE, "An input image is required")
        }

        val style = readStyle(styleName)
        // The two parts are joined with no separator, relying on the trailing space of the first.
        // The style "pop_art" yields "...main subjects. Use the pop art visual style." A blank
        // style leaves only the first sentence, with its trailing space.
        val prompt = listOf(
            "Transform the supplied images into a single artwork, preserving the main subjects. ",
            if (style.isBlank()) "" else "Use the $style visual style.",
        )
            .joinToString("")

        return chatFariImageGenerator.generate(
            prompt = prompt,
            images = images,
            integrityToken = token,
            output = { bytes: ByteArray, mimeType: String -> toAiFashionResponse(bytes, mimeType) },
        )
    }

    private fun readStyle(styleName: RequestBody): String {
        return readText(styleName).replace('_', ' ')
    }

    private fun readText(body: RequestBody): String {
        // The whole body is written into an in-memory okio Buffer, decoded as UTF-8 and trimmed.
        // An IOException from writeTo is not caught here and reaches the caller.
        return okio.Buffer().also(body::writeTo).readUtf8().trim()
    }

    /**
     * The reply is expected to be an array. Element 0 is a list of segments, each segment holds
     * its translated text at index 0, and element 2 is the source-language code. For example,
     * [[["Hola ","Hello "],["mundo","world"]], null, "en"] gives the text "Hola mundo" with origin
     * "en".
     */
    override suspend fun translate(
        langFrom: String,
        langTo: String,
        query: String
    ): Resource<TranslateData> {
        val service: TranslateService =
            serviceGenerator.createServiceTranslate(TranslateService::class.java)
        val result = processCall {
            service.translate(langFrom = langFrom, langTo = langTo, query = query)
        }
        var translateData: TranslateData
        if (result is Array<*>) {
            var data = ""
            var originCode = "en"

            // If element 0 is not an ArrayList, the outer catch leaves data empty and the origin
            // "en". If only element 2 fails, the text already joined is kept and the origin falls
            // back to "en".
            try {
                // Get the first element which is the translation array
                val translations = result[0] as ArrayList<*>

                // Loop through each translation
                for (translation in translations) {
                    // Extract just the first element (index 0) which contains the translated text

                    try {
                        // A malformed segment is logged and skipped by the inner catch, so the
                        // remaining segments still contribute to the result.
                        val firstElement = (translation as ArrayList<*>)[0] as String
                        data += firstElement
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Get the third element which is the source language
                originCode = result[2] as String
            } catch (e: Exception) {
                e.printStackTrace()
                // Default to English if we can't extract the origin code
                originCode = "en"
            }
            // Success is returned whenever the body is an array, even if no text could be
            // extracted and data is empty.
            translateData = TranslateData(originCode, data)

            return Resource.Success(translateData)
        } else return Resource.DataError(ERROR_CODE)


    }

    override suspend fun getIntro(): Resource<ResponseIntro> {
        // The intro uses the plain createService factory, unlike the other services.
        val service: GetIntroService =
            serviceGenerator.createService(GetIntroService::class.java)
        val result = processCall {
            service.getIntro()
        }
        return if (result is ResponseIntro) Resource.Success(result)
        else Resource.DataError(ERROR_CODE)
    }

    override suspend fun uploadImageYearbook(
        requestBody: RequestBody
    ): Resource<UploadAiProfileImagesResponse> {
        // The yearbook upload has its own factory, createServiceGenYearbook. It succeeds only on
        // an UploadAiProfileImagesResponse body.
        val service: UploadYearbookService =
            serviceGenerator.createServiceGenYearbook(UploadYearbookService::class.java)
        val result = processCall {
            service.uploadImageYearbook(requestBody)
        }
        return when (result) {
            is UploadAiProfileImagesResponse -> Resource.Success(result)
            else -> Resource.DataError(ERROR_CODE)
        }
    }

    override suspend fun genImage(
        token: String,
        prompt: String
    ): Resource<ImageGen> {
        // This overload sends the prompt as a String through GenImageV3Service. Otherwise its
        // result handling matches the RequestBody overload.
        val service: GenImageV3Service =
            serviceGenerator.createServiceGenImage(GenImageV3Service::class.java)
        val result = processCall {
            service.genImage(token, prompt).also { it.raw().toString() }
        }
        return when (result) {
            is ImageGen -> Resource.Success(result)
            else -> Resource.DataError(ERROR_CODE)
        }
    }
}
