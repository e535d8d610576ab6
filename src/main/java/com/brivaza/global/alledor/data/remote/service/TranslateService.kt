/*
 * Declares a GET translation call with the source language, target language and text as query
 * parameters. The untyped Array<Any> result is left for callers to parse.
 */
package com.brivaza.global.alledor.data.remote.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TranslateService {
    @GET("translate_a/single")
    suspend fun translate(
        @Query("client") client: String = "gtx",
        @Query("sl") langFrom: String,
        @Query("tl") langTo: String,
        @Query("dt") dt: String = "t",
        @Query("q") query: String,
    ): Response<Array<Any>>
}
