/*
 * Requests a Play Integrity token and suspends until the Play task reports success, failure or
 * cancellation. Failure and cancellation both resume with an empty string rather than throwing.
 * The cloud project number comes from a build config field parsed as a Long, and becomes 0 when it
 * does not parse.
 */
package com.brivaza.global.alledor.util

import android.content.Context

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.brivaza.global.alledor.BuildConfig

import java.util.UUID

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckIntegrity {

    /**
     * Each call uses a new random UUID nonce, and callers must treat an empty result as having no
     * token.
     */
    suspend fun getToken(context: Context) = withContext(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        suspendCoroutine<String> { continuation ->
            val googleCloud = BuildConfig.PROJECT_NUMBER_GOOGLE.toLongOrNull() ?: 0L
            IntegrityManagerFactory.create(context).requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(UUID.randomUUID().toString())
                    .setCloudProjectNumber(
                        if (googleCloud > 0L) googleCloud else com.brivaza.global.alledor.BuildConfig.PROJECT_NUMBER_GOOGLE.toLongOrNull()
                            ?: 0L
                    )
                    .build()
            ).addOnSuccessListener {
                // A null response or a null token also gives an empty string.
                continuation.resume(it?.token().orEmpty())
            }.addOnFailureListener {
                continuation.resume("")
            }.addOnCanceledListener {
                continuation.resume("")
            }
        }
    }
}
