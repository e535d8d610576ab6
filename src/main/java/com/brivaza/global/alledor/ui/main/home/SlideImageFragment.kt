/*
 * Shows one image from a list of home styles as a slide and opens the preview screen when its card
 * is tapped. newInstance packs the list and index into arguments, and onCreate reads them back.
 * initView loads the image at that index with Glide. onPostViewCreated wires the tap, which shows
 * an interstitial ad and passes the navigation along as a callback.
 */
package com.brivaza.global.alledor.ui.main.home

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.databinding.FragmentSlideImageBinding
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import app.ads.InterstitialAdCallback
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class SlideImageFragment : BaseBindingFragment<FragmentSlideImageBinding>() {

    companion object {
        private const val PARAMETER_LIST = "PARAMETER_LIST"
        private const val PARAMETER_POSITION = "PARAMETER_POSITION"

        fun newInstance(list: List<StyleHome>, position: Int): SlideImageFragment {
            val fragment = SlideImageFragment()
            val args = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList needs that type.
            // This compiles only while StyleHome is Parcelable.
            val arrList = ArrayList<StyleHome>()
            arrList.addAll(list)
            args.putParcelableArrayList(PARAMETER_LIST, arrList)
            args.putInt(PARAMETER_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    var list: ArrayList<StyleHome> = ArrayList()
    /**
     * The default of 1 is replaced in onCreate, where getInt gives 0 if the key is missing.
     */
    var position: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list falls back to an empty one. list[position] in initView then throws, and
        // that exception is caught there and only printed.
        list = requireArguments().getParcelableArrayList(PARAMETER_LIST) ?: ArrayList()
        position = requireArguments().getInt(PARAMETER_POSITION)
    }

    override fun initView() {
        super.initView()
        try {
            // encodeQuality(70) applies when Glide encodes the image for its disk cache.
            // DiskCacheStrategy.ALL caches both source and transformed data. The placeholder and
            // the error case show the same drawable.
            Glide.with(requireContext())
                .load(list[position].url)
                .encodeQuality(70)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.imgSlideHome)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.cardviewPreviewHome.setOnSingleClickListener {
            logFirebaseEvent("Home_Click_Preview")
            run {
                // Navigation is wrapped in a lambda so it runs through the ad callback rather than
                // at once. It sends the whole list and the current index; for example, position 2
                // of a five-item list opens the preview at the third style.
                val next = {
                    navigateSafely(
                        R.id.nav_home, HomeFragmentDirections.actionNavigationHomeToPreviewFragment(
                            list.toTypedArray(), position
                        )
                    )
                }
                // The same next lambda is passed to InterstitialAdCallback in two argument slots,
                // so either one the callback invokes leads to the same navigation. The placement
                // name is given both to showInterstitialAds and to the callback.
                AdsUtils.showInterstitialAds(this.requireActivity(), "popup_exit_lose_inter", InterstitialAdCallback(this.requireActivity(), {}, "popup_exit_lose_inter", AtomicBoolean(false), next, next))
            }
        }
    }

    override fun createBinding(): FragmentSlideImageBinding =
        FragmentSlideImageBinding.inflate(layoutInflater)
}
