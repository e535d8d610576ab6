/*
 * Holds an ad unit id and placement id as one value with structural equality.
 */
package mintegral

data class MintegralSlotIdentifier(
    val adUnitId: String,
    val placementId: String
)
