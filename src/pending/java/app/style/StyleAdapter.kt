package app.style

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.b_2
import com.google.firebase.messaging.t_2
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

import app.ui.binding.AdsBannerSliderBinding
import app.ui.binding.StyleCardBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pr.setOnClick

import app.alledor.callback.PlaceholderHolder
import app.ads.hide
import app.ads.show
import cc.f_2
import mb.m_2
import tq.a_2
import j9.r_2

/**
 * Adapter over a nullable style list. Null entries become placeholder rows. A layoutMode of 0
 * picks among three card layouts, and any other value always uses the landscape layout for
 * non-null items.
 */
class StyleAdapter(
    val context: Context,
    val listItemStyle: List<StyleBraraRelItem?>,
    val layoutMode: Int,
    val videoMode: Boolean,
    val callback: StyleItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null slots are counted too, since each one becomes a placeholder row.
     */
    override fun getItemCount(): Int {
        return listItemStyle.size
    }

    // 1: empty slot, 2: item still loading in video mode, 3: any other item
    override fun getItemViewType(position: Int): Int {
        // This check comes first, so a null slot is type 1 even in video mode.
        if (listItemStyle[position] == null) {
            return 1
        }
        // Outside video mode every non-null item is type 3, so type 2 never appears there.
        if (videoMode) {
            val item = listItemStyle[position]
            if (item != null && !item.isFail) {
                return 2
            }
        }
        return 3
    }


    /**
     * Placeholder holders from type 1 match no branch and are left unbound. Each branch reads the
     * item again and binds nothing if it is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cacheStrategy = m_2.e
        when (holder) {
            is StyleItemViewHolder -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    binding.styleName.text = it.name
                    val root = binding.rootCard
                    b_2.d(root.context).k().I(it.gif).L().i()
                        .f(cacheStrategy).v(false).a(f_2().e())
                        .G(binding.icon)
                    root.setOnClick(StyleItemClickAction(adapter, it, position, 1))
                }
            }

            is LoadingStyleViewHolder -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    // A non-blank video means the loading overlay is hidden and gifOutput is shown
                    // instead of the source gif.
                    if (!it.video.isBlank()) {
                        val clLoading = binding.c as ConstraintLayout
                        clLoading.hide()

                        b_2.d((binding.b as CardView).context).k().I(it.gifOutput)
                            .a(f_2().e()).G(binding.d as ImageView)
                    } else {
                        val clLoading = binding.c as ConstraintLayout
                        val root = binding.b as CardView
                        clLoading.show()
                        b_2.d(root.context).k()
                            .I(it.gif).a(f_2().e()).a(f_2.B(a_2()))
                            .G(binding.d as ImageView)

                        val owner = root.findViewTreeLifecycleOwner()
                        // The fallback scope belongs to no lifecycle. Under it the loop ends only
                        // when the video arrives or holder.job is cancelled.
                        val scope = if (owner != null) owner.lifecycleScope else CoroutineScope(Dispatchers.Main)
                        val onTick: (Int) -> Unit = { seconds ->
                            (binding.e as TextView).text = seconds.toString()
                        }
                        val onDone: () -> Unit = {
                            adapter.notifyDataSetChanged()
                        }
                        // Hủy coroutine cũ trước khi chạy coroutine mới
                        holder.job?.cancel()

                        // The job is kept on the holder so the next bind of this recycled holder
                        // can stop it. Otherwise two loops would write into the same counter text.
                        holder.job = scope.launch {
                            var seconds = 0
                            // This polls the same item object once a second, so it ends only if
                            // video on that object is set elsewhere. The counter shows 0 at once,
                            // 1 after about one second and 3 after about three.
                            while (it.video.isBlank()) {
                                onTick(seconds)
                                delay(1000)
                                seconds++
                            }
                            // This rebinds every row. A non-failed item is still type 2, so it
                            // comes back through the non-blank branch above.
                            onDone()
                        }

                    }

                    // The click is set after both branches, so the card responds while loading as
                    // well.
                    val card = binding.b as CardView
                    card.setOnClick(
                        StyleVideoClickAction(it, adapter, position)
                    )
                }
            }

            is StyleRowViewHolder -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    b_2.d(binding.rootCard.context).k()
                        .I(it.gif)
                        .a(f_2().e()).a(f_2.B(a_2())).G(binding.icon)

                    // In this holder styleName is the tv_checkit view passed in
                    // onCreateViewHolder. That label is the click target, and no name text is set.
                    binding.styleName.setOnClick(
                        StyleVideoClickAction(adapter, it, position)
                    )
                }
            }

            is StyleItemViewHolder2 -> {
                val item = listItemStyle[position]

                item?.let {
                    val binding = holder.binding
                    val adapter = holder.adapter
                    binding.styleName.text = it.name
                    val root = binding.rootCard
                    b_2.d(root.context).k().L().i()
                        .f(cacheStrategy).v(false).a(f_2().e())
                        .I(it.gif)
                        .G(binding.icon)
                    // This is the same action as in StyleItemViewHolder except for the final
                    // argument, 0 here and 1 there.
                    root.setOnClick(StyleItemClickAction(adapter, it, position, 0))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            // Placeholder rows use the same layout whatever layoutMode is.
            1 -> {
                val binding: AdsBannerSliderBinding = AdsBannerSliderBinding.inflate(inflater, parent)
                return PlaceholderHolder(binding.rootLayout)
            }
        }

        when {
            // This branch must stay ahead of the viewType checks. Outside video mode every item is
            // type 3 and would otherwise get the loading_fail layout.
            layoutMode == 0 && !videoMode -> {
                val view = inflater.inflate(R.layout.layout_item_style_img_to_video, parent, false)
                val missingId: Int
                // Required ids are checked in nesting order. Only the first missing one is named
                // in the exception, even if several are absent.
                if ((r_2.z(R.id.cl_main, view) as ConstraintLayout?) != null) {
                    if ((r_2.z(R.id.guideline, view) as Guideline?) != null) {
                        val image = r_2.z(R.id.image_view, view) as ImageView?
                        if (image != null) {
                            if ((r_2.z(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                                val title = r_2.z(R.id.tv_style, view) as TextView?
                                if (title != null) {
                                    return StyleItemViewHolder(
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
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            layoutMode == 0 && viewType == 2 -> {
                val view = inflater.inflate(R.layout.layout_item_style_loading_img_to_video, parent, false)
                // cl_loading is checked first and kept, since binding shows or hides it.
                val clLoading = r_2.z(R.id.cl_loading, view) as ConstraintLayout?
                val missingId: Int
                if (clLoading != null) {
                    if ((r_2.z(R.id.cl_main, view) as ConstraintLayout?) != null) {
                        if ((r_2.z(R.id.guideline, view) as Guideline?) != null) {
                            val image = r_2.z(R.id.image_view, view) as ImageView?
                            if (image != null) {
                                if ((r_2.z(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                                    if ((r_2.z(R.id.loading, view) as LottieAnimationView?) != null) {
                                        val estimate = r_2.z(R.id.tv_estimate, view) as TextView?
                                        if (estimate != null) {
                                            if ((r_2.z(R.id.tv_generate, view) as TextView?) != null) {
                                                if ((r_2.z(R.id.tv_style, view) as TextView?) != null) {
                                                    return LoadingStyleViewHolder(
                                                        this,
                                                        t_2(view as CardView, clLoading, image, estimate, 10)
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

            // In video mode, type 3 holds only failed items, per getItemViewType.
            layoutMode == 0 && viewType == 3 -> {
                val view = inflater.inflate(R.layout.layout_item_style_loading_fail_img_to_video, parent, false)
                val missingId: Int
                if ((r_2.z(R.id.cl_loading, view) as ConstraintLayout?) != null) {
                    if ((r_2.z(R.id.cl_main, view) as ConstraintLayout?) != null) {
                        if ((r_2.z(R.id.guideline, view) as Guideline?) != null) {
                            val image = r_2.z(R.id.image_view, view) as ImageView?
                            if (image != null) {
                                if ((r_2.z(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                                    if ((r_2.z(R.id.loading, view) as ImageView?) != null) {
                                        // tv_checkit, not tv_style, becomes the text view in this
                                        // row's binding.
                                        val checkIt = r_2.z(R.id.tv_checkit, view) as TextView?
                                        if (checkIt != null) {
                                            if ((r_2.z(R.id.tv_generate, view) as TextView?) != null) {
                                                if ((r_2.z(R.id.tv_style, view) as TextView?) != null) {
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
                // Any layoutMode other than 0 lands here for both type 2 and type 3, so loading
                // and failed items share the landscape card.
                val view = inflater.inflate(R.layout.layout_item_style_landscape_img_to_video, parent, false)
                val missingId: Int
                if ((r_2.z(R.id.cl_main, view) as ConstraintLayout?) != null) {
                    if ((r_2.z(R.id.guideline, view) as Guideline?) != null) {
                        val image = r_2.z(R.id.image_view, view) as ImageView?
                        if (image != null) {
                            if ((r_2.z(R.id.iv_fade, view) as AppCompatImageView?) != null) {
                                val title = r_2.z(R.id.tv_style, view) as TextView?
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
