/*
 * Zero-argument function tied to ImageResultFragment. Index 0 returns the fragment's arguments
 * Bundle and throws IllegalStateException when none were set; any other index returns the fragment
 * itself.
 */
package app.async2

import androidx.fragment.app.Fragment
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment

class ArgumentsLambda(val fragment: ImageResultFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> {
            val hostFragment: Fragment = fragment
            hostFragment.arguments ?: throw IllegalStateException("Fragment " + hostFragment + " has null arguments")
        }

        else -> fragment
    }
}
