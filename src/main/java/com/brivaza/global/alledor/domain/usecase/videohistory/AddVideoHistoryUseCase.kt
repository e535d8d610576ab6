/*
 * Suspending wrapper that hands a VideoHistoryModel to AlleDorRepository.addVideoHistory when the
 * class is invoked.
 */
package com.brivaza.global.alledor.domain.usecase.videohistory

import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class AddVideoHistoryUseCase(
    private val repository: AlleDorRepository,
) {
    /**
     * Must run in a coroutine; the return value comes straight from addVideoHistory.
     */
    suspend operator fun invoke(item: VideoHistoryModel) = repository.addVideoHistory(item)
}
