/*
 * Shows one image, picked by position from a list of path strings passed in as arguments.
 * newInstance stores the list and position in a Bundle, and onCreate reads them back into fields.
 * initView then loads the picked entry with Glide. That load skips both the memory and disk
 * caches, so the image is fetched again each time the view is built.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentItemAiProfileImageBinding
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class ItemAiProfileImageFragment:
    BaseBindingFragment<FragmentItemAiProfileImageBinding>() {

    private var list = arrayListOf<String>()
    private var position = 1

    override fun createBinding(): FragmentItemAiProfileImageBinding =
        FragmentItemAiProfileImageBinding.inflate(layoutInflater)

    override fun onPostViewCreated() {
        super.onPostViewCreated()

    }

    companion object{

        private const val PARAMETER_LIST = "PARAMETER_LIST"
        private const val PARAMETER_POSITION = "PARAMETER_POSITION"

        fun newInstance(
            list: List<String>,
            position: Int
        ): ItemAiProfileImageFragment {
            val fragment = ItemAiProfileImageFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            val items = arrayListOf<String>()
            items.addAll(list)
            bundle.putStringArrayList(PARAMETER_LIST, items)
            bundle.putInt(PARAMETER_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun initView() {
        super.initView()
        try {
            // If the list is empty or the position is past its end, the lookup throws before any
            // request is made. The catch only prints the trace, leaving the view without an image.
            Glide.with(requireContext())
                .load(list[position])
                .encodeQuality(70)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.nophotos)
                .error(R.drawable.nophotos)
                .into(binding.imgSlideHome)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list becomes an empty one instead of failing here.
        list = requireArguments().getStringArrayList(PARAMETER_LIST) ?: arrayListOf()

        // Replaces the initial value of 1; Bundle.getInt returns 0 when the key is absent.
        position = requireArguments().getInt(PARAMETER_POSITION)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears Glide's entire in-memory cache, including images held for other screens.
        Glide.get(requireContext()).clearMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
