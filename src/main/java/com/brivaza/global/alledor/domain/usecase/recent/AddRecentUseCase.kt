/*
 * Suspending wrapper that hands a RecentPrompt to AlleDorRepository.addRecent when the class is
 * invoked.
 */
package com.brivaza.global.alledor.domain.usecase.recent

import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class AddRecentUseCase(
    private val repository: AlleDorRepository,
) {
    /**
     * Must run in a coroutine; the return value comes straight from addRecent.
     */
    suspend operator fun invoke(item: RecentPrompt) = repository.addRecent(item)
}
