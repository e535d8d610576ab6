/*
 * Lists policy text lines, read once from the policy_list string array when the adapter is built.
 * Each row shows one string. Entries marked as parents lose their marker and hide the spacer view,
 * while other entries keep the spacer visible.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R

class PolicyAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only in init. This class makes no notify call if the list changes later.
     */
    val listPolicy = ArrayList<String>()

    init {
       val array =  context.resources.getStringArray(R.array.policy_list)
        listPolicy.addAll(array)
    }

    override fun getItemCount(): Int {
        return listPolicy.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so every row uses item_policy_layout. The view is inflated
        // without being attached, as RecyclerView requires.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_policy_layout, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bind(position: Int) {
            // Views are looked up on each bind, not cached in the holder.
            val spaceView = itemView.findViewById<View>(R.id.space_item_policy)
            val tvItemPolicy = itemView.findViewById<AppCompatTextView>(R.id.tv_item_policy)
            val item = listPolicy[position]
            // Parent entries carry a prefix and are shown without the leading space
            if (item.startsWith("TYPE:PARENT-")) {
                spaceView.isVisible = false
                // For example, "TYPE:PARENT-Terms" is shown as "Terms".
                tvItemPolicy.text = item.removePrefix("TYPE:PARENT-")
            } else {
                spaceView.isVisible = true
                tvItemPolicy.text = item
            }
        }
    }
}
