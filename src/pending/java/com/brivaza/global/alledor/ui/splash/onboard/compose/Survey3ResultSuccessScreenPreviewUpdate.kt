/*
 * Composes ResultSuccessScreen with an empty string and two shared no-op callbacks inside a
 * restart group. It skips when the adjusted flags are zero and the composer is skipping. On
 * leaving the group it registers a new instance carrying those flags, so recomposition re-enters
 * this invoke.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class Survey3ResultSuccessScreenPreviewUpdate(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(1866505401)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ResultSuccessScreen("", Survey3ResultSuccessScreenPreviewNoop1.INSTANCE, Survey3ResultSuccessScreenPreviewNoop2.INSTANCE, composer, 438)
        }
        composer.endRestartGroup()?.updateScope(Survey3ResultSuccessScreenPreviewUpdate(flags))
    }
}
