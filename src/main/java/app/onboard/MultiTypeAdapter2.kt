/*
 * Binds one of four row layouts, chosen once per adapter by the constructor's viewType4, so every
 * row in a given instance has the same holder type. createHeaderViewHolder inflates that layout,
 * looks up each required child by ID and wraps them in a generated binding and holder. onBindItem
 * then casts the holder and items[position] back to the matching types and fills the views. FAQ
 * sections nest a second instance with type 2 inside each section's RecyclerView, and FAQ items
 * flip their own expand flag and ask for a full rebind when the arrow is tapped.
 */
package app.onboard

import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.FragmentData
import com.brivaza.global.alledor.data.dto.faq.FAQData
import com.brivaza.global.alledor.data.dto.faq.FAQModel
import com.brivaza.global.alledor.data.onboard.StepItem
import app.onboard.ui.ForwardingAction
import android.content.Intent
import android.net.Uri
import telverel.TrackSelectionAdapter
import com.brivaza.global.alledor.databinding.ItemFaqChildBinding
import com.brivaza.global.alledor.databinding.ItemFaqParentBinding
import com.brivaza.global.alledor.databinding.ItemLoadingStepBinding
import com.brivaza.global.alledor.databinding.ItemPageObNoadsBinding
import app.ads.StyledClickSpan
import app.ads.AppHelper
import app.subject.holder.SubjectSecondaryViewHolder
import app.subject.holder.FaqParentViewHolder
import androidx.viewbinding.ViewBindings

