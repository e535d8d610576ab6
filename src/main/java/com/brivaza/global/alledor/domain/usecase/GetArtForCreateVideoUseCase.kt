/*
 * Keeps an AlleDorRepository privately; the class declares no operations of its own.
 */
package com.brivaza.global.alledor.domain.usecase

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class GetArtForCreateVideoUseCase (
    private val repository: AlleDorRepository,
) {

}
