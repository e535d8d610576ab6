/*
 * Gives the cells of a grid RecyclerView equal gaps by setting each item's offsets from its column
 * and adapter position. With includeEdge the outer border of the grid gets the same gap as the
 * inner ones.
 */
package com.brivaza.global.alledor.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is position modulo spanCount, which treats each item as one span and fills
        // the grid row by row.
        int column = position % spanCount; // item column
        if (includeEdge) {
            // The left and right shares are sized so that every inner gap equals spacing. For
            // example, spanCount 3 and spacing 30 give left/right offsets of 30/10, 20/20 and
            // 10/30 across the columns.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the outer sides get zero. Spacing 30 over 3 columns gives 0/20, 10/10
            // and 20/0, so each inner gap is still 30.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the first row sits flush.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
