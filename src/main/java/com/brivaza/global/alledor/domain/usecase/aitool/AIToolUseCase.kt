/*
 * Exposes its AIToolRepository as a public property and declares no operations itself.
 */
package com.brivaza.global.alledor.domain.usecase.aitool

import com.brivaza.global.alledor.domain.repository.AIToolRepository

class AIToolUseCase(
    val repository: AIToolRepository,
) {
}
