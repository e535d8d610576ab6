/*
 * Callback that does nothing, shared through one INSTANCE;
 * Survey3GeneratingPhotoScreenPreviewUpdate passes it as the second argument to
 * LoadingScreenOverlay.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal class Survey3GeneratingPhotoScreenPreviewNoop : () -> Unit {
    companion object { val INSTANCE = Survey3GeneratingPhotoScreenPreviewNoop() }
    override fun invoke() {}
}
