/*
 * Lists FAQ entries as expandable rows, each with a title and content text. On each bind, the
 * content is searched for a fixed set of step headings and addresses, and every phrase found is
 * coloured through a ClickableSpan. When the content holds an https address, the spans use the
 * link colour, are underlined, and open https phrases in another app. The arrow icon flips the
 * item's isExpand flag and rebinds the list, which shows or hides the content.
 */
package com.brivaza.global.alledor.ui.premium.ver193.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseAdapter
import com.brivaza.global.alledor.common.base.BaseViewHolder
import com.brivaza.global.alledor.data.dto.faq.FAQModel
import com.brivaza.global.alledor.databinding.ItemFaqChildBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.show

class FAQChildAdapter(
    context: Context,
    items: List<FAQModel>
) : BaseAdapter<FAQModel>(context, items) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FAQChildViewHolder(
            ItemFaqChildBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FAQChildViewHolder).binding.apply {
            val item = items[position]

            tvTitle.text = item.title
            tvContent.apply {
                // The content is reset to plain item.content before highlighting, so a recycled
                // row does not keep spans from an earlier item.
                text = item.content

                // Phrases are matched as exact, case-sensitive substrings. The list holds two sets
                // of step headings numbered 1 to 4, followed by two addresses.
                val phrasesToHighlight = arrayListOf(
                    "Step 1: Use an Unedited Original Photo",
                    "Step 2: Ensure a Frontal Face Position",
                    "Step 3: Keep Facial Features Clear",
                    "Step 4: Use High-Quality Images",
                    "Step 1: Double-Check Your Uploaded Photo",
                    "Step 2: Try a Different Photo",
                    "Step 3: Experiment with Different Styles",
                    "Step 4: Contact Support",
                    "play.google.com/store/apps/details?id=com.alledor.aigenerator.aifilter.aieditor",
                    "https://support.google.com/googleplay/answer/2479637?sjid=11957783837505343805-EU#policy"
                )

                // ✅ Lấy text an toàn từ TextView
                val fullText = text.toString()

                // ✅ Lọc các phrase có xuất hiện trong fullText
                val matchedPhrases = phrasesToHighlight.filter { it in fullText }

                if (matchedPhrases.isNotEmpty()) {
                    val isLink = fullText.contains("https://")

                    val color = if (isLink) {
                        ContextCompat.getColor(this@FAQChildAdapter.context, R.color.text_highlight_link)
                    } else {
                        ContextCompat.getColor(this@FAQChildAdapter.context, R.color.text_highlight)
                    }

                    // Outside link mode the handler is null, so the spans still colour the text
                    // but do nothing when tapped.
                    val onClick: ((String) -> Unit)? = if (isLink) {
                        { phrase ->
                            // A click opens the tapped phrase when it is a full https address;
                            // other phrases do nothing. If no activity handles the intent, the
                            // exception text is shown as a toast and the app keeps running.
                            if (phrase.startsWith("https://")) {
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(phrase))
                                    this@FAQChildAdapter.context.startActivity(intent)
                                } catch (e: Exception) {
                                    Toast.makeText(this@FAQChildAdapter.context, e.toString(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } else {
                        null
                    }

                    // Wraps the nullable handler so each span can call it without its own null
                    // check.
                    val highlightClick: (String) -> Unit = { phrase -> onClick?.invoke(phrase) }

                    val highlightedText = SpannableString(fullText)
                    // Example: for content that starts with "Step 2: Try a Different Photo",
                    // indexOf returns 0 and the span covers characters 0 to 29, the phrase length.
                    // Only the first occurrence of each phrase is marked.
                    matchedPhrases.forEach { phrase ->
                        var key = phrase
                        var start = highlightedText.toString().indexOf(key)
                        if (start == -1) {
                            // Phrase not found: highlight the whole text instead
                            key = fullText
                            start = 0
                        }
                        highlightedText.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    highlightClick(phrase)
                                }

                                // Replaces the default ClickableSpan look with the chosen colour
                                // and no underline, so any underline comes only from the separate
                                // UnderlineSpan added in link mode.
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = color
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            start + key.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        if (isLink) {
                            val underlineSpan = UnderlineSpan()
                            highlightedText.setSpan(
                                underlineSpan,
                                start,
                                start + key.length,
                                0
                            )
                        }
                    }
                    // The TextView text is replaced only when at least one phrase matched;
                    // otherwise the plain content stays.
                    text = highlightedText
                }
            }

            // Visibility follows item.isExpand on every bind, so the expanded state lives in the
            // model object rather than in the view.
            if (item.isExpand) {
                ivExpand.setImageResource(R.drawable.ic_expand)
                tvContent.show()
            } else {
                ivExpand.setImageResource(R.drawable.ic_collapse)
                tvContent.hide()
            }

            ivExpand.setOnSingleClickListener {
                // The flag is stored on the item object itself, so it persists as rows are
                // recycled. notifyDataSetChanged rebinds every row to apply it.
                item.isExpand = !item.isExpand
                notifyDataSetChanged()
            }
        }
    }

    class FAQChildViewHolder(binding: ItemFaqChildBinding) :
        BaseViewHolder<ItemFaqChildBinding>(binding) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
