/*
 * A function object whose behaviour is chosen by kind. Kinds 0 and 1 join an item's fields with
 * underscores into one string, and kind 2 returns a feed item's id. Kinds 8 and 9 log a click
 * event for a View. Kinds 6 and 10 accept a Boolean, and all four of these return Unit. Kind 11
 * pads a string, and any other kind lowercases one. Input of the wrong type throws
 * ClassCastException.
 */
package app.ui.style

import android.view.View
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.onboard.FeedItem
import java.util.Locale
import kotlin.text.isBlank
import analytics.Analytics

class ValueConverter(val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = value as StyleImgToImgItem
                "${item.id}_${item.name}_${item.nameCategory}_${item.full}_${item.basic}"
            }
            1 -> {
                val item = value as StyleBraraRelItem
                "${item.id}_${item.name}_${item.nameCategory}_${item.gif}_${item.image}"
            }
            2 -> (value as FeedItem).id
            6 -> {
                value as Boolean
                Unit
            }
            8 -> {
                value as View
                Analytics.logEvent("FA_intro_click_try", null)
                Unit
            }
            9 -> {
                value as View
                Analytics.logEvent("HS_intro_click_try", null)
                Unit
            }
            10 -> {
                value as Boolean
                Unit
            }
            // A blank string shorter than four characters becomes four spaces, and a longer blank
            // string is returned unchanged. Any other string gets four leading spaces, so "ab"
            // becomes "    ab".
            11 -> {
                val it = value as String
                if (it.isBlank()) {
                    if (it.length < 4) {
                        "    "
                    } else {
                        it
                    }
                } else {
                    "    $it"
                }
            }
            else -> (value as String).lowercase(Locale.ROOT)
        }
    }
}
