/*
 * Shows history images in a RecyclerView list whose null entries stand for native ad slots.
 * getItemViewType sorts each position into an ad row or an image row, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the item or position to the holder. Image rows
 * load the file at the item's path with Glide and report clicks through the listener. Ad rows load
 * at most two native ad objects on first need; these are kept on the adapter and reused on every
 * later bind.
 */
package com.brivaza.global.alledor.ui.main.history.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ItemAdsBinding
import com.brivaza.global.alledor.databinding.ItemHistoryLayoutBinding
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.util.callback.OnClickItemRecyclerListener
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils
import java.io.File

class HistoryImageAdapter(
  val activity: Activity,
  private val list: ArrayList<ImageLocal?>,
  private val listener: OnClickItemRecyclerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * native1 fills ad slots at positions 2, 12, 22 and so on, and native2 fills 9, 19, 29 and so
   * on. Each stays null until its first slot is bound.
   */
  private var native1: NativeAds<*>? = null
  private var native2: NativeAds<*>? = null
  override fun getItemCount(): Int {
    return list.size
  }

  // A null entry in the list marks an ad slot
  override fun getItemViewType(position: Int): Int {
    return if (list[position] == null) ADS else super.getItemViewType(position)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int
  ): RecyclerView.ViewHolder {
    return if (viewType == ADS) {
      val binding =
        ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      AdsViewHolder(binding)
    } else {
      val binding = ItemHistoryLayoutBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
      )
      HistoryViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is HistoryViewHolder) {
      // The non-null assertion holds because getItemViewType sends every null entry to
      // AdsViewHolder.
      holder.bind(list[position]!!)
    } else if (holder is AdsViewHolder) {
      holder.bind(position)
    }
  }

  inner class HistoryViewHolder(private val binding: ItemHistoryLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ImageLocal) {
      binding.cardView.setOnSingleClickListener {
        // bindingAdapterPosition is read when the click happens, not when the row is bound.
        listener.onClick(
          bindingAdapterPosition,
          it
        )
      }
      val imgFile = File(data.path)
      if (imgFile.exists()) {
        Glide.with(itemView).load(imgFile).placeholder(R.drawable.nophotos)
          .into(binding.imgHistoryItem)
      } else {
        // Clearing first cancels any Glide load still pending from a recycled row, so that load
        // cannot later overwrite the placeholder set next.
        Glide.with(itemView).clear(binding.imgHistoryItem)
        binding.imgHistoryItem.setImageResource(R.drawable.nophotos)
      }
    }
  }

  inner class AdsViewHolder(private val binding: ItemAdsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
      when {
        (position - 2) % 10 == 0 -> {
          if (native1 == null) {
            native1 = AdsUtils.loadNativeAds(activity, null, "ID_Native_History", object : LoadAdsCallback() {
            })
          }
          native1?.showAds(binding.root)
        }
        (position - 9) % 10 == 0 -> {
          if (native2 == null) {
            native2 = AdsUtils.loadNativeAds(activity, null, "ID_Native_History", object : LoadAdsCallback() {
            })
          }
          native2?.showAds(binding.root)
        }
      }
    }
  }

  companion object {
    private const val ADS = 1
  }
}
