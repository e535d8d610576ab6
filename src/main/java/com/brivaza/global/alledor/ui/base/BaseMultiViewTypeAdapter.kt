/*
 * Base adapter whose item count always follows the shared mutable items list. Subclasses supply
 * the view types and the binding.
 */
package com.brivaza.global.alledor.ui.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

abstract class BaseMultiViewTypeAdapter<T, VH : RecyclerView.ViewHolder>(
    val context: Context,
    val items: MutableList<T>
) : RecyclerView.Adapter<VH>() {

    override fun getItemCount(): Int = items.size
}
