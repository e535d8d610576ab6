/*
 * Suspending wrapper that hands an ImageLocal to AlleDorRepository.addImage when the class is
 * invoked.
 */
package com.brivaza.global.alledor.domain.usecase.imagehistory

import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class AddImageUseCase(
    private val repository: AlleDorRepository,
) {
    /**
     * Must run in a coroutine; the return value comes straight from addImage.
     */
    suspend operator fun invoke(item: ImageLocal) = repository.addImage(item)
}
