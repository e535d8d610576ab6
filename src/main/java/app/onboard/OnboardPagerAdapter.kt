package app.onboard

import telverel.TrackSelectionAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.onboard.OnboardData
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment
import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding
import com.brivaza.global.alledor.databinding.ItemPreviewOnboarding2Binding
import androidx.viewbinding.ViewBindings

class OnboardPagerAdapter(
    mList: ArrayList<*>,
    context: Context,
    val topicCallback: Onboarding2Fragment,
    val genderCallback: Onboarding2Fragment
) : TrackSelectionAdapter(mList, context) {

    /**
     * missingId is updated before each lookup, so the exception names the first absent child view.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(host).inflate(R.layout.item_preview_onboarding2, parent, false)
        var missingId = R.id.contentStub
        val contentStub = ViewBindings.findChildViewById<ViewStub>(view, R.id.contentStub)
        if (contentStub != null) {
            missingId = R.id.stubContainer
            val stubContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.stubContainer)
            if (stubContainer != null) {
                val binding =
                    ItemPreviewOnboarding2Binding(view as ConstraintLayout, contentStub, stubContainer)
                return OnboardPageHolder(this, binding)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OnboardPageHolder
        // The data is replaced on every bind, but bindPage runs only on the first bind of a
        // holder, and again when a recycled holder is given another page.
        if (holder.onboardData !== items[position]) holder.contentLoaded = false
        holder.onboardData = items[position] as OnboardData
        // The page content is inflated from the stub only once per holder
        if (!holder.contentLoaded) {
            // A ViewStub can be inflated only once, because inflating removes it from its parent
            // and a second call throws, so a preview hidden by the page listener is shown again.
            holder.contentView = holder.contentView
                ?: (holder.binding as ItemPreviewOnboarding2Binding).contentStub.inflate()
            holder.contentView!!.visibility = View.VISIBLE
            // The inflated content is bound as ItemViewstubPreviewOnboard2Binding, so the stub's layout must
            // contain the views that binding expects.
            val detailBinding = ItemViewstubPreviewOnboard2Binding.bind(holder.contentView!!)
            holder.contentLoaded = true
            holder.bindPage(detailBinding)
        }
    }
}
