/*
 * Holds a RecyclerView row whose item view is binding.b cast to CardView; any other type throws
 * ClassCastException.
 */
package app.style.ui

import androidx.appcompat.widget.z_2
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.ui.style.StyleItemAdapter

class CardViewHolder(val listener: StyleItemAdapter?, val binding: z_2) : RecyclerView.ViewHolder(binding.b as CardView)
