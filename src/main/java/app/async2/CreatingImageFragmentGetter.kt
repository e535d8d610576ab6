/*
 * Lazily yields either the fragment itself or, when index is 0, its arguments Bundle, and throws
 * IllegalStateException if that fragment has no arguments.
 */
package app.async2

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivaza.global.alledor.ui.main.banana.t2m.CreatingImageFragment

class CreatingImageFragmentGetter(val fragment: CreatingImageFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any {
        if (index != 0) {
            return fragment
        }
        val fragment2: Fragment = this.fragment
        val bundle: Bundle? = fragment2.arguments
        return bundle ?: throw IllegalStateException("Fragment $fragment2 has null arguments")
    }
}
