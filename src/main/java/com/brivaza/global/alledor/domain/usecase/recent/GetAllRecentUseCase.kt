/*
 * Non-suspending wrapper returning AlleDorRepository.getAllRecent's result unchanged, so callers
 * get its type directly.
 */
package com.brivaza.global.alledor.domain.usecase.recent

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class GetAllRecentUseCase(
    private val repository: AlleDorRepository,
) {
    operator fun invoke() = repository.getAllRecent()
}
