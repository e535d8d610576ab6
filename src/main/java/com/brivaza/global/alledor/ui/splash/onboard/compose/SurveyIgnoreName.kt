/*
 * A shared single-argument callback that discards the string it receives.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

private object SurveyIgnoreName : (String) -> Unit {
    override fun invoke(it: String) {}
}
