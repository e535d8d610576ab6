/*
 * Pairs an activation status with a retry delay in seconds.
 */
package app.ads

data class Result(
    val status: ActivationResult,
    val retryAfterSeconds: Long
)
