/*
 * Shows AI profile packs as cards, each with a pack number, a creation date and up to five preview
 * images. Packs that are not done also show a live countdown to the end of their purchased period.
 * The adapter owns the array and replaces it through initList or updateItem. Each view holder runs
 * its own one-second timer on a Handler. The timer is stopped whenever the holder is rebound or
 * leaves the window, and restarted on attach. When a countdown reaches zero, the holder passes the
 * item to the callback's onUpdateItem so the owner can refresh it.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ProfilePackageItemBinding
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.onRecycleViewClick
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.formatDate

class AiProfilePackAdapter(
    val recycleView: RecyclerView,
    val context: Context,
    val type: String,
    private var list: Array<AiProfileLocal>,
    private val click: onRecycleViewClick,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    /**
     * Uses the item id as the view type, so RecyclerView only hands a recycled holder to a row
     * whose item has the same id.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initList(list: Array<AiProfileLocal>) {
        // Replaces the whole array, notifies the callback through onUpdate, then redraws every
        // row.
        this.list = list
        click.onUpdate()
        notifyDataSetChanged()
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
        val binding = ProfilePackageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ModelViewHolder(binding)
    }

    inner class ModelViewHolder(
        private val binding: ProfilePackageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bound to the looper of the thread that constructs the holder, so every timer tick runs
         * there.
         */
        private val handler = Handler()
        /**
         * Set only in bind for packs that are not done, and countdownActive is true exactly then,
         * so the attach listener reads it only after it has been set.
         */
        private lateinit var countdownRunnable: Runnable
        private var countdownActive = false

        init {
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Clearing first stops a second copy of the timer from being queued when the
                    // view is attached again.
                    handler.removeCallbacksAndMessages(null)
                    if (countdownActive) handler.post(countdownRunnable)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Stops the timer while the row is off screen; nothing runs again until the
                    // row is attached or rebound.
                    handler.removeCallbacksAndMessages(null)
                }
            })
        }

        // Shows the time left of the purchased period and re-posts itself every second until it ends.
        @SuppressLint("SetTextI18n")
        private fun bindLambda(
            data: AiProfileLocal,
            holder: ModelViewHolder,
            adapter: AiProfilePackAdapter
        ) {
            val createdAtMillis = data.created_at * 1000L
            // Any option other than "hour" or "day" counts as one hour.
            val duration = when (data.purchased_option) {
                "hour" -> 60 * 60 * 1000L
                "day" -> 24 * 60 * 60 * 1000L
                else -> 60 * 60 * 1000L
            }
            val countTime = createdAtMillis + duration
            val currenTime = System.currentTimeMillis()

            // Example: created_at 1,000 with "hour" gives an end time of 4,600,000 ms. If the
            // clock reads 1,600,000, t is 3,000,000 ms, which is 0 hours, 50 minutes and 0
            // seconds, shown as "0:50:0" because the parts are not zero-padded.
            val t = countTime - currenTime
            if (t > 0) {
                val hours = (t / (1000 * 60 * 60)).toInt()
                val minutes = ((t / (1000 * 60)) % 60).toInt()
                val seconds = ((t / 1000) % 60).toInt()

                holder.binding.timing.text = "$hours:$minutes:$seconds"

                val countdownInterval = 1000L
                // Posts the same runnable again, which calls this method, so the timer ticks once
                // a second while time remains.
                holder.handler.postDelayed(holder.countdownRunnable, countdownInterval)
            } else {
                // Clearing the flag keeps the attach listener from restarting an expired timer,
                // and no further post is made.
                holder.countdownActive = false
                holder.binding.timing.text = "00:00:00"
                holder.binding.progressOverlay.show()
                // Hands the expired item to the owner; this method does not change the row's data
                // itself.
                adapter.click.onUpdateItem(data)
            }
        }

        @SuppressLint("StringFormatInvalid", "SetTextI18n")
        fun bind(
            data: AiProfileLocal,
            position: Int
        ) {
            // Drops any tick still queued for the item this holder showed before, so an old
            // countdown cannot write into the new row.
            handler.removeCallbacksAndMessages(null)
            countdownActive = data.status != "done"
            if (data.status == "done") {
                // A finished pack with at most one remote image keeps the overlay and hides the
                // image count.
                if (data.remoteImages.size <= 1) {
                    binding.progressOverlay.show()
                    binding.numberContainer.hide()
                } else {
                    binding.progressOverlay.hide()
                    binding.numberContainer.show()
                }
                binding.bgContainer.background =
                    context.getDrawable(R.drawable.gradient_button_footer_bg)
                binding.imageNotReady.hide()

            } else {
                // A new runnable is captured on each bind so the ticks use this item's data. Its
                // first run comes on a later looper pass and overwrites the created time set
                // below.
                countdownRunnable = Runnable { bindLambda(data, this, this@AiProfilePackAdapter) }
                handler.post(countdownRunnable)
                binding.bgContainer.background =
                    context.getDrawable(R.drawable.bg_corner12_solidwhite)
                binding.imageNotReady.show()
                binding.timing.text =
                    CommonUtils.formatDate(data.created_at, "HH:mm:ss")
            }
            // The pack number is the 1-based row position.
            binding.profilePack.text = context.getString(R.string.profile_pack, "${position + 1}")
            binding.date.text = CommonUtils.formatDate(data.created_at, "MMM d, yyyy")

            // Taps are ignored until the pack has remote images. A tap passes the adapter's
            // current array and the position captured at bind time.
            binding.bgContainer.setOnSingleClickListener {
                if (data.remoteImages.isNotEmpty()) click.onClick(
                    list,
                    position,
                    list[position]
                )
            }

            // Previews load only when there are two or more images. The first five fill img1 to
            // img5 in order; the rest count toward the number shown but are not displayed.
            if (data.remoteImages.size > 1) {
                binding.numberImage.text = "${data.remoteImages.size}"
                for (it in 0 until data.remoteImages.size) {
                    if (it < 5) {
                        val view = when (it) {
                            0 -> binding.img1
                            1 -> binding.img2
                            2 -> binding.img3
                            3 -> binding.img4
                            else -> binding.img5
                        }
                        // Caches source and resized images on disk and decodes without alpha,
                        // which halves the memory per pixel. Each image is requested at 300 by
                        // 300, with a half-size thumbnail shown first.
                        val options = RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .format(DecodeFormat.PREFER_RGB_565)
                        Glide.with(context)
                            .load(data.remoteImages[it])
                            .thumbnail(0.5f)
                            .encodeQuality(60)
                            .override(300,300)
                            .apply(options)
                            .placeholder(R.drawable.nophotos)
                            .error(R.drawable.nophotos)
                            .centerInside()
                            .into(view)
                    }
                }
            } else if (data.images.isNotEmpty()) {
                for (it in data.images.indices) {
                    if (it < 5) {
                        val view = when (it) {
                            0 -> binding.img1
                            1 -> binding.img2
                            2 -> binding.img3
                            3 -> binding.img4
                            else -> binding.img5
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Empties Glide's entire in-memory cache each time any row leaves the window, not only
        // this row's images.
        Glide.get(context).clearMemory()

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        Glide.get(context).clearMemory()
    }

    /**
     * Overwrites one entry in place and redraws only that row; position must lie inside the array.
     */
    fun updateItem(position: Int, aiprofileLocal: AiProfileLocal) {
        list[position] = aiprofileLocal
        notifyItemChanged(position)
    }
}
