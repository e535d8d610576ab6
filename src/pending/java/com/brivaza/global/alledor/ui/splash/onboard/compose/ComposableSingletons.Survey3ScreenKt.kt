/*
 * Stores a composable lambda that renders Survey3Screen, called without arguments.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable

val survey3Lambda: @Composable () -> Unit = {
    Survey3Screen()
}
