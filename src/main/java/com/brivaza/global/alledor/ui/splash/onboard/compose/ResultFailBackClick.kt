/*
 * Wraps a back callback as a function object that forwards each invocation.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private class ResultFailBackClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
