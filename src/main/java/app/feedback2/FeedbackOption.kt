/*
 * Holds one feedback reason; editable marks the reason the user types in.
 */
package app.feedback2

class FeedbackOption(
    val title: String,
    val editable: Boolean = false
) {
    var selected = false
}
