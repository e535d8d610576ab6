/*
 * Turns LoadingScreenOverlay into a composable function object whose modifier and cancel callback
 * are fixed at construction, so it can be handed around as content.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoadingScreenOverlayContent(
    private val modifier: Modifier,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LoadingScreenOverlay(modifier, onCancel)
    }
}
