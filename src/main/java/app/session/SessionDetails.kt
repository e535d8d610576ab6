/*
 * Immutable holder for a session identifier, compared and copied by value.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
