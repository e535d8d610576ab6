/*
 * Holds the retry and back callbacks and renders ResultFailScreen with them each time it is
 * invoked as composable content.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable

private class ResultFailScreenContent(
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResultFailScreen(onRetry, onBack)
    }
}
