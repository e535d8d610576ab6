/*
 * Adds a profile pack by passing an AiProfileLocal straight to the concrete AlleDorRepositoryImpl,
 * called like a function.
 */
package com.brivaza.global.alledor.domain.usecase.aiprofile

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

class AddProfilePackUseCase(
    private val repository: AlleDorRepositoryImpl,
) {
    /**
     * Suspends, so it needs a coroutine; the result is whatever addProfilePack returns.
     */
    suspend operator fun invoke(profilePack: AiProfileLocal) = repository.addProfilePack(profilePack)
}
