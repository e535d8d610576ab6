/*
 * Builds a callback that passes selectedRatio's value to onRatioChange, reading the state when the
 * callback runs rather than when it is built.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.MutableState

internal fun RatioChangeAction(onRatioChange: (String) -> Unit, selectedRatio: MutableState<String>) : () -> Unit {
    return fun () {
        onRatioChange(selectedRatio.value)
    }
}
