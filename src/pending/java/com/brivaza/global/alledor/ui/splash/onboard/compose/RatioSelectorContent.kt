/*
 * Packages every RatioSelector argument into a composable function object; each invocation renders
 * the selector with the ratio, selection flag, width, height, click callback and modifier captured
 * at construction, so changing any of them needs a new instance.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class RatioSelectorContent(
    private val ratio: String,
    private val selected: Boolean,
    private val width: Float,
    private val height: Float,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RatioSelector(
            ratio, selected, width, height, onClick, modifier
        )
    }
}
