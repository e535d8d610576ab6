/*
 * Non-suspending wrapper that returns AlleDorRepositoryImpl.getProfilePack's result unchanged,
 * invoked as a function.
 */
package com.brivaza.global.alledor.domain.usecase.aiprofile

import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl

class GetProfilePacksUseCase(
    private val repository: AlleDorRepositoryImpl,
) {
    operator fun invoke() = repository.getProfilePack()
}
