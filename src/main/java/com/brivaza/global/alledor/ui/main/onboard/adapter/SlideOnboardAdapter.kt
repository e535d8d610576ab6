/*
 * Backs a ViewPager2 with onboarding pages, letting FragmentStateAdapter keep and restore each
 * page fragment's state for the given lifecycle.
 */
package com.brivaza.global.alledor.ui.main.onboard.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.global.alledor.ui.main.onboard.SlideOnboardFragment

/**
 * The three onboarding slides; each page gets its index under "position".
 */
class SlideOnboardAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fixed at three, so ViewPager2 only asks createFragment for positions 0 to 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        SlideOnboardFragment().apply {
            // The index goes in the arguments rather than a constructor, so it survives the
            // fragment being recreated from saved state.
            arguments = Bundle().apply { putInt("position", position) }
        }
}
