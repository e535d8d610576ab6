/*
 * Shows a list of suggested music tracks, each row with a name, a duration and an add button, and
 * places native ads inside some rows. The first time a row is bound, its duration is read from the
 * track URL on a background thread and cached in Hawk under that URL, so later binds show it at
 * once. Tapping a row records it through updatePosition, which rebinds the old and new rows so
 * only the selected one shows the done icon, and then reports the position to the click listener.
 * playMusic releases the previous MediaPlayer before preparing and starting a new one.
 */
package com.brivaza.global.alledor.ui.main.video.adapter

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.OnClickMusicSuggestListener
import com.brinedor.ads.AdsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

class MusicSuggestAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val activity: Activity,
    private val listMusic: Array<SuggestRemote>,
    private val click: OnClickMusicSuggestListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val NORMAL = 0
        const val ADS = 100
    }

    private var native1: NativeAds<*>? = null
    private var native2: NativeAds<*>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_music_suggest_layout, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return listMusic.size
    }

    private var currentClick: Int = -1

    /**
     * Stores the new index first, then refreshes both the new and the previous row, so the done
     * icon moves from one to the other.
     */
    fun updatePosition(position: Int) {
        val pos = currentClick
        currentClick = position
        notifyItemChanged(currentClick)
        notifyItemChanged(pos)
    }

    /**
     * Holds the player from the latest playMusic call that prepared successfully.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * prepare() is synchronous, so this call blocks the calling thread until the URL's data is
     * ready.
     */
    fun playMusic(url: String) {
        // Errors while stopping the old player are printed and ignored, so a new player is still
        // created.
        try {
            mediaPlayer?.apply {
                stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val player = MediaPlayer()
        try {
            player.apply {
                setDataSource(url)
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
            return
        }
        player.start()
        mediaPlayer = player
    }

    /**
     * Converts milliseconds to minutes and seconds, e.g. 125000 gives 125 s and "02:05"; minutes
     * are not wrapped at 60.
     */
    private fun formatDuration(duration: Int): String {
        val seconds = duration / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(listMusic[position], position)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: SuggestRemote, position: Int) {
            val title = itemView.findViewById<AppCompatTextView>(R.id.tv_music_name)
            val duration = itemView.findViewById<AppCompatTextView>(R.id.tv_music_duration)
            val btnAdd = itemView.findViewById<AppCompatImageView>(R.id.img_download_music)
            val adsContainer = itemView.findViewById<FrameLayout>(R.id.ads_container_music_suggest)
            // Ad rows are position 1 and then 13, 25, 37 and every twelfth row after; other rows
            // hide the container because recycled views may still have it shown.
            if (position == 1 || position > 12 && (position - 1 - 12) % 12 == 0) {
                adsContainer.show()
                native1 = AdsUtils.loadNativeAds(
                    activity,
                    null,
                    "ID_Native_Music_Suggestion",
                    object : LoadAdsCallback() {
                        override fun onLoadFailed(message: String?) {
                            super.onLoadFailed(message)
                        }
                    })
                native1?.showAds(adsContainer)
            } else {
                adsContainer.hide()
            }
            title.text = data.type
            // The tag records which URL this recycled view shows, so the background result can be
            // matched to it.
            duration.tag = data.suggest
            // A cached formatted duration for this URL skips the metadata read.
            val value = Hawk.get<String?>(data.suggest, null)
            if (value != null) {
                duration.text = value
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Read the track duration once in the background, show it and cache it
                    val def = async(Dispatchers.IO) {
                        val mmr = MediaMetadataRetriever()
                        try {
                            // Yields the duration in milliseconds as text, or null when there is
                            // none; any failure yields "0", so the row shows 00:00 and that value
                            // is cached too.
                            mmr.setDataSource(data.suggest, HashMap())
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        } catch (e: Exception) {
                            "0"
                        } finally {
                            mmr.release()
                        }
                    }
                    // If the view was rebound to another track during the read, its text is left
                    // alone, but the result is still cached.
                    if (duration.tag == data.suggest) {
                        duration.text = formatDuration(def.await()?.toInt() ?: 0)
                    }
                    Hawk.put(
                        data.suggest, formatDuration(def.await()?.toInt() ?: 0)
                    )
                }
            }
            // Only the row matching currentClick gets the done icon, and every other row is reset
            // to the add icon.
            if (currentClick == position) {
                btnAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_done_edit))
            } else {
                btnAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_add))
            }
            // The click captures the position from bind time and updates the selection before the
            // listener is told.
            itemView.setOnSingleClickListener {
                updatePosition(position)
                click.onItemClick(position)
            }
            btnAdd.setOnSingleClickListener {
                click.onDownloadMusic(data)
            }
        }
    }
}
