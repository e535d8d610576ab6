/*
 * Declares two Retrofit POSTs with the same header set, one for logo design and one for signature
 * generation. Each sends a typed JSON-style body and expects a FontResponse. Unlike the multipart
 * services, the timestamp here is a String the caller supplies, with no default.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.aisignature.AiLogoRequest
import com.brivaza.global.alledor.data.dto.aisignature.FontRequestNowAI
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AiFontService {

    /**
     * accept and Type have defaults, but they sit between required headers, so callers that skip
     * them must pass the later arguments by name.
     */
    @POST("now/v1/ai-fari/logos-design")
    suspend fun generateAiLogo(
        @Header("TimeStamps") timeStamps: String,
        @Header("Packagename") packageName: String,
        @Header("ProductId") productId: String,
        @Header("Tokenpurchase") tokenPurchase: String,
        @Header("Token") key: String,
        @Header("accept") accept: String = "*/*",
        @Header("Type") type: String = "android",
        @Header("Device") device: String,
        @Header("Verand") ver: String,
        @Body body: AiLogoRequest,
    ): Response<FontResponse>

    /**
     * This matches generateAiLogo except for the path and body type, so a change to the header set
     * should be made in both.
     */
    @POST("now/v1/ai-fari/ai-signature")
    suspend fun generateAiSignature(
        @Header("TimeStamps") timeStamps: String,
        @Header("Packagename") packageName: String,
        @Header("ProductId") productId: String,
        @Header("Tokenpurchase") tokenPurchase: String,
        @Header("Token") key: String,
        @Header("accept") accept: String = "*/*",
        @Header("Type") type: String = "android",
        @Header("Device") device: String,
        @Header("Verand") ver: String,
        @Body body: FontRequestNowAI,
    ): Response<FontResponse>
}
