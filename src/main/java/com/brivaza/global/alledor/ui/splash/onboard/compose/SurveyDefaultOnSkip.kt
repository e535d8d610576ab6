/*
 * A shared no-argument callback whose invocation does nothing, serving as a default skip handler.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyDefaultOnSkip : () -> Unit {
    override fun invoke() {}
}
