/*
 * Base RecyclerView adapter that sizes the list from items and sends view holder creation and
 * binding to the two abstract methods. The framework overrides are final, so subclasses can only
 * supply those two methods.
 */
package com.brivaza.global.alledor.common.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<T : Any>(context: Context, list: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val context: Context = context
    /**
     * Reassignable; getItemCount reads the current list on every call.
     */
    var items: List<T> = list
    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun bindItem(viewHolder: RecyclerView.ViewHolder, position: Int)
}
