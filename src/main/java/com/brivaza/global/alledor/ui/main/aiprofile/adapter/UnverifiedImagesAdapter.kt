/*
 * Shows ImageModel entries as RecyclerView rows marked unverified by a red stroke and icon.
 * onBindViewHolder hands the item at each position to ModelViewHolder.bind, which decodes the file
 * at the model's path and passes the bitmap to Glide. The adapter reads the list it was given, so
 * a caller that changes that list calls updateItem to redraw the affected row.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentImageCheckStatusBinding
import com.brivaza.global.alledor.ui.main.aiprofile.model.ImageModel

@Suppress("DEPRECATION")
class UnverifiedImagesAdapter(
    val context: Context,
    val type: String,
    private val list: MutableList<ImageModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return list[position].id
    }

    override fun getItemViewType(position: Int): Int {
        // The id is narrowed to Int, keeping only its low 32 bits; onCreateViewHolder ignores
        // viewType, so every row gets the same layout.
        return list[position].id.toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            holder.bind(list[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            FragmentImageCheckStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModelViewHolder(binding)
    }

    @SuppressLint("CheckResult")
    inner class ModelViewHolder(private val binding: FragmentImageCheckStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(image: ImageModel, position: Int) {
            // decodeFile yields null for a missing or undecodable file; since placeholder and
            // error are both nophotos, such rows show that drawable.
            val bitmap = BitmapFactory.decodeFile(image.path)
            binding.container.setStrokeColor(Color.parseColor("#F44336"))
            binding.status.setImageDrawable(context.getDrawable(R.drawable.ic_unverified))

            val options1 = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
            // Glide scales the bitmap to a 500 by 500 target, center-cropped, and caches that
            // result on disk while skipping the memory cache.
            Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .override(500)
                .apply(options1)
                .centerCrop()
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.srcImage)
        }
    }

    fun updateItem(position: Int) {
        notifyItemChanged(position)
    }
}
