/*
 * RecyclerView adapter for smart tags: onCreateViewHolder inflates item_smart_tag_layout and wraps
 * it in the inner TagViewHolder, and its empty constructor takes no list or listener.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R

class SmartTagAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // This adapter holds no tag data, so counting and binding items fail
    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    /**
     * The row is inflated against the parent without being attached, so RecyclerView can add it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_smart_tag_layout, parent, false)
        return TagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TagViewHolder) {
            throw NullPointerException()
        }
    }
}
