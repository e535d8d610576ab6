package app.style

import androidx.recyclerview.widget.RecyclerView

import app.onboard.MultiTypeAdapter
import app.ui.binding.MoreStyleItemBinding

/**
 * This holds its binding and an optional adapter, and its item view is binding.rootView.
 */
class BindingHolder(val adapter: MultiTypeAdapter?, val binding: MoreStyleItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)
