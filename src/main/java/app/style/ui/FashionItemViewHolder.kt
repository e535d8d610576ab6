package app.style.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.style.StyleItemAdapter
import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding

/**
 * A fashion style card of the style list (mode 2 of [StyleItemAdapter]).
 */
class FashionItemViewHolder(val adapter: StyleItemAdapter, val binding: LayoutItemStyleImgToImgBinding) :
    RecyclerView.ViewHolder(binding.rootView)
