package app.ui.style

import android.view.View
import com.android.billingclient.api.ProductDetails
import com.appsflyer.internal.connectors.callbacks.BillingLibraryAsyncListenersImpl
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.onboard.FeedItem
import eu.a1_2
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.text.isBlank
import l1.j0_2
import app.codec2.f0_2
import app.codec2.g0_2
import analytics.Analytics

/**
 * Each kind casts its input to one fixed type, so a value of the wrong type throws
 * ClassCastException instead of returning null.
 */
class ValueConverter(val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 12, and the source argument is not stored.
     */
    constructor(source: mj.a_2) : this(12)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Equal id, name, category and image fields always give the same key string.
                val item = value as StyleImgToImgItem
                "${item.id}_${item.name}_${item.nameCategory}_${item.full}_${item.basic}"
            }
            1 -> {
                val item = value as StyleBraraRelItem
                "${item.id}_${item.name}_${item.nameCategory}_${item.gif}_${item.image}"
            }
            2 -> (value as FeedItem).id
            3 -> {
                val element = value as CoroutineContext.Element
                // The result is null when the element is not an eu.x_2.
                element as? eu.x_2
            }
            4 -> {
                val element = value as CoroutineContext.Element
                element as? a1_2
            }
            5 -> BillingLibraryAsyncListenersImpl.a(value as ProductDetails)
            6 -> {
                value as Boolean
                Unit
            }
            7 -> {
                value as n4.c_2
                mk.h_2.b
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
            11 -> {
                val it = value as String
                // Blank strings shorter than 4 become exactly four spaces, and longer blank
                // strings are returned unchanged. Non-blank text gets four leading spaces, so "ab"
                // becomes "    ab".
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
            12 -> {
                value as n4.c_2
                mj.a_2::class.simpleName
                android.os.Process.myPid()
                r4.b_2(true)
            }
            13 -> (value as String).lowercase(Locale.ROOT)
            14 -> {
                val range = value as n2.m_2
                "[${range.b}, ${range.c})"
            }
            15 -> {
                val list = value as List<*>
                val restore = n2.y_2.h.c as (Any) -> Any?
                val first = list[0]
                // In every slot, false or null means no style, and only other values are restored.
                // The list needs at least four entries or indexing throws.
                val firstStyle = if (first == false || first == null) null else restore(first) as n2.a0_2
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as n2.a0_2
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as n2.a0_2
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as n2.a0_2
                f0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }
            16 -> {
                val list = value as List<*>
                val second = list[1]
                val restore = n2.y_2.a.c as (Any) -> Any?
                val items = if (second == false || second == null) null else restore(second) as List<n2.c_2>
                // The text slot must be non-null, while a missing item list is allowed.
                val text = (list[0] as String?)!!
                n2.e_2(items, text)
            }
            17 -> x2.l(value as Int)
            18 -> {
                val list = value as List<Float>
                x2.p_2(list[0], list[1])
            }
            19 -> {
                val list = value as List<*>
                val restore = n2.y_2.q.b
                val first = list[0]
                val firstUnit = if (first != null) restore.invoke(first) as y2.n_2 else null
                // Both slots must be present, because a null in either throws at the !!.
                val firstValue = firstUnit!!.a
                val second = list[1]
                val secondUnit = if (second != null) restore.invoke(second) as y2.n_2 else null
                val secondValue = secondUnit!!.a
                x2.q_2(firstValue, secondValue)
            }
            20 -> q2.s_2(value as Int)
            21 -> x2.a_2(value as Float)
            22 -> {
                val list = value as List<*>
                val first = (list[0] as Int?)!!
                val second = (list[1] as Int?)!!
                g0_2(n2.z_2.b(first, second))
            }
            23 -> {
                val list = value as List<*>
                val first = list[0]
                val firstItem = if (first != null) {
                    // False in the first slot selects l1.r_2.i, and any other non-null value must
                    // be an Int.
                    if (first == false) {
                        l1.r_2(l1.r_2.i)
                    } else {
                        l1.r_2(l1.n_2.b(first as Int))
                    }
                } else {
                    null
                }
                // A null first or second slot throws here rather than producing a partial result.
                val firstValue = firstItem!!.a
                val second = list[1]
                val secondItem = if (second != null) n2.y_2.r.b.invoke(second) as k1.b_2 else null
                val secondValue = secondItem!!.a
                val thirdValue = (list[2] as Float?)!!
                j0_2(firstValue, secondValue, thirdValue)
            }
            // A bare false stands for the whole value and bypasses the list reading below.
            24 -> if (value == false) {
                y2.n_2(y2.n_2.c)
            } else {
                val list = value as List<*>
                val size = (list[0] as Float?)!!
                val type = (list[1] as y2.o_2?)!!
                y2.n_2(pr.j0_2.N(type.a, size))
            }
            25 -> {
                val list = value as List<*>
                val text = (list[0] as String?)!!
                val second = list[1]
                val restore = n2.y_2.i.c as (Any) -> Any?
                val styles = if (second == false || second == null) null else restore(second) as f0_2
                n2.j_2(text, styles)
            }
            // A bare false yields a fixed packed value instead of reading two floats.
            26 -> if (value == false) {
                k1.b_2(9205357640488583168L)
            } else {
                val list = value as List<*>
                val first = (list[0] as Float?)!!
                val second = (list[1] as Float?)!!
                // Both floats packed into one long: first in the high 32 bits, second in the low 32 bits
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                k1.b_2(packed)
            }
            27 -> {
                val list = value as List<*>
                val result = ArrayList<t2.a_2>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val restore = n2.y_2.t.c as (Any) -> Any?
                    val restored = if (item == false || item == null) null else restore(item) as t2.a_2
                    // A false or null item makes this throw, so no partial list is ever returned.
                    result.add(restored!!)
                }
                t2.b_2(result)
            }
            28 -> {
                val list = value as List<*>
                val result = ArrayList<n2.c_2>(list.size)
                for (i in 0 until list.size) {
                    val item = list[i]
                    val restore = n2.y_2.b.c as (Any) -> Any?
                    val restored = if (item == false || item == null) null else restore(item) as n2.c_2
                    // As with kind 27, one false or null item makes the whole conversion throw.
                    result.add(restored!!)
                }
                result
            }
            else -> {
                val languageTag = value as String
                val locale = Locale.forLanguageTag(languageTag)
                locale.toLanguageTag() == "und"
                t2.a_2(locale)
            }
        }
    }
}
