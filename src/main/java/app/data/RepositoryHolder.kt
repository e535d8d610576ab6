/*
 * Holds one AIToolRepository, passed in at construction and exposed as a read-only property.
 */
package app.data

import com.brivaza.global.alledor.domain.repository.AIToolRepository

class RepositoryHolder(repository: AIToolRepository) {

    val repository: AIToolRepository = repository
}
