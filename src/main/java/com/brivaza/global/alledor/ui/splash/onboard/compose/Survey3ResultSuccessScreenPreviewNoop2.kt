/*
 * Callback that does nothing, shared through one INSTANCE; Survey3ResultSuccessScreenPreviewUpdate
 * passes it as the second callback to ResultSuccessScreen.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal class Survey3ResultSuccessScreenPreviewNoop2 : () -> Unit {
    companion object { val INSTANCE = Survey3ResultSuccessScreenPreviewNoop2() }
    override fun invoke() {}
}
