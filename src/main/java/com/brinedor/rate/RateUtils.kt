/*
 * Keeps one rating dialog registered with ProxRateDialog and shows it on demand. One of the init
 * overloads must run first: it puts the layout id under "LAYOUT_ID" in a new RateDialog's
 * arguments and registers that dialog. setConfig and both show methods act on getDialog() and
 * quietly do nothing when no dialog is registered. showIfNeed and isRated read the "isRated" flag
 * from the private "prox" preferences, which defaults to false.
 */
package com.brinedor.rate

import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager

import com.google.rate.ProxRateConfig
import com.google.rate.ProxRateDialog
import com.google.rate.RateDialog
import com.brinedor.proxads.R

@Keep
object RateUtils {
    @JvmStatic
    fun getInstance(): RateUtils = this

    @JvmStatic
    fun init(@LayoutRes layoutId: Int) {
        val bundle = Bundle()
        bundle.putInt("LAYOUT_ID", layoutId)
        val rate = RateDialog()
        rate.arguments = bundle
        ProxRateDialog.setDialog(rate)
    }

    @JvmStatic
    fun init() {
        val bundle = Bundle()
        bundle.putInt("LAYOUT_ID", R.layout._dialog_rating)
        val rate = RateDialog()
        rate.arguments = bundle
        ProxRateDialog.setDialog(rate)
    }

    @JvmStatic
    fun setConfig(config: ProxRateConfig) {
        ProxRateDialog.getDialog()?.config = config
    }

    @JvmStatic
    fun showAlways(fm: FragmentManager) {
        ProxRateDialog.getDialog()?.show(fm, "prox")
    }

    @JvmStatic
    fun showIfNeed(context: Context, fm: FragmentManager) {
        val rated = context.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)
        if (rated.not()) {
            ProxRateDialog.getDialog()?.show(fm, "prox")
        }else {
            // When the flag says the app is already rated, the dialog is skipped and the
            // listener's onRated is called directly, and nothing runs if no dialog, config or
            // listener is set.
            ProxRateDialog.getDialog()?.config?.listener?.onRated()
        }
    }

    @JvmStatic
    fun isRated(context: Context) : Boolean {
        return  context.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false)
    }

}
