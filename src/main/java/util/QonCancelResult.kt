package util

/**
 * Outcome of cancelling an activated premium code: there was no active code, the cleared code
 * could not be stored, or the code was cancelled.
 */
enum class QonCancelResult {
    NOT_ACTIVE,
    STORAGE_ERROR,
    CANCELLED,
}
