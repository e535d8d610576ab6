/*
 * Supplies ViewPager2 pages for the home image slider, one SlideImageFragment for each list entry.
 * Each page gets the whole list plus its own index. The page count is the list size, with null
 * entries included.
 */
package com.brivaza.global.alledor.ui.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.ui.main.home.SlideImageFragment

class SlideImageHomeAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, private val listImage: List<StyleHome?>
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return SlideImageFragment.newInstance(listImage as List<StyleHome>, position)
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

}
