package com.brivaza.global.alledor.ui.splash.ob_v204.adapter

import android.view.View
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import java.util.Locale

/**
 * Click handler for one topic. It makes that topic the only selected item, switches the page
 * preview between video and image, and logs the survey event.
 */
class TopicSelectAction(
    private val adapter: TopicAdapter,
    private val topic: Topic
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Đánh dấu tất cả các mục khác là chưa chọn
        adapter.items.forEach { it.isSelect = false }

        // Đánh dấu mục hiện tại là đã chọn
        topic.isSelect = true
        // The whole list is refreshed because the position of the previously selected row is not
        // tracked.
        adapter.notifyDataSetChanged() // Cập nhật lại adapter để hiển thị vị trí highlight

        // Truy cập binding và xử lý video/ảnh
        val callback = adapter.callback
        val binding = callback.binding
        val playerView = binding.playerView
        playerView.show()

        // A video plays only when the topic names one; otherwise the preview falls back to the
        // topic icon.
        topic.nameVideo?.let { callback.holder.playVideo(it) }
        val videoName = topic.nameVideo
        val imageView = binding.ivPreview
        if (videoName == null) {
            playerView.hide()
            imageView.show()
            imageView.setImageResource(topic.icon)
        } else {
            imageView.hide()
        }

        // Đặt trạng thái chọn và gọi sự kiện Firebase
        topic.isSelect = true
        val onboarding2Fragment = callback.adapter.callbackTopic
        val viewPager = onboarding2Fragment.binding.viewPager
        // Pager page 1 is reported as survey 2, and every other page as survey 3.
        if (viewPager.currentItem == 1) {
            onboarding2Fragment.topicSelected = true
            logFirebaseEvent(
                pathEvent = "ob_survey2_click_${topic.name.lowercase(Locale.getDefault())}"
            )
        } else {
            onboarding2Fragment.featureSelected = true
            logFirebaseEvent(
                pathEvent = "ob_survey3_click_${topic.name.lowercase(Locale.getDefault())}"
            )
        }

    }
}
