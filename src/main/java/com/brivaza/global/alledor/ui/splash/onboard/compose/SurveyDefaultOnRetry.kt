/*
 * A shared no-argument callback whose invocation does nothing, serving as a default retry handler.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyDefaultOnRetry : () -> Unit {
    override fun invoke() {}
}
