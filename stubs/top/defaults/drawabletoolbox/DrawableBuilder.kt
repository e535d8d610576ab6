// Stand-in for the DrawableToolbox library (not served by Maven Central): the builder state a drawable
// is made from, its properties and the transforms applied to the built drawable in key order.
package top.defaults.drawabletoolbox

import android.graphics.drawable.Drawable
import java.util.TreeMap

class DrawableBuilder {
    lateinit var properties: DrawableProperties
    var transforms: TreeMap<Int, (Drawable) -> Drawable> = TreeMap()
}
