/*
 * Holds one page's preview binding, pager adapter and holder, so a topic click can update that
 * page.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding

class PreviewCallback(
    val binding: ItemViewstubPreviewOnboard2Binding,
    val adapter: ViewPager2Adapter,
    val holder: ViewPager2Adapter.PageViewHolder
) : TopicAdapter.Callback {

}
