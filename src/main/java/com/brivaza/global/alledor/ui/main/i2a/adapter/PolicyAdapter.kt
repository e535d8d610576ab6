/*
 * Shows policy rows inflated from item_policy_layout, with a spacer view under every row except
 * the last.
 */
package com.brivaza.global.alledor.ui.main.i2a.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R

class PolicyAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is ItemViewHolder -> {
                val space = holder.itemView.findViewById<View>(R.id.space_item_policy)
                val tv = holder.itemView.findViewById<AppCompatTextView>(R.id.tv_item_policy)
                // The spacer is hidden only at itemCount - 1. With 3 rows, positions 0 and 1 show
                // it and position 2 hides it. Both branches set visibility, so a recycled holder
                // never keeps the previous value.
                when(position){
                    itemCount - 1 -> {
                        space.isVisible = false
                    }
                    else -> space.isVisible = true
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies its layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_policy_layout, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
