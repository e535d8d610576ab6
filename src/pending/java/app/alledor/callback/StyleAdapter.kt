/*
 * Binds a list of style items into a RecyclerView in one of three fixed modes chosen by the
 * constructor. Mode 0 shows StyleImgToImgItem cards with a premium badge, mode 1 shows
 * StyleBraraRelItem cards from their gif, and mode 2 mixes StyleImgToImgItem rows with ad slots
 * for null entries. The viewType field steers getItemViewType, onCreateViewHolder and
 * onBindViewHolder alike, so all three must agree on the holder type per mode. Clicks go to
 * listeners built from the adapter, the item and its position.
 */
package app.alledor.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ads.RemoteConfigRepository
import telverel.TrackSelectionAdapter
import app.holder.ObjectHolder
import app.image.CacheStrategy

import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.google.android.material.appbar.b_2
import com.mbridge.msdk.config.dynamic.baseview.cusview.a_2
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import app.ui.binding.AdsBannerSliderBinding
import app.ui.binding.TrendingStyleItemBinding

import app.style.CardHolder
import app.ui.binding.Day7Binding

import app.ui.trending.AdViewHolder
import app.ui.trending.ImageItemViewHolder

class StyleAdapter : TrackSelectionAdapter {

    @JvmField
    val viewType: Int
    /**
     * Holds the b_2 or ObjectHolder given to the constructor, so its type is Any.
     */
    @JvmField
    val callback: Any

    /**
     * Any Byte value selects mode 1; only the presence of the argument matters.
     */
    constructor(context: Context, listItem: List<*>, callback: b_2, type: Byte) : super(context, listItem) {
        this.callback = callback
        viewType = 1
    }

    constructor(context: Context, listItem: List<*>, callback: b_2) : super(context, listItem) {
        this.callback = callback
        viewType = 0
    }

    constructor(context: Context, listItem: List<*>, callback: ObjectHolder) : super(context, listItem) {
        this.callback = callback
        viewType = 2
    }

    /**
     * Only mode 2 has two row kinds: a null item gives 1 (ad slot) and any other item gives 0.
     * Modes 0 and 1 leave the choice to the superclass.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // null entries are shown as ad slots
            2 -> {
                val newObjType = items[position]
                when (newObjType) {
                    null -> 1
                    else -> 0
                }
            }

            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The outer when tests the field this.viewType, while the inner one tests the parameter
        // viewType that comes from getItemViewType. Modes 0 and 1 inflate the same Day7Binding but
        // wrap it in different holders, which onBindViewHolder then checks with is.
        return when (this.viewType) {

            0 -> {
                val binding: Day7Binding =
                    Day7Binding.inflate(LayoutInflater.from(host as Context?), parent)
                PlaceholderViewHolder(this, binding)
            }

            1 -> {
                val binding: Day7Binding =
                    Day7Binding.inflate(LayoutInflater.from(host as Context?), parent)
                CardHolder(this, binding)
            }

            else -> {
                val context = host as Context?
                when (viewType) {
                    1 -> {
                        val binding = AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent)
                        AdViewHolder(this, binding)
                    }
                    else -> {
                        val binding = TrendingStyleItemBinding.inflate(LayoutInflater.from(context), parent)
                        ImageItemViewHolder(this, binding)
                    }
                }
            }
        }
    }

    /**
     * Each branch returns early when the holder is not the type its mode creates or the item at
     * position is null. An item of another class makes the as cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                if (holder !is PlaceholderViewHolder) return
                val style = items[position] as StyleImgToImgItem? ?: return
                val binding = holder.binding
                val adapter = holder.adapter
                val context = adapter.host as Context

                Glide.with(context)
                    .load(style.full)
                    .override(binding.ivStyle.width, binding.ivStyle.height)
                    .b().L()
                    .f(CacheStrategy.DEFAULT)
                    .v(false).i()
                    .n(R.drawable.nophotos)
                    .h(R.drawable.nophotos)
                    .into(binding.ivStyle)

                // A new RemoteConfigRepository is created on each bind and asked by style name, so
                // the badge follows that lookup rather than a field of the item.
                val isPro = RemoteConfigRepository().isCustomStylePremium(style.name)
                binding.ivPremium.visibility = if (isPro) View.VISIBLE else View.GONE

                // The last argument passes the mode number to the listener: 0 here and 1 in mode
                // 1.
                binding.rootView.setOnClickListener(ItemClickListener(adapter, style, position, 0))
            }

            1 -> {
                if (holder !is CardHolder) return
                val data = items[position] as StyleBraraRelItem? ?: return
                val binding = holder.binding
                val adapter = holder.adapter
                val context = adapter.host as Context
                Glide.with(context)
                    .k()
                    .load(data.gif).override(binding.ivStyle.width, binding.ivStyle.height)
                    .b().L()
                    .f(CacheStrategy.DEFAULT)
                    .v(false).i()
                    .n(R.drawable.nophotos)
                    .h(R.drawable.nophotos)
                    .into(binding.ivStyle)

                f_2.H(binding.ivPremium)

                binding.rootView.setOnClickListener(ItemClickListener(adapter, data, position, 1))
            }

            else -> {
                when {
                    holder is ImageItemViewHolder -> {
                        val data = items[position] as StyleImgToImgItem? ?: return

                        val binding = holder.binding
                        val adapter = holder.adapter
                        val context = adapter.host as Context
                        binding.styleName.text = data.name

                        Glide.with(context).load(data.basic)
                            .override(binding.avatar.width, binding.avatar.width)
                            .b().L()
                            .f(CacheStrategy.DEFAULT)
                            .i().v(false)
                            .n(R.drawable.nophotos)
                            .h(R.drawable.nophotos)
                            .into(binding.avatar)

                        // The thumbnail is requested at a fixed 1000 by 1000, while the other
                        // loads use the target view's size as read at bind time.
                        Glide.with(context).load(data.full)
                            .override(1000, 1000)
                            .b().L()
                            .f(CacheStrategy.DEFAULT)
                            .i().v(false)
                            .n(R.drawable.nophotos)
                            .h(R.drawable.nophotos)
                            .into(binding.thumbnail)

                        binding.rootCard.setOnClickListener(a_2(adapter, data, position))
                    }

                    holder is AdViewHolder -> {
                        // ad slots have no item data to bind
                    }
                }
            }
        }
    }
}
