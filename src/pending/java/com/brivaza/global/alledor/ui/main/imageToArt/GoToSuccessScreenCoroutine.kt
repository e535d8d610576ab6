/*
 * Records one more generation for the selected style, keyed by its name, through StyleGenCounter.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import com.brivaza.global.alledor.data.generatecount.StyleGenCounter

internal suspend fun GeneratePhotoFragment.goToSuccessScreenCoroutine(){
    StyleGenCounter.increase(requireContext(), selectedStyle.name)
}
