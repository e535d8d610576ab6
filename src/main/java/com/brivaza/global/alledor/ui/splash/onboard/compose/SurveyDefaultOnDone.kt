/*
 * A shared no-argument callback whose invocation does nothing, serving as a default done handler.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyDefaultOnDone : () -> Unit {
    override fun invoke() {}
}
