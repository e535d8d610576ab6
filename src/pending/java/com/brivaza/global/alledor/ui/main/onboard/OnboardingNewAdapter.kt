/*
 * Shows onboarding pages in a RecyclerView, each with a title and an image loaded through Glide,
 * and treats position 2 as an ad page. When that page binds, its holder hands the ad container to
 * callback. It then displays the first non-null ad in SplashNewViewModel.listAdsOB3 and reports it
 * through onShowSuccess, or else leaves a shimmer showing. The adapter keeps a binding for that
 * page in bindingX, so stateShimer and goneShimer can later switch the shimmer and ad container
 * from outside.
 */
package com.brivaza.global.alledor.ui.main.onboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.databinding.ItemPreviewNewOnboardingBinding
import com.brivaza.global.alledor.ui.splashnew.SplashNewViewModel
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

class OnboardingNewAdapter(
    private val callback: (FrameLayout) -> Unit,
    private val onShowSuccess: () -> Unit
) :
    RecyclerView.Adapter<OnboardingNewAdapter.ViewHolder>() {
    /**
     * The page list; item count and per-position binding read it directly.
     */
    private var listFragment: List<FragmentData> = listOf()
    /**
     * Set whenever a holder is bound to the ad page, so stateShimer and goneShimer act on the
     * binding most recently bound to that page.
     */
    private var bindingX: ItemPreviewNewOnboardingBinding? = null
    override fun getItemCount(): Int {
        return listFragment.size
    }

    fun setListFragment(list: List<FragmentData>) {
        this.listFragment = list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindData(listFragment[position], position)
        // This uses the position argument, while the holder checks absoluteAdapterPosition. Both
        // name page 2 as the ad page.
        if (position == 2) {
            bindingX = ItemPreviewNewOnboardingBinding.bind(holder.itemView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPreviewNewOnboardingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, callback, onShowSuccess)
    }

    /**
     * With true, the page shows the shimmer and hides the ad frame (loading); with false it does
     * the reverse. Nothing happens while bindingX is still null, that is, before page 2 has been
     * bound.
     */
    fun stateShimer(check: Boolean) {
        if (check) {
            bindingX?.ctShimmer?.show()
            bindingX?.frAds?.hide()
        } else {
            bindingX?.ctShimmer?.hide()
            bindingX?.frAds?.show()
        }
    }

    fun goneShimer() {
        bindingX?.ctShimmer?.hide()
    }

    class ViewHolder(
        private val binding: ItemPreviewNewOnboardingBinding,
        private val callback: (FrameLayout) -> Unit,
        private val onShowSuccess: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        // Bind data
        fun bindData(
            fragmentData: FragmentData, position: Int
        ) {
            // callback receives the frame before removeAllViews runs, so any view the callback
            // adds synchronously is cleared on the next line.
            if (absoluteAdapterPosition == 2) {
                callback.invoke(binding.frAds)
                binding.frAds.removeAllViews()
            }
            binding.tvTitle.text = fragmentData.title
            Glide.with(itemView.context).load(fragmentData.img)
                .into(binding.ivPreview)

            // The ad page starts in a loading state, with the shimmer shown and the title hidden,
            // and stays that way unless some ad in listAdsOB3 is non-null.
            if (absoluteAdapterPosition == 2) {
                binding.ctShimmer.show()
                binding.tvTitle.hide()

                // Once any ad is available, the page switches to ad mode: the frame is shown, the
                // image and shimmer are hidden, and the title comes back.
                if (SplashNewViewModel.listAdsOB3.any { it != null }) {
                    binding.frAds.show()
                    binding.ivPreview.hide()
                    binding.ctShimmer.hide()
                    binding.tvTitle.show()
                    // Only the first non-null entry is shown, and the break means onShowSuccess
                    // fires once per bind; for example, [null, a, b] shows a.
                    for (ad in SplashNewViewModel.listAdsOB3) {
                        if (ad != null) {
                            binding.frAds.removeAllViews()
                            ad.showAds(binding.frAds)
                            onShowSuccess.invoke()
                            break
                        }
                    }

                }
            } else {
                // This branch restores the title and image that an earlier page-2 bind may have
                // hidden on a recycled holder.
                binding.ctShimmer.invisible()
                binding.frAds.invisible()
                binding.tvTitle.show()
                binding.ivPreview.show()
            }
        }
    }
}
