/*
 * Shows video history entries in a RecyclerView, where each null entry becomes a native ad slot
 * and each non-null entry shows a file's name, duration and first-frame thumbnail. getItemViewType
 * maps null to ADS, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes
 * the position or model to the holder. Ad holders share two native ad objects that are created
 * lazily and kept for the adapter's lifetime. History holders cancel their previous load and reset
 * their views, then launch a coroutine that reads metadata and grabs a frame, while clicks go to
 * the listener.
 */
package com.brivaza.global.alledor.ui.main.history.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ItemAdsBinding
import com.brivaza.global.alledor.databinding.ItemHistoryVideoLayoutBinding
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.util.callback.OnClickItemRecyclerListener
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.ads.AdsUtils
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryVideoAdapter(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val list: ArrayList<VideoHistoryModel?>,
    private val listener: OnClickItemRecyclerListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Any value other than the default type from super.getItemViewType works, because that
         * default is 0.
         */
        private const val ADS = 1
    }

    /**
     * Both ad objects are held by the adapter rather than by a holder, so scrolling an ad slot
     * back into view reuses the loaded ad instead of requesting a new one.
     */
    private var native1: NativeAds<*>? = null
    private var native2: NativeAds<*>? = null

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            null -> ADS
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryViewHolder) {
            // The non-null assertion holds because a null entry is always typed ADS and gets an
            // AdsViewHolder.
            holder.bind(list[position]!!, position)
        } else if (holder is AdsViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADS) {
            // Inflate layout cho item_ads
            val binding =
                ItemAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdsViewHolder(binding)
        } else {
            // ViewHolder cho view history
            val binding = ItemHistoryVideoLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HistoryViewHolder(binding)
        }
    }

    inner class AdsViewHolder(private val binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Logic hiển thị quảng cáo dựa trên vị trí
            if ((position - 1) % 10 == 0) {
                if (native1 == null) {
                    native1 = AdsUtils.loadNativeAds(
                        activity,
                        null,
                        "ID_Native_History",
                        object : LoadAdsCallback() {})
                }
                native1?.showAds(binding.root)
            } else if ((position - 9) % 10 == 0) {
                if (native2 == null) {
                    native2 = AdsUtils.loadNativeAds(
                        activity,
                        null,
                        "ID_Native_History",
                        object : LoadAdsCallback() {})
                }
                native2?.showAds(binding.root)
            }
        }
    }

    inner class HistoryViewHolder(private val binding: ItemHistoryVideoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var loadJob: Job? = null

        fun bind(data: VideoHistoryModel, position: Int) {
            val file = File(data.path)
            // bindingAdapterPosition is read when the click happens, not when binding, so the
            // reported index stays correct after items move.
            binding.tvPlayVideoItem.setOnSingleClickListener {
                listener.onClick(
                    bindingAdapterPosition,
                    binding.cardviewItemVideoHistory
                )
            }
            binding.tvNameVideoItem.text = file.name
            // A recycled holder may still have a job for its previous file. Without cancelling it
            // and clearing the views, an old duration or thumbnail could land on the new row.
            loadJob?.cancel()
            binding.tvDurationVideoItem.text = ""
            Glide.with(itemView).clear(binding.imgThumbVideoItem)
            binding.imgThumbVideoItem.setImageResource(R.drawable.nophotos)
            if (file.exists()) {
                // Opening the source and reading metadata run on the main thread here, and only
                // the frame grab is moved to Dispatchers.Default.
                loadJob = lifecycleScope.launch(Dispatchers.Main) {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(data.path)
                        // lấy durations
                        val time =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        if (time != null) {

                            // For a duration of 125000 ms, this gives 2 minutes and 125 % 60 = 5
                            // seconds, shown as "02:05". Minutes are not wrapped, so 3725000 ms
                            // shows as "62:05".
                            val timeInMillisecond = time.toLong()
                            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillisecond)
                            val seconds =
                                TimeUnit.MILLISECONDS.toSeconds(timeInMillisecond) % 60
                            binding.tvDurationVideoItem.text = "%02d:%02d".format(minutes, seconds)
                        }
                        // loadimage
                        val thumbnail: Bitmap? = withContext(Dispatchers.Default) {
                            try {
                                // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest
                                // the start. A failure here gives a null bitmap instead of
                                // aborting the duration already set.
                                retriever.getFrameAtTime(
                                    0,
                                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                )
                            } catch (e: Exception) {
                                null
                            }
                        }
                        // The request is tied to itemView, so the Glide clear call during the next
                        // bind on this holder cancels it.
                        Glide.with(itemView)
                            .load(thumbnail)
                            .placeholder(R.drawable.nophotos)
                            .into(binding.imgThumbVideoItem)
                    } catch (e: Exception) {
                        // An unreadable file keeps the empty duration and the placeholder.
                    } finally {
                        // Released only after the frame grab has finished with the retriever.
                        retriever.release()
                    }
                }
            }
        }
    }
}
