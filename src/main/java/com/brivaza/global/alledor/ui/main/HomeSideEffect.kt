/*
 * A closed set of home-screen side effects: six singleton objects that carry no data, and two
 * classes that each carry an optional style item.
 */
package com.brivaza.global.alledor.ui.main

import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

sealed class HomeSideEffect {
    object GoToTextToImage : HomeSideEffect()
    object GoToMultiImg : HomeSideEffect()
    /**
     * A plain class, not a data class, so two instances holding the same item are not equal.
     */
    class GoToImgToImg(val item: StyleImgToImgItem?) : HomeSideEffect()
    class GoToBraraRel(val item: StyleBraraRelItem?) : HomeSideEffect()
    object GoToHairStyle : HomeSideEffect()
    object GoToAISignature : HomeSideEffect()
    object GoToAILogo : HomeSideEffect()

    object GoToAiFashion : HomeSideEffect()
}
