/*
 * A callback reporting a clicked position together with the view that was clicked.
 */
package com.brivaza.global.alledor.util.callback

import android.view.View

interface OnClickItemRecyclerListener {
    fun onClick(pos: Int, view: View)
}
