/*
 * Loads the Trending style category, shows its styles in a RecyclerView and then applies per-item
 * visibility handling through updateVisibleItems. initData shows a cancellable HUD and starts
 * getTrending on the fragment-scoped StyleViewModel. setupObservers routes that model's stateLive
 * to bindDataStyleImg, which dismisses the HUD, installs a fresh StyleItemAdapter and posts
 * DeferredAction. Picking a style emits an ImgToImgEvent to the activity-scoped MainViewModel, so
 * the event can be seen outside this fragment.
 */
package com.brivaza.global.alledor.ui.main.aitools.trending

import android.graphics.Rect
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.databinding.FragmentTrendingAllStyleBinding
import aitool.StyleViewModel
import app.alledor.trending.DeferredAction
import app.main.ui.ImgToImgEvent
import app.ui.style.StyleItemAdapter
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import app.main.ui.MainViewModel
import ui.base.BaseViewHolder
import kotlin.math.abs

class TrendingAllStyleFragment :
    Hilt_TrendingAllStyleFragment<FragmentTrendingAllStyleBinding>() {

    companion object {
        // Calls clearItem on up to three fully visible items nearest the list centre
        // and bindItem on visible items that are not fully shown.
        @JvmStatic
        fun updateVisibleItems(fragment: TrendingAllStyleFragment) {
            val layoutManager =
                fragment.binding.rcvTrending.layoutManager as? LinearLayoutManager ?: return
            val recyclerView = fragment.binding.rcvTrending
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return

            val visibleRvt = mutableListOf<BaseViewHolder>()
            val rvtPercentage = mutableListOf<Pair<BaseViewHolder, Int>>()
            val recyclerViewRect = Rect()
            recyclerView.getGlobalVisibleRect(recyclerViewRect)
            val center = recyclerViewRect.centerY()
            var minDistance = Int.MAX_VALUE

            for (i in firstVisible..lastVisible) {
                (recyclerView.findViewHolderForAdapterPosition(i) as? BaseViewHolder)?.let {
                    visibleRvt.add(it)

                    val itemViewRect = Rect()
                    it.itemView.getGlobalVisibleRect(itemViewRect)
                    val itemCenter = itemViewRect.centerY()
                    // This is the fraction of the item that is on screen. For example, 180 visible
                    // pixels of a 200-pixel item gives 0.9, which fails the strict
                    // greater-than-0.9 test, so that item counts as only partly shown.
                    val percentage =
                        itemViewRect.height().toFloat() / it.itemView.height
                    val distance = abs(center - itemCenter)
                    if (percentage > 0.9f) {
                        rvtPercentage.add(Pair(it, distance))
                        if (distance < minDistance) minDistance = distance
                    }
                }
            }

            visibleRvt.forEach {
                rvtPercentage.firstOrNull { pair -> pair.first == it } ?: it.bindItem()
            }

            // The cutoff is a third of the list's visible height, measured from the smallest
            // distance found. take(3) keeps the first three matches in adapter order, not the
            // three smallest distances. Example: a height of 900 gives a cutoff of 300, so
            // distances 50, 250 and 400 with a minimum of 50 pass, pass and fail, because 400
            // minus 50 is 350, which exceeds 300.
            rvtPercentage.filter { it.second - minDistance <= recyclerViewRect.height() / 3 }
                .take(3).forEach { it.first.clearItem() }
        }
    }

    var progressHud: KProgressHUD? = null
    val items: List<Any> = emptyList()
    private val trendingViewModel: StyleViewModel by viewModels()
    val styleViewModel: MainViewModel by activityViewModels()

    override fun setupObservers() {
        viewLifecycleOwner.observe(trendingViewModel.stateLive, ::bindDataStyleImg)
    }

    /**
     * Shows the styles of the "Trending" category; a picked style opens image to art.
     */
    private fun bindDataStyleImg(resource: Resource<StyleImageToImageResponse>) {
        // A Loading state leaves the HUD up. Any other state, including an error, dismisses the
        // HUD before the response is parsed.
        if (resource is Resource.Loading) return
        progressHud?.dismiss()
        val trending = resource.data?.data.orEmpty().filterIsInstance<BaseStyleCategory.StyleImgToImgCategory>()
            .firstOrNull { it.name.equals("Trending", ignoreCase = true) } ?: return
        // A new adapter is built on each non-loading emission and replaces the old one.
        val adapter = StyleItemAdapter { style -> styleViewModel.emitEvent(ImgToImgEvent(style)) }
        @Suppress("UNCHECKED_CAST")
        (adapter.items as ArrayList<Any?>).addAll(trending.styles)
        val rcvTrending = binding.rcvTrending
        rcvTrending.adapter = adapter
        // Posting runs DeferredAction later on the main thread, not inside this observer call.
        rcvTrending.post(DeferredAction(rcvTrending, this))
    }

    override fun createBinding(): FragmentTrendingAllStyleBinding {
        return FragmentTrendingAllStyleBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ibBack.setOnSingleClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initData() {
        // Setting cancellable lets the user dismiss the HUD before the response arrives.
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = true)
        progressHud?.show()
        lifecycleScope.launch {
            // The coroutine is tied to the fragment's lifecycle rather than its view's, so it is
            // cancelled only when the fragment itself is destroyed.
            trendingViewModel.getTrending()
        }
    }
}
