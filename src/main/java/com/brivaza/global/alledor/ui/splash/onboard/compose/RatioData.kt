/*
 * Holds a display label paired with width and height ratio components.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

data class RatioData(
  val label: String,
  val widthRatio: Float,
  val heightRatio: Float
)
