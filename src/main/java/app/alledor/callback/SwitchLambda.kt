/*
 * Routes item taps from several list adapters to their host screens, choosing a branch by
 * caseIndex. The adapter arrives as receiver and the tapped item as captured, and the argument
 * passed to invoke is ignored. Most branches clear the selected flag on every item in the adapter,
 * mark the captured item, redraw the list, and then update the screen reached through the
 * adapter's callback. Any caseIndex that is not listed falls into the feedback-option branch. The
 * receiver and captured item must have the types that branch expects, or its casts throw
 * ClassCastException.
 */
package app.alledor.callback

import app.onboard.MultiTypeAdapter
import android.os.Parcelable
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.data.iap.IAPTool
import com.brivaza.global.alledor.data.onboard.Gender
import com.brivaza.global.alledor.data.onboard.Topic
import com.brivaza.global.alledor.ui.premium.ver202.IAPSplashActivity
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.databinding.DialogReportNewBinding
import app.ui.style.StyleItemAdapter
import app.style.ui.StyleItemSelectListener
import app.feedback.FeedbackDialog
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleVideoMoreAdapter
import app.onboard.TopicPageCallback
import app.feedback2.FeedbackOption
import app.ui.fragment.MultiHandler
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/**
 * caseIndex picks the branch in invoke; receiver and captured are cast per branch, so they must be
 * built as a matching set.
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Passes the adapter on as receiver and the item as captured; flags is not kept.
     */
    constructor(adapter: RecyclerView.Adapter<*>, item: Parcelable, flags: Int, caseIndex: Int) : this(caseIndex, adapter, item)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        1 -> {
            val adapter = receiver as MultiTypeAdapter
            // Clearing all items before marking the captured one leaves exactly one item selected;
            // notifyDataSetChanged then redraws every row, since several rows may have changed.
            for (gender in adapter.items as List<Gender>) {
                gender.isSelect = false
            }
            val gender = captured as Gender
            gender.isSelect = true
            adapter.notifyDataSetChanged()
            val fragment = adapter.callback as Onboarding2Fragment
            fragment.genderSelected = true
            // The gender's name is compared case-insensitively with the localized male string; any
            // other name passes false.
            if (gender.name.equals(fragment.getString(R.string.male), ignoreCase = true)) {
                fragment.applyTopicMedia(true)
            } else {
                fragment.applyTopicMedia(false)
            }
            Unit
        }
        2 -> {
            val adapter = receiver as MultiTypeAdapter
            for (topic in adapter.items as List<Topic>) {
                topic.isSelect = false
            }
            val topic = captured as Topic
            topic.isSelect = true
            adapter.notifyDataSetChanged()
            val holder = adapter.callback as TopicPageCallback
            val binding = holder.binding
            val ivPreview = binding.ivPreview as ImageView
            val playerView = binding.playerView as PlayerView
            val pageView = holder.pageView
            // The player is shown first and is hidden again below when the topic has no video.
            playerView.show()
            val nameVideo = topic.nameVideo
            if (nameVideo != null) {
                pageView.playAsset(nameVideo)
            }
            // A topic without a video shows its icon in the image preview instead; a topic with a
            // video plays it through pageView and hides the preview.
            if (topic.nameVideo == null) {
                playerView.hide()
                ivPreview.show()
                ivPreview.setImageResource(topic.icon)
            } else {
                ivPreview.hide()
            }
            topic.isSelect = true
            val fragment = holder.pagerAdapter.topicCallback
            // Pager page 1 sets topicSelected; every other page sets featureSelected.
            if (fragment.binding.viewPager.currentItem == 1) {
                fragment.topicSelected = true
            } else {
                fragment.featureSelected = true
            }
            Unit
        }
        10 -> {
            val adapter = receiver as MultiTypeAdapter
            val item = captured as StyleImgToImgItem
            (adapter.callback as ChooseStyleDialogFragment.Callback).onStyleSelected(item)
            Unit
        }
        15 -> {
            val adapter = receiver as MultiTypeAdapter
            val item = captured as StyleBraraRelItem
            (adapter.callback as ListStyleVideoMoreAdapter.Callback).onStyleSelected(item)
            Unit
        }
        16 -> {
            val adapter = receiver as StyleItemAdapter
            val item = captured as StyleImgFashionItem
            (adapter.listener as StyleItemSelectListener).onItemSelected(item)
            Unit
        }
        24 -> {
            val adapter = receiver as MultiTypeAdapter
            for (tool in adapter.items as List<IAPTool>) {
                tool.isSelect = false
            }
            val tool = captured as IAPTool
            tool.isSelect = true
            adapter.notifyDataSetChanged()
            val activity = adapter.callback as IAPSplashActivity
            // The position is found by matching nameVideo in activity.tools, not by adapter
            // position. For example, with tool videos [a, b, c], tapping the tool with b gives
            // index 1, and playback starts at the second entry of [a, b, c]. If nothing matches,
            // the result is -1 and the title and video stay unchanged.
            val index = activity.tools.indexOfFirst { it.nameVideo == tool.nameVideo }
            if (index != -1) {
                activity.binding.tvTitle.text = tool.name
                val playerView = activity.binding.playerView
                val list = activity.tools.mapTo(ArrayList()) { it.nameVideo }
                activity.playToolVideo(playerView, list, index)
            }
            Unit
        }
        else -> {
            // Any caseIndex other than 1, 2, 10, 15, 16 or 24 reaches this branch.
            val adapter = receiver as MultiTypeAdapter
            val item = captured as FeedbackOption
            for (model in adapter.items as Iterable<FeedbackOption>) {
                model.selected = false
            }
            item.selected = true
            adapter.notifyDataSetChanged()
            // The nullable cast allows a missing callback; the selection still updates, but no
            // dialog is touched.
            val handler = adapter.callback as MultiHandler?
            if (handler != null) {
                val dialog = handler.target as FeedbackDialog
                // Editable options reveal the free-text field edtOther, and all other options hide
                // it.
                if (item.editable) {
                    (dialog.binding as DialogReportNewBinding).edtOther.show()
                } else {
                    (dialog.binding as DialogReportNewBinding).edtOther.hide()
                }
                dialog.selectedView = item
            }
            Unit
        }
    }
}
