/*
 * Composes Survey3GeneratePhotoScreen with every argument null inside a restart group. The body is
 * skipped when the adjusted flags are zero and the composer is skipping. On leaving the group it
 * registers a new instance carrying those flags, so a recomposition of that scope runs this invoke
 * again.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class Survey3GeneratePhotoScreenPreviewUpdate(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(1446571152)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Survey3GeneratePhotoScreen(null, null, null, null, null, null, null, null, null, composer, 0, 511)
        }
        composer.endRestartGroup()?.updateScope(Survey3GeneratePhotoScreenPreviewUpdate(flags))
    }
}
