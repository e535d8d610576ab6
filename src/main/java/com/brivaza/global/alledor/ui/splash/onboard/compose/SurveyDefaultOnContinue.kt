/*
 * A shared no-argument callback whose invocation does nothing, serving as a default continue
 * handler.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyDefaultOnContinue : () -> Unit {
    override fun invoke() {}
}
