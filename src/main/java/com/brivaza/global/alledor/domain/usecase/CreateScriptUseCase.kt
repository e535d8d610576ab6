/*
 * Keeps a ChatGptRepository and a GeminiRepository as private fields; the class body declares no
 * operations using them.
 */
package com.brivaza.global.alledor.domain.usecase

import com.brivaza.global.alledor.domain.repository.ChatGptRepository
import com.brivaza.global.alledor.domain.repository.GeminiRepository

class CreateScriptUseCase(
    private val chatGptRepository: ChatGptRepository,
    private val geminiRepository: GeminiRepository,
) {

}
