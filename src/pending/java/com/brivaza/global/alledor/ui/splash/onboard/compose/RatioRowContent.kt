/*
 * Fills a lazy list with one entry per ratio. It passes RatioListGetter as the content-type
 * function and a RatioItemContent, wrapped by composableLambdaInstance, as each entry's body.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

internal class RatioRowContent(private val ratios: List<RatioData>, private val showSelection: Boolean, private val selectedRatio: MutableState<String>) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // No key is given, so entries are identified by their position in ratios.
        @Suppress("UNCHECKED_CAST")
        p1.items(ratios.size, null, RatioListGetter(ratios), (composableLambdaInstance(-632812321, true, RatioItemContent(ratios, showSelection, selectedRatio)) as @Composable LazyItemScope.(Int) -> Unit))
    }
}
