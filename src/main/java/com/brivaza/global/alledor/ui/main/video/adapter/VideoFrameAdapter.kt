/*
 * Binds one row per current image, labelling it "Frame #n" with n = position + 1 and giving it a
 * horizontal child list built from the matching AlleDor entry. listArt is read at the same
 * position as listCurrentImage, so it needs at least as many entries. Each child adapter gets the
 * row position and the shared listener, so taps inside a row can be reported for that frame.
 */
package com.brivaza.global.alledor.ui.main.video.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.domain.entity.remote.Image
import com.brivaza.global.alledor.util.callback.OnClickFrameVideoListener

import java.util.Random

class VideoFrameAdapter(
    val context: Context,
    val activity: Activity,
    private val listArt: List<AlleDor>,
    private val listCurrentImage: List<String>,
    val listener: OnClickFrameVideoListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_frame_video_edit_layout, parent, false)
        return ModelViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // The row count comes from the current images, not from listArt.
        return listCurrentImage.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ModelViewHolder) {
            holder.bind(listArt[position], listCurrentImage[position], position)
        }
    }

    inner class ModelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(data: AlleDor, currentImage: String, @SuppressLint("RecyclerView") position: Int) {
            val tvFrame = itemView.findViewById<AppCompatTextView>(R.id.tv_frame_number_edit_video)
            val recyclerListFrame = itemView.findViewById<RecyclerView>(R.id.recycler_frame_edit_video)
            tvFrame.text =
                "${context.getString(R.string.frame)} #${position + 1}"
            recyclerListFrame.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            // A new Random on each bind means a rebound row can show a different set of images.
            val random = Random()
            // Takes up to seven shuffled images, or fewer when data.data is shorter; for example,
            // four entries give four.
            val list = data.data.shuffled(random).take(7).toMutableList()
            // An Image built from the current image goes first, so the child list has at most
            // eight items with it at index 0.
            list.add(0, Image("", currentImage, ""))
            recyclerListFrame.adapter = ChildVideoFrameAdapter(itemView.context, position, list, listener)
        }
    }
}
