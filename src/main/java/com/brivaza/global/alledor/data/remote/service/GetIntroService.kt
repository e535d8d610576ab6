/*
 * Declares a Retrofit GET with no parameters that fetches intro data as ResponseIntro.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.intro.ResponseIntro
import retrofit2.Response
import retrofit2.http.GET

interface GetIntroService {
    @GET("art-ai/now/intro")
    suspend fun getIntro(): Response<ResponseIntro>
}
