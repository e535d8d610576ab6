// Stand-in for the DrawableToolbox library (not served by Maven Central): reflective access to the
// fields of GradientDrawable's constant state that have no public setter.
package top.defaults.drawabletoolbox

import android.graphics.drawable.GradientDrawable
import java.lang.reflect.Field

object GradientStateAccessor {
    val gradientStateClass: Class<*> =
        GradientDrawable::class.java.declaredClasses.first { it.simpleName == "GradientState" }

    fun findField(source: Class<*>, name: String): Field =
        source.getDeclaredField(name).apply { isAccessible = true }
}
