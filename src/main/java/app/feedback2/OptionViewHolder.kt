/*
 * View holder for a report item that keeps a reference to its MultiTypeAdapter.
 */
package app.feedback2

import telverel.BaseViewHolder
import app.onboard.MultiTypeAdapter
import com.brivaza.global.alledor.databinding.ItemReportBinding

class OptionViewHolder(
    val option: MultiTypeAdapter,
    binding: ItemReportBinding
) : BaseViewHolder(binding)
