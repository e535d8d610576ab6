/*
 * Handles the two buttons of the failed-result screen. Both pop the back stack to the AI logo
 * screen, so the user can change the prompt, and only id 1 logs an analytics event first.
 */
package app.alledor.logo

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultFailFragment
import analytics.Analytics

class AILogoResultFailClickHandler(private val fragment: AILogoResultFailFragment, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            1 -> {
                Analytics.logEvent("AIL_RF_try_click", null)
                fragment.popBackStackSafely(R.id.aiLogoFragment)
            }
            0 -> {
                fragment.popBackStackSafely(R.id.aiLogoFragment)
            }
        }
    }
}
