/*
 * Routes callbacks from two different screens through one object, casting the shared target field
 * to whichever fragment the callback expects. onPositionChanged treats target as a
 * TextToImageFragment and updates its style name and generate button. onStart and onRefresh2 treat
 * target as an AILogoResultSuccessFragment, log an analytics event, then either pop back or start
 * observing the download reward. Callers must set target to the matching fragment type before a
 * callback fires, otherwise the cast fails at runtime.
 */
package app.ui.fragment

import android.graphics.Color
import analytics.Analytics
import app.events.CloseListener
import app.events.ViewListener
import com.brivaza.global.alledor.util.ext.hide
import app.ui.events.IndexCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils

// Shared handler; what target holds depends on the role the instance is used in
class MultiHandler : IndexCallback, ViewListener {
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    override fun onPositionChanged(position: Int) {
        val fragment = this.target as TextToImageFragment

        // The name is read from the position argument, not from selectedPosition, so the two are
        // assumed to point at the same item whenever a selection exists.
        fragment.styleName = if (fragment.styleAdapter!!.selectedPosition == -1) {
            ""
        } else {
            fragment.styleItems[position].name
        }

        // With no style selected (-1) the button needs no update.
        if (fragment.styleAdapter!!.selectedPosition == -1) return

        // With ads removed, the button is reset directly here; otherwise updateStyleState handles
        // it for the given position.
        if (PurchaseUtils.isRemoveAds()) {
            val bg = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
            fragment.binding.tvCreate.background = bg
            val colorPrimary = Color.parseColor("#FFFFFF")
            fragment.binding.tvGenerate.setTextColor(colorPrimary)
            fragment.binding.tvGenerate.text = fragment.getString(R.string.generate)
            val ivAds = fragment.binding.ivAds
            ivAds.hide()
        } else {
            fragment.updateStyleState(position)
        }
    }

    override fun onStart() {
        // The event is logged before the cast, so it is recorded even when target is the wrong
        // type.
        Analytics.logEvent("AIL_popup_exit_click_lose", null)
        val fragment = this.target as AILogoResultSuccessFragment
        fragment.popBackStackSafely(R.id.aiLogoFragment)
    }

    override fun onRefresh2() {
        Analytics.logEvent("AIL_popup_exit_click_save", null)
        val fragment = this.target as AILogoResultSuccessFragment
        fragment.observeDownloadReward()
    }

    /**
     * Part of ViewListener but intentionally left doing nothing.
     */
    override fun onClose() {}

    /**
     * Leaves target null, so it must be assigned before any callback runs.
     */
    constructor()
}
