/*
 * Holds a RecyclerView row with its nullable StyleItemAdapter listener and binding; the binding's
 * primary view must be a ConstraintLayout, or construction throws ClassCastException.
 */
package app.style.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.ui.style.StyleItemAdapter
import app.feature.mixed.Holder

class ConstraintListViewHolder(val listener: StyleItemAdapter?, val binding: Holder) :
    RecyclerView.ViewHolder(binding.primary as ConstraintLayout)
