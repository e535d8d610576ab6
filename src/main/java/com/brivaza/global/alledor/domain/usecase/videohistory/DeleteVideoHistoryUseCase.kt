/*
 * Suspending wrapper that passes a video history id to AlleDorRepository.deleteVideoHistory and
 * returns its result.
 */
package com.brivaza.global.alledor.domain.usecase.videohistory

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class DeleteVideoHistoryUseCase(
    private val repository: AlleDorRepository
) {
    suspend operator fun invoke(id: Int) = repository.deleteVideoHistory(id)
}
