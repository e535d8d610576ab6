/*
 * Computes each grid item's offsets from its adapter position.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads [spacing] between the [spanCount] columns of a grid and puts [rowSpacing] below each item.
 */
class LinearSpacingDecoration(
    private val rowSpacing: Int,
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Left plus right per item spreads the gaps evenly: spacing 30 and spanCount 3 give
        // columns 0, 1 and 2 left offsets of 0, 10 and 20 and right offsets of 20, 10 and 0, so
        // each gap is 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = rowSpacing
    }
}
