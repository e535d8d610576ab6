/*
 * Composes LoadingScreenOverlay with a null first argument and the shared no-op callback inside a
 * restart group. It skips when the adjusted flags are zero and the composer is skipping. It then
 * registers a new instance with those flags so the scope can be recomposed.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class Survey3GeneratingPhotoScreenPreviewUpdate(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(1433946675)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingScreenOverlay(null, Survey3GeneratingPhotoScreenPreviewNoop.INSTANCE, composer, 48)
        }
        composer.endRestartGroup()?.updateScope(Survey3GeneratingPhotoScreenPreviewUpdate(flags))
    }
}
