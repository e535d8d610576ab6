package app.data

import app.data.ai.AiGenerationApi

/**
 * Only exposes the constructor's repository as a read-only property.
 */
class RepositoryHolder(repository: AiGenerationApi) {

    val repository: AiGenerationApi = repository
}
