/*
 * Returns the user from the result-fail screen to the aiSignatureFragment destination by popping
 * the back stack on each click.
 */
package app.signature

import telverel.BaseAdFragment
import analytics.Analytics
import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultFailFragment

/** Click handlers of [AISignatureResultFailFragment]; any variant but 0 also logs the retry click. */
class AISignatureResultFailClickListener(val fragment: AISignatureResultFailFragment, val variant: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (variant) {
            0 -> {
                fragment.popBackStackSafely(
                    R.id.aiSignatureFragment
                )
            }

            else -> {
                // The event is logged before the pop, with a null parameter bundle.
                Analytics.logEvent("AIS_RF_try_click", null)
                fragment.popBackStackSafely(R.id.aiSignatureFragment)
            }
        }
    }
}
