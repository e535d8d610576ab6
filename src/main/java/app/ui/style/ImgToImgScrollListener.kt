/*
 * While the list scrolls, visits each attached child and, for every CardViewHolder, binds it when
 * isVisibleOnScreen() holds and clears it otherwise; children with other holder types are left
 * alone.
 */
package app.ui.style

import androidx.recyclerview.widget.RecyclerView

class ImgToImgScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(child) as? CardViewHolder
            holder?.apply {
                if (isVisibleOnScreen()) {
                    bindItem()
                } else {
                    clearItem()
                }
            }
        }
    }
}
