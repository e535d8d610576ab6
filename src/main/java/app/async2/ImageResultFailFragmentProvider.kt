/*
 * Supplies on demand either the fragment's argument Bundle or the fragment itself, chosen by the
 * caseIndex fixed at construction.
 */
package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import kotlin.jvm.internal.Lambda

/**
 * Shared provider for [ImageResultFailFragment]; case 0 yields its arguments, any other the fragment itself.
 */
class ImageResultFailFragmentProvider(
    val fragment: ImageResultFailFragment,
    val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return when (val arguments = fragment.arguments) {
                    // For a fragment created without arguments, this throws IllegalStateException
                    // naming the fragment instead of returning null.
                    null -> throw IllegalStateException("Fragment " + fragment + " has null arguments")
                    else -> arguments
                }
            }

            else -> {
                return fragment
            }

        }
    }
}
