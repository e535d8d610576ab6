/*
 * Re-runs Survey3GeneratePhotoScreen with all arguments captured at construction, on the Composer
 * it receives, and ignores the incoming int. The first flags word gets its low bit (value 1) set
 * before updateChangedFlags. changed1 is passed on as it was stored.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brivaza.global.alledor.data.remote.Resource

internal class Survey3GeneratePhotoScreenCall(private val modifier: Modifier?, private val uiState: Any?, private val onRetry: () -> Unit, private val onRatioChange: (String) -> Unit, private val error: Resource.DataError?, private val onClose: () -> Unit, private val onShare: () -> Unit, private val onSave: () -> Unit, private val onCancel: () -> Unit, private val changed: Int, private val changed1: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        Survey3GeneratePhotoScreen(modifier, uiState, onRetry, onRatioChange, error, onClose, onShare, onSave, onCancel, p1, updateChangedFlags(changed or 1), changed1)
    }
}
