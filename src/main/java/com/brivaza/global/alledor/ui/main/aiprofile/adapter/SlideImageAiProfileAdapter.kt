/*
 * Supplies a ViewPager2 with one SlideImageAiProfileFragment page per Intro in listImage, passing
 * every page the full list and its own index.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brivaza.global.alledor.data.dto.intro.Intro
import com.brivaza.global.alledor.ui.main.aiprofile.SlideImageAiProfileFragment

class SlideImageAiProfileAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val listImage: List<Intro>
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return SlideImageAiProfileFragment.newInstance(listImage, position)
    }

    /**
     * The page count tracks the list size exactly, so an empty list shows no pages.
     */
    override fun getItemCount() = listImage.size
}
