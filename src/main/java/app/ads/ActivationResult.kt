package app.ads

/**
 * Outcome of redeeming a premium code. Screens branch on the ordinal, so the order is fixed.
 */
enum class ActivationResult {
    ACTIVATED,
    ALREADY_ACTIVATED,
    INVALID,
    RATE_LIMITED,
    STORAGE_ERROR,
}
