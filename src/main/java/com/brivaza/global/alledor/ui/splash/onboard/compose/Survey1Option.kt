/*
 * Survey option holding an id, text and icon resource ids, and a selection flag.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

public data class Survey1Option(
  public val id: Int,
  public val textRes: Int,
  public val iconRes: Int,
  public val isSelected: Boolean
)
