package app.subject.holder

import telverel.BaseViewHolder
import app.onboard.MultiTypeAdapter
import com.brivaza.global.alledor.databinding.ItemCreditBinding

/**
 * Holder for ItemCreditBinding rows; the owning adapter is kept as its listener.
 */
class SubjectPrimaryViewHolder(
    val listener: MultiTypeAdapter,
    binding: ItemCreditBinding,
) : BaseViewHolder(binding)
