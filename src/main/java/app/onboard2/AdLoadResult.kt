package app.onboard2

/**
 * Outcome of waiting for an onboarding native ad: it was already on screen, it was shown now, or
 * none could be shown.
 */
enum class AdLoadResult {
    ALREADY_SHOWN,
    SHOWN_LOADED,
    NOT_AVAILABLE,
}
