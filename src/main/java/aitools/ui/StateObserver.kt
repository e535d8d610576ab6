/*
 * Acts as a callback whose effect depends on kind. Kind 0 shows or loads native ads on an
 * AiToolsFragment once a boolean result arrives. Kind 2 styles a DrawableBuilder for a MyIndicator
 * dot as selected or unselected. The flag captured at construction picks the branch, and any other
 * kind does nothing.
 */
package aitools.ui

import android.graphics.Color
import ads2.NativeAdsLoader
import androidx.fragment.app.Fragment
import top.defaults.drawabletoolbox.DrawableBuilder
import com.brivaza.global.alledor.ui.customview.MyIndicator
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

// Kind 2 styles an indicator dot; the other kinds react to a boolean result on a fragment.
class StateObserver private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean
) : (Any?) -> Unit {

    constructor(fragment: Fragment, flag: Boolean, kind: Int) : this(kind, fragment, flag)

    constructor(flag: Boolean, indicator: MyIndicator) : this(2, indicator, flag)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as AiToolsFragment
                val loaded = value as Boolean
                // An inactive fragment returns before either ad call, so neither the result nor
                // the flag has any effect then.
                if (!f.isActive) return
                if (loaded) {
                    NativeAdsLoader.showNativeAdsWithFallback("home_native_med", "home_native", f.binding.frAdsBottom)
                }
                // This depends only on the captured flag, not on the received value, so it can run
                // right after the fallback ads were shown.
                if (flag) {
                    f.loadNativeAds()
                }
            }
            2 -> {
                val ind = target as MyIndicator
                val builder = value as DrawableBuilder

                // A selected dot gets all four corner radii set to half of dotSize, so a dotSize
                // of 10 gives 5 on every corner.
                if (flag) {
                    builder.properties.shape = 0
                    val r = ind.dotSize / 2
                    builder.properties.cornerRadius = r
                    builder.properties.topLeftRadius = r
                    builder.properties.topRightRadius = r
                    builder.properties.bottomRightRadius = r
                    builder.properties.bottomLeftRadius = r
                    val selColor = Color.parseColor("#762BE8")
                    builder.properties.solidColor = selColor
                } else {
                    builder.properties.shape = 1
                    val unSelColor = Color.parseColor("#ffffff")
                    builder.properties.solidColor = unSelColor
                    // Alpha is lowered only in this branch; the selected branch leaves the
                    // indicator's alpha as it finds it.
                    ind.alpha = 0.5f
                }
            }
        }
    }
}
