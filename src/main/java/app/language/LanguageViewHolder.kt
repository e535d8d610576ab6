/*
 * View holder for one language row, keeping its binding and the adapter it belongs to.
 */
package app.language

import com.brivaza.global.alledor.databinding.ItemLanguageNewBinding
import androidx.recyclerview.widget.RecyclerView

class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: ItemLanguageNewBinding
) : RecyclerView.ViewHolder(binding.root)
