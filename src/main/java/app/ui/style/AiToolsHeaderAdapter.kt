/*
 * Hosts a one-row RecyclerView header that shows a gradient-tinted title, a banner pager and four
 * tool shortcuts. The row's holder is fully set up on its first bind only; later binds, window
 * attaches and pager layouts call playVisibleItem on it. Detaching pauses the banner animations
 * through the nested BannerAdapter, and recycling calls release on the holder. currentHolder
 * points at the holder last bound or attached, and is cleared only when that same holder detaches
 * or is recycled. The page callback and the visibility tracker are created per holder and stored
 * on it.
 */
package app.ui.style

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer

import app.onboarding.PageChangeDispatcher
import app.pager.visibility.ViewPagerVisibilityTracker
import app.signature.ActionRunner
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.LayoutAiToolsHeaderBinding
import com.brivaza.global.alledor.data.dto.home.BannerTool
import com.brivaza.global.alledor.data.dto.home.TypeBanner
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.util.setOnSingleClickListener

class AiToolsHeaderAdapter(
    val lifecycle: Lifecycle,
    val lifecycleScope: LifecycleCoroutineScope,
    val fragment: AiToolsFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Cleared only through the identity checks below, so detaching or recycling a different holder
     * leaves it set.
     */
    var currentHolder: BannerViewHolder? = null

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = 1

    /**
     * Only one row exists, so a single constant id keeps it stable across notifies.
     */
    override fun getItemId(position: Int): Long = Long.MIN_VALUE

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = LayoutAiToolsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding, lifecycle, lifecycleScope, fragment)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        val holder = holder as BannerViewHolder
        currentHolder = holder
        val binding = holder.binding
        // The header is set up only once; later binds just resume playback.
        if (holder.attached) {
            holder.playVisibleItem()
            return
        }
        // Marked before setup so any later bind of this holder skips the block below.
        holder.attached = true

        // Shades the title text from top to bottom, grey at y=0 to white at its height; for a 60
        // px tall view the gradient spans 0 to 60, and CLAMP holds the end colors outside that
        // range.
        val applyGradient = {
            val finalHeight = binding.tvAiTools.height.toFloat()
            val shader = LinearGradient(
                0f, 0f, 0f, finalHeight,
                intArrayOf(Color.parseColor("#939393"), Color.parseColor("#FFFFFF")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
            binding.tvAiTools.paint.shader = shader
        }
        // The gradient needs the real height, so it is applied now only if layout is done, and
        // otherwise on the next layout change.
        if (binding.tvAiTools.isLaidOut && !binding.tvAiTools.isLayoutRequested) {
            applyGradient()
        } else {
            binding.tvAiTools.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> applyGradient() }
        }
        // Tapping a banner hands that banner to ActionRunner along with the fragment.
        val bannerAdapter = BannerAdapter(binding.root.context, BANNERS) { banner ->
            ActionRunner(3, banner, fragment).invoke()
        }
        holder.nestedAdapter = bannerAdapter
        holder.pageCallback = PageChangeDispatcher(holder, 1)
        binding.vpBanner.adapter = bannerAdapter
        binding.vpBanner.clipToPadding = false
        binding.vpBanner.clipChildren = false
        binding.vpBanner.offscreenPageLimit = 1
        // The pager's first child is its inner RecyclerView; the overscroll effect shows only when
        // its content can scroll.
        binding.vpBanner.getChildAt(0)?.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        // Starts on index 1, the AI_LOGO banner in BANNERS, without a scroll animation.
        binding.vpBanner.setCurrentItem(1, false)
        holder.pageCallback?.let { binding.vpBanner.registerOnPageChangeCallback(it) }
        // Playback also needs layout, so it starts now or after the pager's next layout.
        if (binding.vpBanner.isLaidOut && !binding.vpBanner.isLayoutRequested) {
            holder.playVisibleItem()
        } else {
            binding.vpBanner.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                holder.playVisibleItem()
            }
        }
        binding.vpBanner.setPageTransformer(CompositePageTransformer().apply {
            addTransformer(ScalePageTransformer())
        })
        // The tracker is started here and started again on every window attach.
        holder.adHolder = ViewPagerVisibilityTracker(
            binding.vpBanner,
            holder.lifecycle,
            holder.lifecycleScope
        ).also { it.start() }
        // Each tool shortcut passes its own index, 0 to 3, together with the holder.
        binding.includeAiTool.llAiLogo.setOnSingleClickListener(FragmentClickAction(holder, 0))
        binding.includeAiTool.llAiT2m.setOnSingleClickListener(FragmentClickAction(holder, 1))
        binding.includeAiTool.llAiSignature.setOnSingleClickListener(FragmentClickAction(holder, 2))
        binding.includeAiTool.llAiEnhance.setOnSingleClickListener(FragmentClickAction(holder, 3))
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val holder = holder as BannerViewHolder
        currentHolder = holder
        holder.playVisibleItem()
        holder.adHolder?.start()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val holder = holder as BannerViewHolder
        // Pauses every on-screen banner animation before the row leaves the window.
        holder.nestedAdapter?.stopAnimations()
        if (currentHolder === holder) {
            currentHolder = null
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val holder = holder as BannerViewHolder
        holder.release()
        if (currentHolder === holder) {
            currentHolder = null
        }
        super.onViewRecycled(holder)
    }

    companion object {
        val BANNERS = listOf(
            BannerTool(
                type = TypeBanner.AI_SIGNATURE,
                resDrawable = R.drawable.banner_ai_signature
            ),
            BannerTool(
                type = TypeBanner.AI_LOGO,
                resDrawable = R.drawable.banner_ai_logo
            ),
            BannerTool(
                type = TypeBanner.TEXT_TO_IMAGE,
                rawRes = R.raw.banner_text_to_image
            ),
            BannerTool(
                type = TypeBanner.IMAGE,
                rawRes = R.raw.banner_anime,
                nameStyle = "Anime"
            ),
            BannerTool(
                type = TypeBanner.HAIR_STYLE,
                rawRes = R.raw.banner_hairsalon
            ),
        )
    }
}
