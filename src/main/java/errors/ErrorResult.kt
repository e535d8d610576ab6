package errors

/**
 * The description an error code maps to.
 */
data class ErrorResult(val description: String)
