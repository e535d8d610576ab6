/*
 * Click action that writes ratio.label into selectedRatio only when the selected flag it was built
 * with is false, and does nothing when that flag is true. RatioItemContent builds it with
 * showSelection as that flag.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.MutableState

internal class RatioSelectAction(private val selected: Boolean, private val ratio: RatioData, private val selectedRatio: MutableState<String>) : () -> Unit {
    override fun invoke() {
        if (!selected) {
            selectedRatio.value = ratio.label
        }
    }
}
