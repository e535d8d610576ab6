/*
 * Forwards an AiProfileLocal to AlleDorRepositoryImpl.updateProfilePack for callers that invoke
 * the class like a function.
 */
package com.brivaza.global.alledor.domain.usecase.aiprofile

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal

class UpdateProfilePackUseCase(
    private val repository: AlleDorRepositoryImpl,
) {
    /**
     * Unlike the add use case this is not suspend, so it can be called outside a coroutine.
     */
    operator fun invoke(profilePack: AiProfileLocal) = repository.updateProfilePack(profilePack)
}
