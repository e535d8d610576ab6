/*
 * Describes the navigation step from the loading screen to the image detail screen. It packs url,
 * prompt, from and the optional type into the argument Bundle under the keys the destination reads
 * back.
 */
package app.async2

import android.os.Bundle
import com.alledor.aigenerator.aifilter.aieditor.R
import androidx.navigation.NavDirections

data class ActionToDetailImage(
    val url: String,
    val prompt: String,
    val from: String,
    val type: String?
) : NavDirections {
    override val actionId: Int get() = R.id.action_loadingFragment_to_detailImageFragment

    /**
     * A new Bundle is built on every read of arguments, so changes made to a returned Bundle are
     * not kept.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("url", url)
        putString("prompt", prompt)
        putString("from", from)
        putString("type", type) // Thêm type vào Bundle
    }

    override fun toString(): String =
        "ActionLoadingFragmentToDetailImageFragment(url=$url, prompt=$prompt, from=$from, type=$type)"
}
