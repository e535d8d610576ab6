/*
 * Shows ImageModel entries as RecyclerView rows marked verified by a green stroke, a tick icon and
 * a verified background. onBindViewHolder passes the item at each position to
 * ModelViewHolder.bind, which decodes the file at the model's path into a bitmap and loads it
 * through Glide. Every row uses the same layout whatever its view type.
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

class VerifiedImagesAdapter(
    val context: Context,
    val type: String,
    private val list: MutableList<ImageModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // RecyclerView consults this only when stable ids are enabled on the adapter.
        return list[position].id
    }

    override fun getItemViewType(position: Int): Int {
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

        fun bind(image: ImageModel, position: Int) {
            // A missing or undecodable file gives a null bitmap, which ends up as the nophotos
            // drawable set for both placeholder and error.
            val bitmap = BitmapFactory.decodeFile(image.path)
            binding.container.setStrokeColor(Color.parseColor("#4BAE4F"))
            binding.status.setImageDrawable(context.getDrawable(R.drawable.tick_circle))
            binding.srcImage.background =  context.getDrawable(R.drawable.bg_verified_image)

            val options1 = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
            // Unlike the unverified rows, there is no size override or crop here;
            // encodeQuality(60) applies when Glide writes the transformed resource to its disk
            // cache.
            Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .encodeQuality(60)
                .apply(options1)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.srcImage)
        }
    }
}
