/*
 * Describes one navigation from the loading screen to the success result screen, carrying a single
 * url string as the "url" argument; equality and hash depend on url alone, so two instances with
 * the same url compare equal.
 */
package app.banana.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

class ActionLoadingToResultSuccess(private val url: String) : NavDirections {

    override val actionId = R.id.action_loadingFragment_to_resultSuccessFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("url", url)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLoadingToResultSuccess) return false
        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "ActionLoadingFragmentToResultSuccessFragment(url=$url)"
}
