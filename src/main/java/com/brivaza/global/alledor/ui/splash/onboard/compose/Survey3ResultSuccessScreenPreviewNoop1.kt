/*
 * Callback that does nothing, shared through one INSTANCE; Survey3ResultSuccessScreenPreviewUpdate
 * passes it as the first callback to ResultSuccessScreen.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

internal class Survey3ResultSuccessScreenPreviewNoop1 : () -> Unit {
    companion object { val INSTANCE = Survey3ResultSuccessScreenPreviewNoop1() }
    override fun invoke() {}
}
