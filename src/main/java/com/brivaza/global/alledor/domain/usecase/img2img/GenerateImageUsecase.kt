/*
 * Keeps an AlleDorRepository privately; the class declares no operations of its own.
 */
package com.brivaza.global.alledor.domain.usecase.img2img

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class GenerateImageUsecase(private val repository: AlleDorRepository) {
}
