/*
 * Non-suspending wrapper returning AlleDorRepository.getVideoHistory's result unchanged, so
 * callers get its type directly.
 */
package com.brivaza.global.alledor.domain.usecase.videohistory

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class GetVideoHistoryUseCase(
    private val repository: AlleDorRepository,
) {
    operator fun invoke() = repository.getVideoHistory()
}
