/*
 * Shows a list of style items in a RecyclerView, where each position becomes an ad slot, a plain
 * GIF card, a pending card or a failed card. getItemViewType sorts each position by whether it is
 * null, by isEnableGif and by isFail. onCreateViewHolder then combines that view type with style
 * to pick a layout, and onBindViewHolder fills the layout by holder class and sends taps to
 * Callback. Each pending card runs its own countdown coroutine, kept in its holder's job field.
 * That coroutine is cancelled when the card is bound again, when its video becomes available and
 * when the holder is recycled. The list is only read here, never changed.
 */
package com.brivaza.global.alledor.ui.main.videonew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.LayoutItemAdsBannerSliderBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleBraraRelBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleLandscapeBraraRelBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleLoadingFailBraraRelBinding
import com.brivaza.global.alledor.databinding.LayoutItemStyleLoadingBraraRelBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every callback reads listItemStyle by index, so the position handed to Callback is the adapter
 * position at bind time. style chooses between the grid layouts (COLUMN_GRID) and the landscape
 * layout, and isEnableGif turns on the pending and failed cards only in grid style.
 */
class ListStyleItemVideoAdapter(
    private val context: Context,
    private val listItemStyle: List<StyleBraraRelItem?>,
    private val style: Int,
    private val isEnableGif: Boolean,
    private val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * COLUMN_GRID is compared with style and is not a view type; the other three are the values
     * getItemViewType returns.
     */
    companion object {
        private const val COLUMN_GRID = 0
        private const val VIEW_TYPE_ADS = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_LOAD_FAIL = 3
    }

    /**
     * Null entries count too, because each one holds a position for an ad slot.
     */
    override fun getItemCount(): Int {
        return listItemStyle.size
    }

    /**
     * Stops a pending card's countdown when its holder is recycled, so the loop no longer writes
     * to a view that is about to show another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ListStyleItemLoadingViewHolder) {
            holder.job?.cancel()
            holder.job = null
        }
    }

    /**
     * A null entry marks an ad slot. With GIFs enabled, an item whose isFail is false is pending
     * or finished, and any other item is failed. With GIFs disabled, every real item also gets
     * VIEW_TYPE_LOAD_FAIL, and onCreateViewHolder then chooses by style.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            listItemStyle[position] == null -> VIEW_TYPE_ADS
            isEnableGif && listItemStyle[position]?.isFail == false -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_LOAD_FAIL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_ADS -> {
                AdsViewHolder(
                    LayoutItemAdsBannerSliderBinding.inflate(inflater, parent).root
                )
            }

            else -> {
                // Order matters here: with GIFs disabled, the grid check wins before viewType is
                // looked at, and any non-grid style gets the landscape layout whatever its view
                // type.
                when {
                    style == COLUMN_GRID && !isEnableGif -> ListStyleItemViewHolder(
                        LayoutItemStyleBraraRelBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )

                    style == COLUMN_GRID && viewType == VIEW_TYPE_LOADING -> ListStyleItemLoadingViewHolder(
                        LayoutItemStyleLoadingBraraRelBinding.inflate(
                            inflater,
                            parent,
                            false
                        ),
                        this@ListStyleItemVideoAdapter
                    )

                    style == COLUMN_GRID && viewType == VIEW_TYPE_LOAD_FAIL -> ListStyleItemLoadFailViewHolder(
                        LayoutItemStyleLoadingFailBraraRelBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )

                    else -> ListStyleItemLandscapeViewHolder(
                        LayoutItemStyleLandscapeBraraRelBinding.inflate(
                            inflater,
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Chooses the branch by the holder class that onCreateViewHolder created; a null item skips
     * binding, and the ad holder has no branch at all.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListStyleItemViewHolder -> {
                listItemStyle[position]?.let { item ->
                    holder.binding.apply {
                        tvStyle.text = item.name
                        root.apply {
                            Glide.with(context)
                                .asGif()
                                .load(item.gif)
                                .dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .apply(RequestOptions().centerCrop())
                                .into(imageView)

                            // On a plain grid card the whole card opens a preview rather than
                            // selecting the item.
                            setOnSingleClickListener {
                                callback.onItemPreview(item, position)
                            }
                        }
                    }
                }
            }

            is ListStyleItemLoadingViewHolder -> {
                listItemStyle[position]?.let { item ->
                    holder.binding.apply {
                        // No video yet: show the blurred preview and the estimated remaining time
                        if (item.video.isBlank()) {
                            clLoading.show()
                            Glide.with(root.context)
                                .asGif()
                                .load(item.gif)
                                .apply(RequestOptions().centerCrop())
                                .apply(RequestOptions.bitmapTransform(BlurTransformation()))
                                .into(imageView)

                            val lifecycleOwner = root.findViewTreeLifecycleOwner() ?: (context as? LifecycleOwner)
                            // Without a view-tree lifecycle owner, the adapter context's lifecycle is
                            // used. Without either, the fallback scope is bound to no lifecycle,
                            // and only the cancel through holder.job stops it. Main
                            // is needed because the callbacks write to tvEstimate.
                            val scope = lifecycleOwner?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)

                            // If a holder that is still pending is bound again, this cancel keeps
                            // a second loop from writing to the same tvEstimate.
                            holder.job?.cancel()

                            // Keeping the job on the holder gives each visible pending card its
                            // own countdown, so recycling one card stops only that card's loop.
                            holder.job = scope.launch {
                                holder.simulateProgress(
                                    onProgress = { percent, secondsLeft ->
                                        tvEstimate.text= context.getString(R.string.estimated_completion_seconds, secondsLeft)
                                    },
                                    onFinished = {
                                        tvEstimate.text= context.getString(R.string.estimated_completion_seconds, 0)
                                    }
                                )
                            }

                        } else {
                            // Once a video exists, the countdown stops, the loading overlay hides
                            // and gifOutput replaces the blurred preview.
                            holder.job?.cancel()
                            holder.job = null
                            clLoading.hide()
                            Glide.with(root.context)
                                .asGif()
                                .load(item.gifOutput)
                                .apply(RequestOptions().centerCrop())
                                .into(imageView)
                        }

                        root.apply {
                            setOnSingleClickListener {
                                // item is captured when the card is bound, so tapping a card that
                                // is still pending does nothing until the list entry has a video
                                // and the card is bound again.
                                if (item.video.isNotBlank()) {
                                    callback.onItemSelected(item, position)
                                }
                            }
                        }
                    }
                }
            }

            is ListStyleItemLoadFailViewHolder -> {
                listItemStyle[position]?.let { item ->
                    holder.binding.apply {
                        Glide.with(root.context)
                            .asGif()
                            .load(item.gif)
                            .apply(RequestOptions().centerCrop())
                            .apply(RequestOptions.bitmapTransform(BlurTransformation()))
                            .into(imageView)

                        // On a failed card only tvCheckit reacts, and its tap goes to
                        // onItemSelected, the same callback a finished card uses.
                        tvCheckit.setOnSingleClickListener {
                            callback.onItemSelected(item, position)
                        }
                    }
                }
            }

            is ListStyleItemLandscapeViewHolder -> {
                listItemStyle[position]?.let { item ->
                    holder.binding.apply {
                        tvStyle.text = item.name
                        root.apply {
                            Glide.with(context)
                                .asGif()
                                .dontTransform()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .skipMemoryCache(false)
                                .apply(RequestOptions().centerCrop())
                                .load(item.gif)
                                .into(imageView)

                            setOnSingleClickListener {
                                // Landscape cards behave like plain grid cards: a tap anywhere on
                                // the card opens a preview.
                                callback.onItemPreview(item, position)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class ListStyleItemViewHolder(val binding: LayoutItemStyleBraraRelBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ListStyleItemLandscapeViewHolder(val binding: LayoutItemStyleLandscapeBraraRelBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds pending and finished cards in grid style with GIFs enabled, and carries the countdown
     * coroutine so the adapter can cancel it card by card.
     */
    inner class ListStyleItemLoadingViewHolder(
        val binding: LayoutItemStyleLoadingBraraRelBinding,
        private val adapter: ListStyleItemVideoAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the adapter writes this field: each pending bind replaces it, and a finished bind
         * or a recycle sets it to null.
         */
        var job: Job? = null

        // Counts an estimated progress up to 99 percent in 10-second steps
        suspend fun simulateProgress(
            onProgress: (percent: Int, secondsLeft: Int) -> Unit,
            onFinished: () -> Unit
        ) {
            // The upper bound is exclusive, so totalSeconds is 300 to 420 and steps is 30 to 42.
            val totalSeconds = Random.nextInt(300, 421)
            val stepSeconds = 10
            val steps = totalSeconds / stepSeconds

            // The upper bound is exclusive, so the start is 80 to 85 percent.
            val startPercent = Random.nextInt(80, 86)
            val endPercent = 99
            var currentPercent = startPercent

            // At most 19 points are spread over at least 30 steps, so this is always below 1; for
            // example, a start of 80 with 35 steps gives 19/35, about 0.54.
            val percentStep = (endPercent - startPercent).toFloat() / steps

            // A cancelled job stops at the next delay, since delay is cancellable.
            repeat(steps) {
                // The remaining time comes from the percent, not from totalSeconds: at 80 percent
                // it reports 190 seconds.
                val secondsLeft = (endPercent - currentPercent) * stepSeconds
                onProgress(currentPercent, secondsLeft)

                delay(stepSeconds * 1000L)

                // toInt drops the fraction to 0, so coerceAtLeast makes each step add exactly 1
                // point. Starting at 80, the loop reaches 99 after 19 delays, or 190 seconds,
                // which matches the first estimate.
                currentPercent += percentStep.toInt().coerceAtLeast(1)

                // Reaching 99 leaves the function through return, before repeat runs out of steps.
                if (currentPercent >= endPercent) {
                    currentPercent = endPercent
                    return
                }
            }

            onFinished()
        }
    }

    inner class ListStyleItemLoadFailViewHolder(val binding: LayoutItemStyleLoadingFailBraraRelBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * onBindViewHolder has no branch for this holder, so the inflated banner layout is shown as it
     * is.
     */
    inner class AdsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * onItemPreview serves plain grid and landscape cards, and onItemSelected serves finished
     * pending cards and the failed card's tvCheckit.
     */
    interface Callback {
        fun onItemSelected(item: StyleBraraRelItem, position: Int)
        fun onItemPreview(item: StyleBraraRelItem, position: Int)
    }
}
