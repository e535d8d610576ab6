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
}
