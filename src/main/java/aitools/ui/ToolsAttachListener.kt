/*
 * Binds video rows of the tools list as they reach the window. Each attached child is matched back
 * to its view holder in rvFeatures, and only VideoViewHolder instances get bindItem(). Detaching
 * does nothing.
 */
package aitools.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.style.VideoViewHolder
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

class ToolsAttachListener(
    private val fragment: AiToolsFragment
) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val rv = fragment.binding.rvFeatures
        // The lookup goes through rvFeatures, so the view must be a child of that list for
        // getChildViewHolder to succeed.
        val vh = rv.getChildViewHolder(view)
        if (vh is VideoViewHolder) {
            vh.bindItem()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }
}
