/*
 * Non-suspending wrapper returning AlleDorRepository.getAllImage's result unchanged, so callers
 * get its type directly.
 */
package com.brivaza.global.alledor.domain.usecase.imagehistory

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class GetAllImageUseCase(
    private val repository: AlleDorRepository,
) {
    operator fun invoke() = repository.getAllImage()
}
