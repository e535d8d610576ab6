/*
 * A single function object whose integer mode a selects one of many small conversions. These
 * include stepping SQLite statements, collecting a column into a set, wrapping maps, testing for
 * null and notifying registered observers. It also builds string keys for style categories and
 * items, and forwards the argument to various static SDK, DAO and billing functions. Mode 10
 * builds its keys by creating new instances in modes 11, 8 and 9 to format each item.
 */
package androidx.room

import com.appsflyer.internal.AFa1qSDK
import com.appsflyer.internal.AFc1dSDK
import com.appsflyer.sdk_base.util.AndroidExtensionsKt
import com.google.ads.pro.manager.AdsManager
import com.google.ads.pro.manager.admob.AdmobManager
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.local.dao.ImageDao_Impl
import com.brivaza.global.alledor.data.local.dao.JobDao_Impl
import com.brivaza.global.alledor.data.local.dao.RecentDao_Impl
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao_Impl
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.proxpurchase.model.Purchase
import app.ui.callbacks.ImmutableMapWrapper
import observers.ObserverRegistry
import observers.TableObserver
import sqlite.SQLiteConnection
import sqlite.SQLiteStatement

class k1_2(
    val a: Int,
) : (Any?) -> Any? {

    /**
     * Any mode outside 0 to 28 falls through to the else branch, which expects a
     * StyleBraraRelItem. An argument of the wrong type for its mode throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (a) {
        // Returns whatever step() returns for the statement, advancing it by one row.
        0 -> (value as SQLiteStatement).step()
        1 -> {
            val statement = value as SQLiteStatement
            // Reads column 0 of each row as a Long and narrows it with toInt, which keeps only the
            // low 32 bits of larger values. It collects the results into a set, so duplicate ids
            // appear once, and a statement with no rows gives an empty set.
            buildSet {
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        2 -> ImmutableMapWrapper(value as Map<*, *>)
        // Identity mode that returns the argument unchanged.
        3 -> value
        4 -> (value as Sequence<*>).iterator()
        // Returns true only for a null argument.
        5 -> value == null
        6 -> {
            // The registry lock is held across the whole loop, and every listener is called in
            // list order with the same value.
            synchronized(ObserverRegistry.lock) {
                val invalidationListeners = ObserverRegistry.observers as List<*>
                for (index in 0 until invalidationListeners.size) {
                    (invalidationListeners[index] as (Any?) -> Any?)(value)
                }
            }
            Unit
        }
        7 -> {
            // Only checks the type: a non-TableObserver throws, and anything else gives Unit.
            value as TableObserver
            Unit
        }
        8 -> {
            // Builds an item key as id, name and nameCategory joined by underscores; for example,
            // id 3, name "A" and nameCategory "B" give "3_A_B".
            val item = value as StyleBraraRelItem
            "${item.id}_${item.name}_${item.nameCategory}"
        }
        9 -> {
            val item = value as StyleBraraRelItem
            "${item.id}_${item.name}_${item.nameCategory}"
        }
        // This when has no else branch, so it compiles only while these four branches cover every
        // BaseStyleCategory subtype; adding a subtype needs a new branch here. Each key starts
        // with a type prefix and uses the default ", " separator between items. For example, an
        // image category with id 1, name "N" and tag "t" holding items "1_a_c" and "2_b_c" gives
        // "IMG:1:N:t:1_a_c, 2_b_c".
        10 -> when (val category = value as BaseStyleCategory) {
            is BaseStyleCategory.StyleImgToImgCategory -> {
                val id = category.id
                val name = category.name
                val tag = category.tag
                // The cast lets a mode-11 instance serve as joinToString's transform, so each
                // image item is formatted as id_name_nameCategory.
                val items = category.styles.joinToString(transform = k1_2(11) as (Any?) -> CharSequence)
                "IMG:$id:$name:$tag:$items"
            }
            is BaseStyleCategory.StyleBraraRelCategory -> {
                val id = category.id
                val name = category.name
                val tag = category.tag
                // Modes 8 and 9 produce identical item strings; video and figure styles are both
                // read as StyleBraraRelItem.
                val items = category.styles.joinToString(transform = k1_2(8) as (Any?) -> CharSequence)
                "VIDEO:$id:$name:$tag:$items"
            }
            is BaseStyleCategory.StyleFeaturesCategory ->
                "FEATURE:${category.id}:${category.name}:${category.tag}:${category.nameVideo}:${category.isComingSoon}"
            is BaseStyleCategory.StyleFigureCategory -> {
                val id = category.id
                val name = category.name
                val tag = category.tag
                val items = category.styles.joinToString(transform = k1_2(9) as (Any?) -> CharSequence)
                "FIGURE:$id:$name:$tag:$items"
            }
        }
        11 -> {
            val item = value as StyleImgToImgItem
            "${item.id}_${item.name}_${item.nameCategory}"
        }
        // Modes 12 to 28 only cast the argument as each target expects and return that static
        // function's result.
        12 -> AFa1qSDK.a(value)
        13 -> AFa1qSDK.i(value)
        14 -> AFa1qSDK.c(value)
        15 -> AFa1qSDK.h(value)
        16 -> AFa1qSDK.g(value)
        17 -> AFa1qSDK.b(value)
        18 -> AFc1dSDK.g(value as String)
        19 -> AndroidExtensionsKt.a(value as Byte)
        20 -> AdsManager.c(value as Boolean)
        21 -> AdmobManager.x(value as Boolean)
        22 -> ImageDao_Impl.runOnConnection(value as SQLiteConnection)
        23 -> JobDao_Impl.runOnConnection(value as SQLiteConnection)
        24 -> RecentDao_Impl.runOnConnection(value as SQLiteConnection)
        25 -> RecentDao_Impl.runOtherOnConnection(value as SQLiteConnection)
        26 -> VideoHistoryDao_Impl.runOnConnection(value as SQLiteConnection)
        27 -> ProxPurchase.noopOwnedProduct(value as String)
        28 -> ProxPurchase.noopPurchaseSuccess(value as Purchase)
        else -> {
            // Builds a five-part key; for example, id 4, name "A", nameCategory "B", gif "g" and
            // image "i" give "4_A_B_g_i". A null field appears as "null".
            val item = value as StyleBraraRelItem
            val id = item.id
            val name = item.name
            val nameCategory = item.nameCategory
            val gif = item.gif
            val image = item.image
            "${id}_${name}_${nameCategory}_${gif}_${image}"
        }
    }
}
