/*
 * Shows image paths as RecyclerView rows, loading each path into its row with Glide. Taps go to
 * the callback's onClickImage along with the whole array, the row position and that path. The
 * array is fixed when the adapter is built, and no method here replaces it.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ItemProfilePackImageBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.onRecycleViewClick

class DetailAiProfilePackAdapter(
    val context: Context,
    val type: String,
    private val list: Array<String>,
    private val click: onRecycleViewClick,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Parses the path string itself as a Long.
        return list[position].toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a holder is only reused for that same
        // position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            holder.bind(
                list[position],
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemProfilePackImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ModelViewHolder(binding)
    }

    inner class ModelViewHolder(
        private val binding: ItemProfilePackImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(imgPath: String, position: Int) {

            // Set again on each bind, replacing the listener left by the previous item.
            binding.imgHistoryItem.setOnSingleClickListener {
                click.onClickImage(list, position, list[position])
            }

            // Keeps source and transformed images on disk and decodes without alpha, using half
            // the memory per pixel of full ARGB.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)

            Glide.with(context)
                .load(imgPath)
                .encodeQuality(70)
                .apply(options)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.imgHistoryItem)
        }

    }



}
