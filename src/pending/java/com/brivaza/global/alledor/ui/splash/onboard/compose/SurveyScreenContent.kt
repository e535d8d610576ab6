/*
 * Captures every argument of Survey3GeneratePhotoScreen, including an untyped state and a resource
 * of any type, and renders the screen with them each time it is invoked as composable content. The
 * values are fixed at construction, so a changed state or resource needs a new instance.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivaza.global.alledor.data.remote.Resource

private class SurveyScreenContent(
    private val modifier: Modifier,
    private val state: Any,
    private val onBack: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val resource: Resource<*>,
    private val onRetry: () -> Unit,
    private val onContinue: () -> Unit,
    private val onSkip: () -> Unit,
    private val onDone: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Survey3GeneratePhotoScreen(
            modifier, state, onBack, onSelect, resource, onRetry, onContinue, onSkip, onDone
        )
    }
}
