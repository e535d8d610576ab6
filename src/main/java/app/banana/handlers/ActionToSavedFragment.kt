/*
 * Describes navigation to the saved-file screen with the saved path as its argument;
 * ResultSuccessCoroutine builds it after a save, and instances compare by path only.
 */
package app.banana.handlers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alledor.aigenerator.aifilter.aieditor.R

class ActionToSavedFragment(
    private val path: String,
) : NavDirections {
    override val actionId: Int = R.id.action_to_savedFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read, so changing a returned Bundle does not affect
            // later reads.
            val result = Bundle()
            result.putString("path", this.path)
            result.putString("from", "")
            result.putString("type", null)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSavedFragment) return false
        return path == other.path
    }

    // "from" is always empty and "type" always null, so only the path contributes
    override fun hashCode(): Int = path.hashCode() * 961

    override fun toString(): String = "ActionToSavedFragment(path=$path, from=, type=null)"
}
