/*
 * Holds a title with retry and done callbacks and renders ResultSuccessScreen with them each time
 * it is invoked as composable content.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable

private class ResultSuccessScreenContent(
    private val title: String,
    private val onRetry: () -> Unit,
    private val onDone: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ResultSuccessScreen(title, onRetry, onDone)
    }
}
