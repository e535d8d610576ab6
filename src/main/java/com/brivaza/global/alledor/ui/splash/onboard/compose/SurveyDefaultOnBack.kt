/*
 * A shared no-argument callback whose invocation does nothing, serving as a default back handler.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyDefaultOnBack : () -> Unit {
    override fun invoke() {}
}
