/*
 * Declares the network-level contract, where each call returns a Resource wrapping a specific
 * response DTO. Every call is nullable except translate. Callers build the RequestBody and
 * MultipartBody parts themselves, so this layer never sees raw files or strings for uploads. The
 * three transferImgToImg variants share one signature and response type and differ only by name
 * here.
 */
package com.brivaza.global.alledor.data.remote

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.image.ImageGen
import com.brivaza.global.alledor.data.dto.image.TokenGenImage
import com.brivaza.global.alledor.data.dto.intro.ResponseIntro
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import com.brivaza.global.alledor.data.dto.translate.TranslateData
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * generateTextToImage takes a nullable image list, so it can be called with a prompt and style
 * alone. The transfer calls require a non-null list.
 */
interface RemoteDataSource {

    /**
     * Both genImage overloads return an ImageGen result. They differ only in whether the prompt
     * arrives as a string or as a prebuilt body.
     */
    suspend fun genImage(token: String, prompt: String): Resource<ImageGen>?

    suspend fun genImage(token: String, requestBody: RequestBody): Resource<ImageGen>?

    suspend fun getIntro(): Resource<ResponseIntro>?

    suspend fun getAllListOB(): Resource<TopicOnboardResponse>?

    suspend fun getAllListStyleFashion(type: String,
                                       token:String,timestamps: Long): Resource<StyleImageFashionResponse>?

    suspend fun getAllListStyleVideo(type: String,token:String,timestamps: Long): Resource<StyleImageToVideoResponse>?

    suspend fun getAllListStyle(
        type: String,
        token: String,
        timestamps: Long
    ): Resource<StyleImageToImageResponse>?

    suspend fun generateTextToImage(
        styleName: RequestBody,
        prompt: RequestBody,
        initImages: List<MultipartBody.Part>?,
        token: String
    ): Resource<ImageGen>?

    suspend fun transferImgToImg(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse>?

    suspend fun transferImgToImgGeneral(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse>?

    suspend fun transferImgToImgBanana(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ): Resource<AIFashionResponse>?

    suspend fun uploadImageYearbook(requestBody: RequestBody): Resource<UploadAiProfileImagesResponse>?

    suspend fun genToken(requestBody: RequestBody): Resource<TokenGenImage>?

    suspend fun genTokenV2(requestBody: RequestBody): Resource<TokenGenImage>?

    suspend fun translate(langFrom: String, langTo: String, query: String): Resource<TranslateData>
}
