/*
 * Binds a list of remote images as cards, each with its prompt text and a thumbnail, using one
 * view type for every row. Taps go to HomeRecyclerViewClick with the whole list, the position and
 * the tapped view, so the receiver looks up the item itself.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ItemModelLayoutBinding
import com.brivaza.global.alledor.domain.entity.remote.ImageRemote
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.HomeRecyclerViewClick

class ChildHomeAdapter(
    val context: Context,
    val type: String,
    private val list: List<ImageRemote>,
    private val click: HomeRecyclerViewClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            holder.bind(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ModelViewHolder(
        ItemModelLayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    inner class ModelViewHolder(private val binding: ItemModelLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ImageRemote, position: Int) {
            binding.cardViewHomeItem.setOnSingleClickListener {
                // The position is captured at bind time and indexes the same list that is passed
                // along.
                click.onClick(list, position, it)
            }
            binding.textItem.text = data.prompt
            // An exception while starting the image load is discarded. The prompt text set above
            // stays, and binding does not fail.
            try {
                // Requests a 200 by 200 pixel image, re-encoded at quality 70 for the cache, and
                // keeps both the source and the resized result on disk. nophotos shows while
                // loading and on failure.
                Glide.with(context)
                    .load(data.urlImage)
                    .override(200, 200)
                    .encodeQuality(70)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.nophotos)
                    .error(R.drawable.nophotos)
                    .into(binding.imgItem)
            } catch (e: Exception) {
            }

        }
    }
}
