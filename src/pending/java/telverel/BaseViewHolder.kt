package telverel

import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBindingBase

/**
 * Holder built from a view binding, using the binding's root as the item view.
 */
abstract class BaseViewHolder(val binding: ViewBindingBase)
    : RecyclerView.ViewHolder(binding.root)
