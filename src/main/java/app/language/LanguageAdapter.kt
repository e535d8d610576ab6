/*
 * Shows the language list and styles the row at selectedIndex as selected. A click only passes
 * that row's language to onClicked. This adapter never changes selectedIndex itself, so its owner
 * sets it and can rebind just the old and new rows through refreshPositions. A Lottie hint plays
 * on the row at adapter position 2 until animationDone is set. View holders are built by looking
 * up each child view by ID.
 */
package app.language

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.Language
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.databinding.ItemLanguageNewBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

class LanguageAdapter(
    val onClicked: (Language) -> Unit
) : RecyclerView.Adapter<LanguageViewHolder>() {

    var languages: List<Language> = listOf()
    /**
     * -1 matches no position, so no row is drawn as selected.
     */
    var selectedIndex: Int = -1
    /**
     * Once true, the row at position 2 no longer starts the hint animation when it is rebound.
     */
    var animationDone = false

    fun refreshPositions(oldPosition: Int, newPosition: Int) {
        // Out-of-range positions are skipped, so refreshPositions(-1, 3) rebinds only row 3.
        if (oldPosition in languages.indices) notifyItemChanged(oldPosition)
        if (newPosition in languages.indices) notifyItemChanged(newPosition)
    }

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        val isSelected = position == selectedIndex

        val binding = holder.binding
        val txtNameLanguage = binding.txtNameLanguage
        val lnRoot = binding.lnRoot
        val ivSelect = binding.ivSelect
        val root = binding.root
        val lotieAnim = binding.lotieAnim

        txtNameLanguage.text = language.name
        binding.languageImg.setImageResource(language.idImg)

        // ✅ Reset toàn bộ animation trước
        lotieAnim.cancelAnimation()
        lotieAnim.hide()

        // ✅ Update UI theo trạng thái chọn
        if (isSelected) {
            ivSelect.setImageResource(R.drawable.ic_select_lg)
            lnRoot.setBackgroundResource(R.drawable.bg_item_language_tanhx)
            txtNameLanguage.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_semibold)
        } else {
            ivSelect.setImageResource(R.drawable.ic_no_select_lg)
            lnRoot.setBackgroundResource(R.drawable.bg_item_language)
            txtNameLanguage.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_regular)
        }

        // Text color is white in both states; only the font weight and the icon and background
        // mark the selection.
        txtNameLanguage.setTextColor(Color.WHITE)

        // holder.adapter is this same adapter. The hint starts only on the row at adapter position
        // 2, after the reset above stopped it on every row.
        if (holder.absoluteAdapterPosition == 2 && !holder.adapter.animationDone) {
            lotieAnim.show()
            lotieAnim.playAnimation()
        }

        // The listener is replaced on each bind, so a recycled row reports the language it now
        // shows.
        root.setOnClickListener {
            onClicked(language)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language_new, parent, false)
        // Tracks which child view is being looked up, for the error message
        var missingId = R.id.ivSelect
        // Children are looked up in a fixed order, and the first one not found ends the chain.
        val ivSelect = ViewBindings.findChildViewById<View>(view, R.id.ivSelect) as AppCompatImageView?
        if (ivSelect != null) {
            missingId = R.id.languageImg
            val languageImg = ViewBindings.findChildViewById<View>(view, R.id.languageImg) as ShapeableImageView?
            if (languageImg != null) {
                missingId = R.id.lnRoot
                val lnRoot = ViewBindings.findChildViewById<View>(view, R.id.lnRoot) as LinearLayout?
                if (lnRoot != null) {
                    missingId = R.id.lotieAnim
                    val lotieAnim = ViewBindings.findChildViewById<View>(view, R.id.lotieAnim) as LottieAnimationView?
                    if (lotieAnim != null) {
                        missingId = R.id.txtNameLanguage
                        val txtNameLanguage = ViewBindings.findChildViewById<View>(view, R.id.txtNameLanguage) as AppCompatTextView?
                        if (txtNameLanguage != null) {
                            // Assumes the inflated layout's root is a ConstraintLayout; any other
                            // root throws ClassCastException.
                            val root = view as ConstraintLayout
                            val binding = ItemLanguageNewBinding(root, ivSelect, languageImg, lnRoot, lotieAnim, txtNameLanguage)
                            return LanguageViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the ID of the first
        // absent child.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
