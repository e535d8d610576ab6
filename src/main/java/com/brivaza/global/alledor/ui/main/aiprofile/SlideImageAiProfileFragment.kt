/*
 * Shows one slide of an intro list: a Glide-loaded image plus a title and description, all taken
 * from one Intro chosen by position. newInstance packs the whole list and the index into the
 * arguments Bundle. onCreate unpacks them into fields, and initView then indexes the list with
 * that position.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.intro.Intro
import com.brivaza.global.alledor.databinding.FragmentSlideAiProfileImageBinding
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class SlideImageAiProfileFragment : BaseBindingFragment<FragmentSlideAiProfileImageBinding>() {
    override fun onPostViewCreated() {
        super.onPostViewCreated()
    }

    /**
     * Filled from arguments in onCreate; starts empty.
     */
    private var list: ArrayList<Intro> = ArrayList()
    /**
     * The initial 1 is always overwritten in onCreate.
     */
    private var position: Int = 1

    companion object {
        private const val PARAMETER_LIST = "PARAMETER_LIST"
        private const val PARAMETER_POSITION = "PARAMETER_POSITION"
        fun newInstance(list: List<Intro>, position: Int): SlideImageAiProfileFragment {
            val f = SlideImageAiProfileFragment()
            val b = Bundle()
            // The list is copied into an ArrayList because putParcelableArrayList requires one;
            // Intro must be Parcelable.
            val arrayList: ArrayList<Intro> = ArrayList<Intro>()
            arrayList.addAll(list)
            b.putParcelableArrayList(PARAMETER_LIST, arrayList)
            b.putInt(PARAMETER_POSITION, position)
            f.arguments = b
            return f
        }
    }

    override fun initView() {
        super.initView()
        try {
            // Exceptions thrown while building the Glide request are printed, not propagated. The
            // nophotos drawable shows during loading and on load error.
            Glide.with(requireContext()).load(list[position].url).encodeQuality(70).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.nophotos).error(R.drawable.nophotos).into(binding.imgSlideHome)
        }catch (e:Exception){
            e.printStackTrace()
        }
        binding.tvTitle.text = list[position].title
        binding.tvDescription.text = list[position].description
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list becomes empty. getInt returns 0 when the key is absent, replacing the
        // field's initial 1.
        list = requireArguments().getParcelableArrayList(PARAMETER_LIST) ?: ArrayList()
        position = requireArguments().getInt(PARAMETER_POSITION)
    }

    override fun createBinding(): FragmentSlideAiProfileImageBinding {
        return FragmentSlideAiProfileImageBinding.inflate(layoutInflater)
    }


}
