/*
 * View holder that takes a binding and uses its root as the item view.
 */
package com.brivaza.global.alledor.common.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T: ViewBinding> (val binding: T) : RecyclerView.ViewHolder(binding.root) {

}
