/*
 * Feeds a RecyclerView from a fixed list of style items, where a null entry becomes an ad-banner
 * placeholder row and every other entry becomes one of four card holders. getItemViewType sorts
 * entries by nullness and, in video mode, by the item's isFail flag. onCreateViewHolder combines
 * that type with layoutMode and videoMode to pick a layout, checks the layout's required child
 * views and wraps it in a holder. onBindViewHolder then dispatches on the holder's class to fill
 * image, text and click action. Loading cards keep a coroutine job on the holder that counts
 * seconds until the item's video is set, then ask the adapter to rebind the row.
 */
package app.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.databinding.LayoutItemStyleLoadingBraraRelBinding
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import app.ui.binding.AdsBannerSliderBinding
import app.ui.binding.StyleCardBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.brivaza.global.alledor.util.setOnSingleClickListener

import app.alledor.callback.PlaceholderHolder
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.viewbinding.ViewBindings

/**
 * context is used both to inflate rows and as a fallback lifecycle owner when a row view has no
 * view-tree owner. layoutMode 0 selects the portrait layouts; any other value sends every non-null
 * entry to the landscape layout, whatever videoMode says.
 */
class StyleAdapter(
    val context: Context,
    val listItemStyle: List<StyleBraraRelItem?>,
    val layoutMode: Int,
    val videoMode: Boolean,
    val listener: StyleItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null slots are counted, so placeholders take list positions like real items.
     */
    override fun getItemCount(): Int {
        return listItemStyle.size
    }

    // 1: empty slot, 2: item still loading in video mode, 3: any other item
    override fun getItemViewType(position: Int): Int {
        // Null is checked first, so a placeholder takes precedence over both videoMode and isFail.
        if (listItemStyle[position] == null) {
            return 1
        }
        // Outside video mode every non-null item is type 3; in video mode only items with isFail
        // set reach type 3. Example: with videoMode true, an item with isFail false gives 2 and an
        // item with isFail true gives 3.
        if (videoMode) {
            val item = listItemStyle[position]
            if (item != null && !item.isFail) {
                return 2
            }
        }
        return 3
    }


    /**
     * Dispatches on the holder's runtime class rather than the view type; a PlaceholderHolder
     * matches no case and is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AUTOMATIC lets Glide choose disk caching per source; it is applied only in the
        // StyleCardViewHolder and StyleItemViewHolder2 cases.
        val cacheStrategy = DiskCacheStrategy.AUTOMATIC
        when (holder) {
            is StyleCardViewHolder -> {
                // item?.let skips binding when the slot is null, leaving the view as inflated.
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    binding.tvStyleItem.text = it.name
                    val root = binding.rootView
                    // Loads the item's gif as an animated GIF with centre crop, with memory
                    // caching left enabled.
                    Glide.with(root.context).asGif().load(it.gif).dontTransform()
                        .diskCacheStrategy(cacheStrategy).skipMemoryCache(false).apply(RequestOptions().centerCrop())
                        .into(binding.imgStyleItem)
                    // The click action receives the adapter, the item, the bind-time position and
                    // the constant 1; the StyleItemViewHolder2 case passes 0 instead.
                    root.setOnSingleClickListener(StyleItemClickAction(adapter, it, position, 1))
                }
            }

            is CardViewHolder -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // A non-blank video selects the ready state, which shows gifOutput instead of
                    // the blurred source gif.
                    if (!it.video.isBlank()) {
                        // Cancelling a counter started by an earlier bind stops it from writing
                        // into this row's estimate text or requesting another rebind once the
                        // output is shown.
                        holder.selectedItem?.cancel()
                        val clLoading = binding.clLoading
                        clLoading.hide()

                        Glide.with(binding.root.context).asGif().load(it.gifOutput)
                            .apply(RequestOptions().centerCrop()).into(binding.imageView)
                    } else {
                        val clLoading = binding.clLoading
                        val root = binding.root
                        clLoading.show()
                        // While waiting, the source gif is shown blurred behind the visible
                        // loading overlay.
                        Glide.with(root.context).asGif()
                            .load(it.gif).apply(RequestOptions().centerCrop()).apply(RequestOptions.bitmapTransform(BlurTransformation()))
                            .into(binding.imageView)

                        // Prefers the lifecycle owner found on the row's view tree and uses the
                        // context only if it is a LifecycleOwner, so the counter is cancelled with
                        // that lifecycle when one exists.
                        val owner = root.findViewTreeLifecycleOwner() ?: context as? LifecycleOwner
                        // The fallback scope belongs to no lifecycle. Under it the loop ends only
                        // when the video arrives or holder.selectedItem is cancelled.
                        val scope = if (owner != null) owner.lifecycleScope else CoroutineScope(Dispatchers.Main)
                        // Shows the whole seconds elapsed since this bind; each rebind starts a
                        // new counter from 0.
                        val onTick: (Int) -> Unit = { seconds ->
                            binding.tvEstimate.text = seconds.toString()
                        }
                        // notifyItemChanged goes through the holder's adapter field, which
                        // onCreateViewHolder sets to this adapter.
                        val onDone: () -> Unit = {
                            adapter.notifyItemChanged(position)
                        }
                        // Hủy coroutine cũ trước khi chạy coroutine mới
                        holder.selectedItem?.cancel()

                        // The job is stored on the holder, not the item, so when a recycled holder
                        // is bound to another position the cancel call above stops the earlier
                        // counter.
                        holder.selectedItem = scope.launch {
                            var seconds = 0
                            // The loop rereads it.video once per second, so it ends only when that
                            // field on the same item object becomes non-blank. The ticks show 0,
                            // 1, 2 and so on, about one second apart.
                            while (it.video.isBlank()) {
                                onTick(seconds)
                                delay(1000)
                                seconds++
                            }
                            // This rebinds this row. A non-failed item is still type 2, so it
                            // comes back through the non-blank branch above.
                            onDone()
                        }

                    }

                    // The listener is set in both the ready and the loading state, so a tap on a
                    // card that is still loading also reaches StyleVideoClickAction.
                    val card = binding.root
                    card.setOnSingleClickListener(
                        StyleVideoClickAction(adapter, it, position)
                    )
                }
            }

            is StyleRowViewHolder -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // The failed card only shows the blurred source gif; unlike the loading case
                    // there is no overlay toggling and no counter.
                    Glide.with(binding.rootView.context).asGif()
                        .load(it.gif)
                        .apply(RequestOptions().centerCrop()).apply(RequestOptions.bitmapTransform(BlurTransformation())).into(binding.imgStyleItem)

                    // In this holder tvStyleItem is the tv_checkit view passed in
                    // onCreateViewHolder. That label is the click target, and no name text is set.
                    binding.tvStyleItem.setOnSingleClickListener(
                        StyleVideoClickAction(adapter, it, position)
                    )
                }
            }

            is StyleItemViewHolder2 -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // Binds the same way as the StyleCardViewHolder case; only the layout it was
                    // inflated from and the last click-action argument differ.
                    binding.tvStyleItem.text = it.name
                    val root = binding.rootView
                    Glide.with(root.context).asGif().dontTransform()
                        .diskCacheStrategy(cacheStrategy).skipMemoryCache(false).apply(RequestOptions().centerCrop())
                        .load(it.gif)
                        .into(binding.imgStyleItem)
                    root.setOnSingleClickListener(StyleItemClickAction(adapter, it, position, 0))
                }
            }
        }
    }

    /**
     * The placeholder is handled first, so the layoutMode rules below only see types 2 and 3.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            1 -> {
                // Only the banner's root view is kept, in a PlaceholderHolder that
                // onBindViewHolder never fills.
                val binding: AdsBannerSliderBinding = AdsBannerSliderBinding.inflate(inflater, parent)
                return PlaceholderHolder(binding.rootView)
            }
        }

        when {
            // Branch order matters: with layoutMode 0 and videoMode off every non-null item is
            // type 3, so this branch must come before the type-3 branch, which then serves only
            // failed items in video mode.
            layoutMode == 0 && !videoMode -> {
                val view = inflater.inflate(R.layout.layout_item_style_img_to_video, parent, false)
                // Each branch checks its required child views in a fixed order and records the
                // first one missing, so a failure reports exactly one ID.
                val missingId: Int
                // cl_main, guideline and iv_fade are looked up only to confirm they exist; only
                // image and title are kept for the binding.
                if ((ViewBindings.findChildViewById<View>(view, R.id.cl_main) as ConstraintLayout?) != null) {
                    if ((ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?) != null) {
                        val image = ViewBindings.findChildViewById<View>(view, R.id.image_view) as ImageView?
                        if (image != null) {
                            if ((ViewBindings.findChildViewById<View>(view, R.id.iv_fade) as AppCompatImageView?) != null) {
                                val title = ViewBindings.findChildViewById<View>(view, R.id.tv_style) as TextView?
                                if (title != null) {
                                    // Besides the card root, image and title, StyleCardBinding
                                    // gets a constant that differs per branch: 0 here, 2 for the
                                    // failed card and 1 for the landscape card.
                                    return StyleCardViewHolder(
                                        this,
                                        StyleCardBinding(view as CardView, image, title, 0)
                                    )
                                }
                                missingId = R.id.tv_style
                            } else {
                                missingId = R.id.iv_fade
                            }
                        } else {
                            missingId = R.id.image_view
                        }
                    } else {
                        missingId = R.id.guideline
                    }
                } else {
                    missingId = R.id.cl_main
                }
                // Reached only when one of the lookups above returned null; getResourceName turns
                // the ID into its package:type/name form for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // viewType 2 only arises in video mode, so this is the loading card whose clLoading
            // and tvEstimate the counter in onBindViewHolder drives.
            layoutMode == 0 && viewType == 2 -> {
                val view = inflater.inflate(R.layout.layout_item_style_loading_img_to_video, parent, false)
                // All nine IDs are checked before bind is called, so
                // LayoutItemStyleLoadingBraraRelBinding.bind only receives a layout already known
                // to contain them.
                val clLoading = ViewBindings.findChildViewById<View>(view, R.id.cl_loading) as ConstraintLayout?
                val missingId: Int
                if (clLoading != null) {
                    if ((ViewBindings.findChildViewById<View>(view, R.id.cl_main) as ConstraintLayout?) != null) {
                        if ((ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?) != null) {
                            val image = ViewBindings.findChildViewById<View>(view, R.id.image_view) as ImageView?
                            if (image != null) {
                                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_fade) as AppCompatImageView?) != null) {
                                    // Here loading must be a LottieAnimationView; in the failed
                                    // layout the same ID is only checked as an ImageView.
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.loading) as LottieAnimationView?) != null) {
                                        val estimate = ViewBindings.findChildViewById<View>(view, R.id.tv_estimate) as TextView?
                                        if (estimate != null) {
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_generate) as TextView?) != null) {
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_style) as TextView?) != null) {
                                                    return CardViewHolder(
                                                        this,
                                                        LayoutItemStyleLoadingBraraRelBinding.bind(view)
                                                    )
                                                }
                                                missingId = R.id.tv_style
                                            } else {
                                                missingId = R.id.tv_generate
                                            }
                                        } else {
                                            missingId = R.id.tv_estimate
                                        }
                                    } else {
                                        missingId = R.id.loading
                                    }
                                } else {
                                    missingId = R.id.iv_fade
                                }
                            } else {
                                missingId = R.id.image_view
                            }
                        } else {
                            missingId = R.id.guideline
                        }
                    } else {
                        missingId = R.id.cl_main
                    }
                } else {
                    missingId = R.id.cl_loading
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // With layoutMode 0, type 3 reaches this branch only in video mode, which means only
            // for items with isFail set.
            layoutMode == 0 && viewType == 3 -> {
                val view = inflater.inflate(R.layout.layout_item_style_loading_fail_img_to_video, parent, false)
                val missingId: Int
                if ((ViewBindings.findChildViewById<View>(view, R.id.cl_loading) as ConstraintLayout?) != null) {
                    if ((ViewBindings.findChildViewById<View>(view, R.id.cl_main) as ConstraintLayout?) != null) {
                        if ((ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?) != null) {
                            val image = ViewBindings.findChildViewById<View>(view, R.id.image_view) as ImageView?
                            if (image != null) {
                                if ((ViewBindings.findChildViewById<View>(view, R.id.iv_fade) as AppCompatImageView?) != null) {
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.loading) as ImageView?) != null) {
                                        // tv_checkit fills the binding's text slot; tv_style is
                                        // checked here but not kept.
                                        val checkIt = ViewBindings.findChildViewById<View>(view, R.id.tv_checkit) as TextView?
                                        if (checkIt != null) {
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_generate) as TextView?) != null) {
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_style) as TextView?) != null) {
                                                    return StyleRowViewHolder(
                                                        this,
                                                        StyleCardBinding(view as CardView, image, checkIt, 2)
                                                    )
                                                }
                                                missingId = R.id.tv_style
                                            } else {
                                                missingId = R.id.tv_generate
                                            }
                                        } else {
                                            missingId = R.id.tv_checkit
                                        }
                                    } else {
                                        missingId = R.id.loading
                                    }
                                } else {
                                    missingId = R.id.iv_fade
                                }
                            } else {
                                missingId = R.id.image_view
                            }
                        } else {
                            missingId = R.id.guideline
                        }
                    } else {
                        missingId = R.id.cl_main
                    }
                } else {
                    missingId = R.id.cl_loading
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Given the types getItemViewType returns, this branch is reached only when
                // layoutMode is not 0, for loading and failed items alike.
                val view = inflater.inflate(R.layout.layout_item_style_landscape_img_to_video, parent, false)
                val missingId: Int
                if ((ViewBindings.findChildViewById<View>(view, R.id.cl_main) as ConstraintLayout?) != null) {
                    if ((ViewBindings.findChildViewById<View>(view, R.id.guideline) as Guideline?) != null) {
                        val image = ViewBindings.findChildViewById<View>(view, R.id.image_view) as ImageView?
                        if (image != null) {
                            if ((ViewBindings.findChildViewById<View>(view, R.id.iv_fade) as AppCompatImageView?) != null) {
                                val title = ViewBindings.findChildViewById<View>(view, R.id.tv_style) as TextView?
                                if (title != null) {
                                    return StyleItemViewHolder2(
                                        this,
                                        StyleCardBinding(view as CardView, image, title, 1)
                                    )
                                }
                                missingId = R.id.tv_style
                            } else {
                                missingId = R.id.iv_fade
                            }
                        } else {
                            missingId = R.id.image_view
                        }
                    } else {
                        missingId = R.id.guideline
                    }
                } else {
                    missingId = R.id.cl_main
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }
}
