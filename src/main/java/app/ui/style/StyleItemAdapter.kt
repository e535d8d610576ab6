/*
 * Drives several different lists from one RecyclerView adapter class. The constructor that is used
 * fixes a mode in viewType, and every callback branches on that mode before it looks at the row's
 * view type. Mode 1 shows fashion categories, and each category row holds a nested mode 2
 * StyleItemAdapter over that category's styles. Modes 2 and 3 show style tiles, mode 4 shows
 * recent prompts, and mode 0 shows image-to-image cards whose click callback is stored in the
 * context field. Null entries in modes 1 to 3 become ad-banner placeholder rows, and in mode 0 the
 * attach, detach and recycle callbacks drive the card holder's bindItem and clearItem.
 */
package app.ui.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.databinding.LayoutItemStyleToolBinding
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment

import de.hdodenhof.circleimageview.CircleImageView

import app.alledor.coroutines.CallbackAdapter
import app.alledor.callback.ClickAction
import app.alledor.callback.PlaceholderHolder
import app.alledor.callback.SwitchLambda
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.feature.mixed.Holder
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.holder.ObjectHolder
import app.style.ui.ConstraintListViewHolder
import app.style.ui.ConstraintViewHolder
import app.style.ui.FashionItemViewHolder
import app.style.ui.GenericViewHolder
import app.style.ui.StyleItemClickListener
import app.style.ui.StyleItemSelectListener
import app.ui.binding.AdsBannerSliderBinding
import app.ui.binding.MoreStyleItemBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/**
 * The four fields are set only by the constructors, and their runtime types depend on the mode.
 * Each callback casts them according to viewType, so a list or listener of the wrong type fails
 * with ClassCastException when the row is created or bound.
 */
class StyleItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the adapter's mode, 0 to 4, chosen by the constructor. It is not the RecyclerView row
     * view type, which getItemViewType derives per row from this mode.
     */
    val viewType: Int
    /**
     * Holds a Context in modes 1 to 4. In mode 0 it holds the (StyleImgToImgItem) -> Unit click
     * callback, which onBindViewHolder casts back and invokes.
     */
    val context: Any
    val items : List<*>
    /**
     * Holds whichever listener object the constructor received, so its type depends on the mode;
     * in mode 0 it is an empty string.
     */
    var listener : Any

    /**
     * Category mode starts with an empty list, so it shows no rows while that list stays empty.
     */
    constructor(context: Context, fragment: AllStyleFashionFragment) {
        this.viewType = 1
        this.context = context
        this.items = ArrayList<String?>()
        this.listener = fragment
    }

    /**
     * Style-tile mode, which is also what each category row builds for its nested list.
     */
    constructor(context: Context, items: List<*>, listener: StyleItemClickListener) {
        this.viewType = 2
        this.context = context
        this.items = items
        this.listener = listener
    }

    constructor(context: Context, items: ArrayList<*>, listener: StyleItemSelectListener) {
        this.viewType = 3
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Recent-prompt mode; onBindViewHolder later reads the items as RecentPrompt entries.
     */
    constructor(context: Context, items: ArrayList<*>, listener: ObjectHolder){
        this.viewType = 4
        this.context = context
        this.items = items
        this.listener = listener
    }
    /**Img To Img*/
    constructor(callback: (StyleImgToImgItem) -> Unit) {
        // The callback is stored in context rather than listener, and items starts empty.
        this.viewType = 0
        this.context = callback
        this.items = ArrayList<String?>()
        this.listener = ""
        // Only this mode turns on stable ids, which getItemId supplies. RecyclerView accepts this
        // call only before the adapter has observers, that is, before it is attached to a list.
        setHasStableIds(true)
    }

    /**
     * Gives each row its view type. Mode 0 always gives 3001. Mode 1 gives 2 for a null entry and
     * 0 otherwise. Modes 2 and 3 give 1 for null and 0 otherwise, and mode 4 uses the default. For
     * example, a mode 2 list [null, item] yields [1, 0].
     */
    override fun getItemViewType(position: Int): Int{
        return when (viewType){
            0 -> 3001
            1 -> if(items[position] == null) 2 else 0
            2 -> if(items[position] == null) 1 else 0
            3 -> if(items[position] == null) 1 else 0
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Every mode counts all entries, null ones included, because null entries are shown as
     * placeholder rows.
     */
    override fun getItemCount(): Int {
        return when (viewType){
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            else -> items.size
        }
    }

    override fun getItemId(position: Int): Long {
        when (viewType){
            0 -> {
                // Mode 0 reads the entry as a StyleImgToImgItem. For example, id 7 gives 7, while
                // id 0 with name "A" and full "x" gives the hash of "A_x" as a Long. Other modes
                // get RecyclerView's default id.
                val item = items[position] as StyleImgToImgItem
                // An id of 0 means the item has none, so fall back to a hash of its content
                return item.id.toLong().takeIf { it != 0L } ?: (item.name + "_" + item.full).hashCode().toLong()
            }
            else -> return super.getItemId(position)
        }
    }


    /**
     * Picks the holder first by the adapter's mode, then by the row view type that getItemViewType
     * returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (this.viewType){
            0 -> {
                CardViewHolder(this, LayoutItemStyleToolBinding.inflate(inflater, parent, false))
            }
            1 -> {
                val context = this.context as Context
                // In mode 1, a null category (type 2) gets the ad banner placeholder and a normal
                // category (type 0) gets the list-style category holder.
                if (viewType != 1) {
                    if (viewType != 2) {
                        ConstraintListViewHolder(this, Holder.inflateCategoryImg(LayoutInflater.from(context), parent))
                    } else {
                        PlaceholderHolder(AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent).rootView)
                    }
                } else {
                    ConstraintViewHolder(this, Holder.inflateCategoryImg(LayoutInflater.from(context), parent))
                }
            }
            2 -> {
                val context = this.context as Context
                // Type 1 marks a null entry, which is shown as the ad banner placeholder.
                if( viewType == 1 ) {
                    PlaceholderHolder(AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent).rootView)
                } else {
                    FashionItemViewHolder(this, LayoutItemStyleImgToImgBinding.inflate(LayoutInflater.from(context), parent))
                }
            }
            3 -> {
                val context = this.context as Context
                if( viewType == 1 ) {
                    PlaceholderHolder(AdsBannerSliderBinding.inflate(LayoutInflater.from(context), parent).rootView)
                } else {
                    GenericViewHolder(this, MoreStyleItemBinding.inflate(LayoutInflater.from(context), parent))
                }
            }
            else -> {
                // The recent-prompt row is inflated without being attached, because RecyclerView
                // attaches it itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_layout, parent, false)
                RecentPromptHolder(this, view)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // ALL caches both the source image and the transformed result on disk. Every Glide load
        // below uses it except the mode 3 one.
        val options = DiskCacheStrategy.ALL
        when (viewType){
            0 -> {
                val cardHolder = holder as CardViewHolder
                val item = items[pos] as StyleImgToImgItem
                val binding = cardHolder.binding
                val adapter = cardHolder.adapter
                val ivArrowTop = binding.ivArrowTop
                val ivCircleImg = binding.ivCircleImg
                binding.tvStyle.text = item.name
                val imageView = binding.imageView
                // Shows a thumbnail of the same URL at 10% size first, then the full image. The
                // nophotos drawable fills the view while loading and after a failure.
                Glide.with(imageView).load(item.full).centerCrop().thumbnail(Glide.with(imageView).load(item.full).sizeMultiplier(0.1f))
                    .diskCacheStrategy(options)
                    .centerCrop().dontAnimate().placeholder(R.drawable.nophotos).error(R.drawable.nophotos)
                    .into(imageView)
                // Both branches set visibility because holders are reused. Without the show calls,
                // a card that once held an Image To Art item would keep its circle and arrow
                // hidden for later items.
                if (item.nameCategory.equals("Image To Art", ignoreCase = true)){
                    ivCircleImg.hide()
                    ivArrowTop.hide()
                } else {
                    ivCircleImg.show()
                    ivArrowTop.show()
                    Glide.with(ivCircleImg).load(item.basic).centerCrop().thumbnail(Glide.with(ivCircleImg).load(
                        item.basic
                    ).sizeMultiplier(0.1f))
                        .diskCacheStrategy(options)
                        .dontAnimate().centerCrop().placeholder(R.drawable.nophotos).error(R.drawable.nophotos)
                        .into(ivCircleImg)
                }
                // A click hands the item to the callback given to the mode 0 constructor, which is
                // kept in context.
                @Suppress("UNCHECKED_CAST")
                binding.root.setOnClickListener { (adapter.context as (StyleImgToImgItem) -> Unit)(item) }
            }
            1 -> {
                // The list is cast to nullable categories. Null entries are skipped below because
                // they were given the banner placeholder holder.
                @Suppress("UNCHECKED_CAST")
                val items = items as ArrayList<StyleImgFashionCategory?>
                when (holder){
                    is ConstraintViewHolder -> {
                        items[pos]?.also { category ->
                            val binding = holder.binding
                            val adapter = holder.listener!!
                            (binding.quaternary as TextView).text = category.name
                            // Each category row builds a fresh mode 2 adapter over its styles. Its
                            // clicks go through a FashionStyleClickListener built from the
                            // holder's listener and this category.
                            val styleAdapter = StyleItemAdapter(adapter.context as Context, category.styles, FashionStyleClickListener(adapter, category))
                            val recyclerView = binding.tertiary as RecyclerView
                            recyclerView.adapter = styleAdapter
                            // A new pool on each bind means nested lists never share recycled tile
                            // views with each other.
                            recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                        }
                    }
                    is ConstraintListViewHolder -> {
                        items[pos]?.also { category ->
                            val binding = holder.binding
                            val adapter = holder.listener!!
                            (binding.quaternary as TextView).text = category.name
                            val ivCategory: View = binding.secondary as AppCompatImageView
                            // The badge shows only for the tags "hot" and "trending", and the
                            // comparison is case-sensitive.
                            ivCategory.visibility = if (category.tag == "hot" || category.tag == "trending") View.VISIBLE else View.GONE
                            val styleAdapter = StyleItemAdapter(adapter.context as Context, category.styles, FashionStyleClickListener(adapter, category))
                            val recyclerView = binding.tertiary as RecyclerView
                            recyclerView.adapter = styleAdapter
                            recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
                        }
                    }
                }
            }
            2 -> {
                if (holder is FashionItemViewHolder) {
                    val item = items[pos] as StyleImgFashionItem?
                    if (item != null) {
                        val binding = holder.binding
                        val adapter = holder.adapter
                        binding.tvStyle.text = item.name
                        // INVISIBLE rather than GONE keeps the badge's space, so tiles lay out the
                        // same with or without it.
                        binding.ivPremium.visibility =
                            if (item.tier == "premium") View.VISIBLE else View.INVISIBLE
                        val root: View = binding.rootView
                        // Tiles use the disk strategy above and leave the memory cache on.
                        Glide.with(root.context)
                            .load(item.image)
                            .centerCrop()
                            .diskCacheStrategy(options)
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .into(binding.ivStyle)
                        // The click goes through setOnSingleClickListener. ClickAction receives
                        // the holder's adapter, the item, its position and the constant 2.
                        root.setOnSingleClickListener(ClickAction(adapter, item, pos, 2))
                    }
                }
            }
            3 -> {
                if (holder is GenericViewHolder) {
                    val item = items[pos] as StyleImgFashionItem?
                    if (item != null) {
                        val binding = holder.binding
                        val adapter = holder.listener!!
                        binding.tvStyleName.text = item.name
                        val root = binding.rootView
                        // This load uses Glide's defaults, without the disk strategy or
                        // placeholders used in the other modes.
                        Glide.with(root.context).load(item.image).into(binding.ivStyle)
                        // A new SwitchLambda is built on each click from the holder's listener,
                        // the item, the position and the constant 16, and is then called with the
                        // clicked view.
                        root.setOnSingleClickListener { SwitchLambda(adapter, item, pos, 16)(it) }
                    }
                }
            }
            else -> {
                // Reads the prompt from the holder's adapter's list, cast to RecentPrompt entries.
                if (holder is RecentPromptHolder) {
                    // Bind the data for the holder
                    @Suppress("UNCHECKED_CAST")
                    val item = (holder.adapter.items as ArrayList<RecentPrompt>)[pos]
                    holder.itemView.findViewById<AppCompatTextView>(R.id.tv_recent_item).text = item.prompt

                    // The click action gets this adapter and the position as it was at bind time.
                    holder.itemView.setOnSingleClickListener(RecentPromptClickAction(this, pos, 2))
                }
            }
        }
    }

    /**
     * For cards, Glide's clear cancels pending loads on both image views and releases their
     * resources, so a late result cannot land in a view that now shows another item. clearItem
     * then resets the holder before the default handling runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType){
            0 -> {
                val h = holder as CardViewHolder
                val imageView = h.binding.imageView
                Glide.with(imageView).clear(imageView)
                val ivCircleImg = h.binding.ivCircleImg
                Glide.with(ivCircleImg).clear(ivCircleImg)
                h.clearItem()
                super.onViewRecycled(h)
            }
            else -> super.onViewRecycled(holder)
        }
    }

    /**
     * The base call runs first. A card then gets bindItem only when isVisibleOnScreen reports it
     * as visible, and clearItem otherwise.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (viewType){
            0 -> {
                val h = holder as CardViewHolder
                super.onViewAttachedToWindow(h)
                if (h.isVisibleOnScreen()) {
                    h.bindItem()
                } else {
                    h.clearItem()
                }
            }
            else -> super.onViewAttachedToWindow(holder)
        }
    }

    /**
     * Detaching a card always calls clearItem before the default handling, which pairs with the
     * bindItem call made on attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (viewType){
            0 -> {
                val h = holder as CardViewHolder
                h.clearItem()
                super.onViewDetachedFromWindow(h)
            }
            else -> super.onViewDetachedFromWindow(holder)
        }
    }

}
