/*
 * Callback that does nothing, shared through one INSTANCE; Survey3ResultFailScreenPreviewUpdate
 * passes it as the second callback to ResultFailScreen.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal class Survey3ResultFailScreenPreviewNoop2 : () -> Unit {
    companion object { val INSTANCE = Survey3ResultFailScreenPreviewNoop2() }
    override fun invoke() {}
}
