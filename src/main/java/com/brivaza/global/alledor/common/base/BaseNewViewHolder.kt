/*
 * View holder whose binding starts as null and must be assigned by the code that creates it.
 */
package com.brivaza.global.alledor.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseNewViewHolder<T: ViewBinding> (itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding : T? = null
}