// viewType4: 0 = loading steps, 1 = no-ads onboarding pages, 2 = FAQ items, otherwise FAQ sections
class MultiTypeAdapter2(
    private val viewType4: Int,
    context: Context,
    list: List<*>
) : TrackSelectionAdapter(list, context) {
    /**
     * Returns a holder whose type depends only on viewType4, never on position, so onBindItem can
     * cast without checking. Each branch checks children in a fixed order and moves missingId
     * forward after each success, so the first lookup that fails leaves missingId on that ID and
     * the thrown message names it. For example, in branch 1 a layout with ivPreview but no
     * llContinue throws naming llContinue.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        when (viewType4) {
            0 -> {
                val view = LayoutInflater.from(host).inflate(R.layout.item_loading_step, parent, false)
                var missingId = R.id.ic_done
                val icDone = ViewBindings.findChildViewById<ImageView>(view, R.id.ic_done)
                if (icDone != null) {
                    missingId = R.id.lottie_loading
                    val lottieLoading =
                        ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_loading)
                    if (lottieLoading != null) {
                        missingId = R.id.tvStep
                        val tvStep = ViewBindings.findChildViewById<TextView>(view, R.id.tvStep)
                        if (tvStep != null) {
                            val binding =
                                ItemLoadingStepBinding(view as LinearLayout, icDone, lottieLoading, tvStep)
                            return StepItemViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            1 -> {
                val view = LayoutInflater.from(host).inflate(R.layout.item_page_ob_noads, parent, false)
                var missingId = R.id.ivPreview
                val ivPreview = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPreview)
                if (ivPreview != null) {
                    missingId = R.id.llContinue
                    // llContinue must exist for the layout to be accepted, but it is not kept in
                    // the binding.
                    if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.llContinue) != null) {
                        missingId = R.id.tvBody
                        val tvBody = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvBody)
                        if (tvBody != null) {
                            missingId = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                            if (tvTitle != null) {
                                val binding =
                                    ItemPageObNoadsBinding(view as ConstraintLayout, ivPreview, tvBody, tvTitle)
                                return NoAdsPageViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            2 -> {
                val view = LayoutInflater.from(host).inflate(R.layout.item_faq_child, parent, false)
                var missingId = R.id.ivExpand
                val ivExpand = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivExpand)
                if (ivExpand != null) {
                    missingId = R.id.tvContent
                    val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvContent)
                    if (tvContent != null) {
                        missingId = R.id.tvTitle
                        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                        if (tvTitle != null) {
                            val binding =
                                ItemFaqChildBinding(view as ConstraintLayout, ivExpand, tvContent, tvTitle)
                            return SubjectSecondaryViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                // Section rows: rvFAQ holds the nested item list that onBindItem fills.
                val view = LayoutInflater.from(host).inflate(R.layout.item_faq_parent, parent, false)
                var missingId = R.id.rvFAQ
                val rvFAQ = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvFAQ)
                if (rvFAQ != null) {
                    missingId = R.id.tvHeader
                    val tvHeader = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvHeader)
                    if (tvHeader != null) {
                        val binding = ItemFaqParentBinding(view as ConstraintLayout, rvFAQ, tvHeader)
                        return FaqParentViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

    /**
     * Every cast here assumes the items hold the class matching viewType4 (StepItem, FragmentData,
     * FAQModel or FAQData); a list of another type throws ClassCastException at bind time.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType4) {
            0 -> {
                holder as StepItemViewHolder
                val binding = holder.binding as ItemLoadingStepBinding
                val item = items[position] as StepItem
                // A finished step shows the check icon and white text in place of the Lottie
                // animation; an unfinished one shows the animation and uses the fixed parsed
                // colour for its text.
                if (item.isDone) {
                    binding.lottieLoading.hide()
                    binding.icDone.show()
                    binding.tvStep.setTextColor(Color.WHITE)

                } else {
                    binding.lottieLoading.show()
                    binding.icDone.hide()
                    binding.tvStep.setTextColor(Color.parseColor("#B1B2BD"))
                }
                binding.tvStep.text = item.text
            }

            1 -> {
                holder as NoAdsPageViewHolder
                val item = items[position] as FragmentData
                val binding = holder.binding as ItemPageObNoadsBinding
                // Glide loads item.img into the preview, using the adapter's host as the request
                // context.
                Glide.with(holder.parentAdapter.host)
                    .load(item.img).into(binding.ivPreview)
                binding.tvTitle.text = item.title

                binding.tvBody.text = item.body
            }

            2 -> {
                holder as SubjectSecondaryViewHolder
                val subject = items[position] as FAQModel
                val binding = holder.binding as ItemFaqChildBinding
                val ivExpand: AppCompatImageView = binding.ivExpand
                val tvTitle: TextView = binding.tvTitle
                val tvContent = binding.tvContent
                tvTitle.text = subject.title
                tvContent.text = subject.content
                // This context comes from the holder's listener and is used both to read colours
                // and to start the link activity.
                val context = holder.listener.host

                // Phrases to style when they appear in the answer text; the last two entries are
                // link strings.
                val textToHighlight = listOf(
                    "Step 1: Use an Unedited Original Photo",
                    "Step 2: Ensure a Frontal Face Position",
                    "Step 3: Keep Facial Features Clear",
                    "Step 4: Use High-Quality Images",
                    "Step 1: Double-Check Your Uploaded Photo",
                    "Step 2: Try a Different Photo",
                    "Step 3: Experiment with Different Styles",
                    "Step 4: Contact Support",
                    "play.google.com/store/apps/details?id=com.example.app",
                    "https://support.google.com/googleplay/answer/2479637?sjid=11957783837505343805-EU#policy"
                )

                val fullText = tvContent.text.toString()
                // Keeps only the phrases present in this answer, in list order, so foundLinks[0]
                // is the first listed match, not the first one in the text.
                val foundLinks = textToHighlight.filter { fullText.contains(it) }

                if (foundLinks.isNotEmpty()) {
                    // The whole answer is checked for an https prefix rather than each phrase, so
                    // one URL anywhere switches every match to the link colour and adds the
                    // underline.
                    val containsUrl = fullText.contains("https://")
                    val colorInt = if (containsUrl) {
                        context.getColor(R.color.text_highlight_link)
                    } else {
                        context.getColor(R.color.text_highlight)
                    }

                    // With a URL, a tap opens foundLinks[0] in an ACTION_VIEW intent; without one,
                    // the action is null.
                    val action = if (containsUrl) {
                        { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(foundLinks[0]))) }
                    } else {
                        null
                    }

                    // This single ForwardingAction instance is shared by every span set in the
                    // loop below.
                    val handleAction = ForwardingAction(11, action)

                    val spannable = SpannableString(fullText)
                    for (link in foundLinks) {
                        var key = link
                        // indexOf finds only the first occurrence, so a phrase that is repeated in
                        // the text is styled once.
                        var start = spannable.toString().indexOf(key)
                        // Falls back to spanning the whole text when the key is not found
                        if (start == -1) {
                            key = fullText
                            start = 0
                        }
                        spannable.setSpan(
                            StyledClickSpan(colorInt, handleAction),
                            start,
                            key.length + start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        if (containsUrl) {
                            // The underline covers the same range as the click span.
                            spannable.setSpan(UnderlineSpan(), start, key.length + start, 0)
                        }
                    }
                    // The text is replaced only when something matched; otherwise the plain
                    // content set above stays.
                    tvContent.text = spannable
                }

                // When isExpand is true, the content is shown with ic_expand; when false, the
                // content is hidden and ic_collapse is shown.
                if (subject.isExpand) {
                    ivExpand.setImageResource(R.drawable.ic_expand)
                    tvContent.show()
                } else {
                    ivExpand.setImageResource(R.drawable.ic_collapse)
                    tvContent.hide()
                }

                // The flag lives on the FAQModel, so it survives holder recycling;
                // notifyDataSetChanged rebinds every row rather than just this one.
                ivExpand.setOnClickListener {
                    subject.isExpand = !subject.isExpand
                    holder.listener.notifyDataSetChanged()
                }
            }

            else -> {
                holder as FaqParentViewHolder
                val item = items[position] as FAQData
                val binding = holder.binding as ItemFaqParentBinding
                binding.tvHeader.text = item.header
                val context = binding.root.context
                val adapter =
                    MultiTypeAdapter2(2, context, item.data)
                // With no item animator set, the full rebinds triggered by expand taps happen
                // without change animations.
                binding.rvFAQ.itemAnimator = null
                binding.rvFAQ.adapter = adapter
            }
        }
    }
}
