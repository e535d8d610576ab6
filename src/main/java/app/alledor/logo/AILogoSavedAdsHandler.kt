/*
 * Shows or hides the ad container on the saved-logo screen. Id 0 hides it and every other id shows
 * it, through the AppHelper extensions hide and show2.
 */
package app.alledor.logo

import app.ads.AppHelper
import app.ads.AppHelper.hide
import app.ads.AppHelper.show2
import com.brivaza.global.alledor.ui.main.ailogo.AILogoSavedFragment

class AILogoSavedAdsHandler(private val fragment: AILogoSavedFragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                fragment.binding.adContainer.hide()
            }
            else -> {
                fragment.binding.adContainer.show2()
            }
        }
    }
}
