/*
 * Annotations whose list is built by compute only when it is first read, through a lazy value from
 * the storage manager, and then used for isEmpty and iteration.
 */
package app.deserialization

import annotations.Annotations
import storage.DefaultStorageManager
import storage.StorageLazyValue
import storage.StorageManager
import storage.getValue

open class LazyAnnotations(
        storageManager: StorageManager,
        compute: () -> List<Any?>
) : Annotations {
    /**
     * storageManager must be a DefaultStorageManager, or this cast throws at construction.
     */
    private val annotations by StorageLazyValue(storageManager as DefaultStorageManager, compute)

    override fun isEmpty(): Boolean = annotations.isEmpty()

    final override fun iterator(): Iterator<Any?> = annotations.iterator()
}
