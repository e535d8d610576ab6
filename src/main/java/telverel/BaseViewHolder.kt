/*
 * Holder that keeps a generic ViewBinding and uses its root as the item view.
 */
package telverel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(val binding: ViewBinding)
    : RecyclerView.ViewHolder(binding.root)
