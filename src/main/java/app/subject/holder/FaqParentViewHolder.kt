package app.subject.holder

import com.brivaza.global.alledor.databinding.ItemFaqParentBinding
import telverel.BaseViewHolder

/**
 * Holder for ItemFaqParentBinding rows: a section header over its nested question list.
 */
class FaqParentViewHolder(binding: ItemFaqParentBinding) : BaseViewHolder(binding)
