package com.brivaza.global.alledor.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * T must be non-null. The class adds nothing to RecyclerView.ViewHolder.
 */
abstract class BaseViewHolder<T: Any>(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
