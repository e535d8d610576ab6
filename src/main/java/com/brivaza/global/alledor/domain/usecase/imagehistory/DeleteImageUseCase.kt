/*
 * Suspending wrapper that passes an image id to AlleDorRepository.deleteImage and returns its
 * result.
 */
package com.brivaza.global.alledor.domain.usecase.imagehistory

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class DeleteImageUseCase(
    private val repository: AlleDorRepository,
) {
    suspend operator fun invoke(id: Int) = repository.deleteImage(id)
}
