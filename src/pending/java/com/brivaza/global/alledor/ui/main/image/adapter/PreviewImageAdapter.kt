/*
 * Supplies ViewPager2 pages, one fragment per StyleHome entry. Ad entries get an ad page. Other
 * entries get an image page built from the prompt, banner title and key, plus the url, or the
 * drawable when the url text is empty.
 */
package com.brivaza.global.alledor.ui.main.image.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivaza.global.alledor.data.dto.home.StyleHome
import com.brivaza.global.alledor.ui.main.image.ChildPreviewAdFragment
import com.brivaza.global.alledor.ui.main.image.ChildPreviewImageFragment

class PreviewImageAdapter(
  fa: FragmentActivity,
  private val list: List<StyleHome>,
) : FragmentStateAdapter(fa) {

	override fun createFragment(position: Int): Fragment {
		val item = list[position]
		// Non-ad entries need a non-null banner, and those with an empty url also need a drawable,
		// or the !! calls throw.
		return if (item.url.toString().isEmpty()) {
			if (item.isAds) ChildPreviewAdFragment() else ChildPreviewImageFragment.newInstance(
				item.drawable!!,
				item.prompt.toString(),
				item.banner!!.title.toString(),
				item.banner.key.toString()
			)
		} else {
			if (item.isAds) ChildPreviewAdFragment() else ChildPreviewImageFragment.newInstance(
				item.url.toString(),
				item.prompt.toString(),
				item.banner!!.title.toString(),
				item.banner.key.toString()
			)
		}
	}

	override fun getItemCount() = list.size
}
