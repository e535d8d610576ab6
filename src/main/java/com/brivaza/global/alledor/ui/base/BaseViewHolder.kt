package com.brivaza.global.alledor.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * T must be non-null. play and reset are the hooks a row gets when it comes into view and when it
 * is recycled; both do nothing by default.
 */
abstract class BaseViewHolder<T: Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun play() {}

    open fun reset() {}

    // Rows whose preview animates: started when the row shows, stopped when it leaves.
    open fun startAnimation() {}

    open fun stopAnimation() {}

    // Rows that hold a player or an ad: resumed and paused with the list's screen.
    open fun resume() {}

    open fun pause() {}
}
