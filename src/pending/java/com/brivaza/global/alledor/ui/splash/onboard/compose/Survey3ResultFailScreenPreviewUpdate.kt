/*
 * Composes ResultFailScreen with two shared no-op callbacks inside a restart group. It skips when
 * the adjusted flags are zero and the composer is skipping. On leaving the group it registers a
 * new instance carrying those flags, so recomposition re-enters this invoke.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class Survey3ResultFailScreenPreviewUpdate(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer = p1.startRestartGroup(-2100013404)
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ResultFailScreen(Survey3ResultFailScreenPreviewNoop1.INSTANCE, Survey3ResultFailScreenPreviewNoop2.INSTANCE, composer, 54)
        }
        composer.endRestartGroup()?.updateScope(Survey3ResultFailScreenPreviewUpdate(flags))
    }
}
