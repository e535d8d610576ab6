/*
 * Holds a RecyclerView row whose item view is the MoreStyleItemBinding root view, plus the
 * nullable adapter listener.
 */
package app.style.ui

import androidx.recyclerview.widget.RecyclerView

import app.ui.style.StyleItemAdapter
import app.ui.binding.MoreStyleItemBinding

class GenericViewHolder(
    val listener: StyleItemAdapter?,
    val binding: MoreStyleItemBinding
) : RecyclerView.ViewHolder(binding.rootView)
