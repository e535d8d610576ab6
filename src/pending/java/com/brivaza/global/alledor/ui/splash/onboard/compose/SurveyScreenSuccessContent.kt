/*
 * Does the same forwarding to Survey3GeneratePhotoScreen as the general survey content, but its
 * constructor accepts only a Resource.Success, so the type itself keeps this content from being
 * built around any other Resource. All nine arguments are fixed at construction and passed through
 * unchanged on each invocation.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivaza.global.alledor.data.remote.Resource

private class SurveyScreenSuccessContent(
    private val modifier: Modifier,
    private val state: Any,
    private val onBack: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val success: Resource.Success<*>,
    private val onRetry: () -> Unit,
    private val onContinue: () -> Unit,
    private val onSkip: () -> Unit,
    private val onDone: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Survey3GeneratePhotoScreen(
            modifier, state, onBack, onSelect, success, onRetry, onContinue, onSkip, onDone
        )
    }
}
