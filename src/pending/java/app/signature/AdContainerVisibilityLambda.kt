/*
 * When invoked, hides the saved fragment's ad container for case 0 and shows it for any other
 * case.
 */
package app.signature

import app.ui.binding.ShareItemBaseBinding
import app.ads.AppHelper
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment
import kotlin.Unit
import kotlin.jvm.functions.Function0

class AdContainerVisibilityLambda(
    val fragment: AISignatureSavedFragment,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            // getBinding's result is cast to ShareItemBaseBinding; a binding of another type
            // throws ClassCastException here.
            0 -> { val flowStep = AppHelper.flowStep; val adContainer = (fragment.getBinding() as ShareItemBaseBinding).adContainer; AppHelper.hide(adContainer) }
            else -> { val flowStep = AppHelper.flowStep; val adContainer = (fragment.getBinding() as ShareItemBaseBinding).adContainer; AppHelper.showContainer(adContainer) }
        }
    }
}
