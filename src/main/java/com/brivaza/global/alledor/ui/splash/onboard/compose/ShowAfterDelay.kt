/*
 * Suspends for one second, then calls onShown once; cancelling first skips it.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import kotlinx.coroutines.delay

private suspend fun showAfterDelay(onShown: () -> Unit) {
    delay(1000)
    onShown()
}
