/*
 * Suspending wrapper that calls AlleDorRepository.deleteAllRecent with no arguments and returns
 * its result.
 */
package com.brivaza.global.alledor.domain.usecase.recent

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class DeleteAllRecentUseCase(
    private val repository: AlleDorRepository,
) {
    suspend operator fun invoke() = repository.deleteAllRecent()
}
