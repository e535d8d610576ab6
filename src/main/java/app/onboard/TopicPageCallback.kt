package app.onboard

import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding

/**
 * What a topic click needs from its onboarding page: the page's preview views, the pager adapter
 * and the page holder that owns the player.
 */
class TopicPageCallback(
    val binding: ItemViewstubPreviewOnboard2Binding,
    val pagerAdapter: OnboardPagerAdapter,
    val pageView: OnboardPageHolder,
)
