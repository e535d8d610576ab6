/*
 * Holds the arguments for one WaveAnim call and replays that call whenever its composer invokes
 * it.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.LinearGradient

// Restarts WaveAnim with the captured arguments when its scope recomposes.
internal class WaveAnimContent(
    val progress: Float,
    val modifier: Modifier,
    val gradient: LinearGradient,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the captured flags before updateChangedFlags. The Int passed in
        // is ignored.
        WaveAnim(progress, modifier, gradient, composer, updateChangedFlags(changed or 1))
    }
}
