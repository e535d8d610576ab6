/*
 * Runs on each scroll: every mostly visible StyleFigureViewHolder child gets clearItem, each other
 * one gets bindItem, and children of other holder types are skipped.
 */
package app.ui.style

import androidx.recyclerview.widget.RecyclerView

class AnimationScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)

        for (i in 0 until rv.childCount) {
            val view = rv.getChildAt(i)
            val holder =
                rv.getChildViewHolder(view) as? StyleFigureViewHolder ?: continue
            if (holder.isMostlyVisible()) {
                holder.clearItem()
            } else {
                holder.bindItem()
            }
        }
    }
}
