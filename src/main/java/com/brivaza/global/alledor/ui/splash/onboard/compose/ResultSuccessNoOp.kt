/*
 * A single shared function object that does nothing when invoked, usable as a placeholder
 * callback.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object ResultSuccessNoOp : () -> Unit {
    override fun invoke() {}
}
