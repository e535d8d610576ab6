/*
 * Holds a ratio option's label and its width and height ratios.
 */
package app.onboard.ui

data class RatioData(
    val label: String,
    val widthRatio: Float,
    val heightRatio: Float
)
