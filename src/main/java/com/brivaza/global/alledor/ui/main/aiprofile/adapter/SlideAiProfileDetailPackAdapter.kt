/*
 * Supplies a ViewPager2 with one ItemAiProfileImageFragment page per string in listImage; each
 * page gets the whole list plus its own index, so pages never outnumber entries.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SlideAiProfileDetailPackAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val listImage: List<String>
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return ItemAiProfileImageFragment.newInstance(listImage, position)
    }

    override fun getItemCount() = listImage.size
}
