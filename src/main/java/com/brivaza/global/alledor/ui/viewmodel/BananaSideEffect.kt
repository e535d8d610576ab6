/*
 * Closed set of one-off navigation events; only the text-to-image loading event carries data,
 * namely a prompt, a style name and an optional type.
 */
package com.brivaza.global.alledor.ui.viewmodel

sealed class BananaSideEffect {

    data class T2MToLoadingFragment(val prompt: String, val styleName: String, val type: String?) :
        BananaSideEffect()

    object T2MToAllStyleFragment : BananaSideEffect()

    object MultiToChooseImg : BananaSideEffect()

    object MultiToLoadingFragment : BananaSideEffect()
}
