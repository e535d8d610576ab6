package app.subject.holder

import telverel.BaseViewHolder
import app.onboard.MultiTypeAdapter
import app.ui.binding.ItemSubjectPrimaryBinding

/**
 * Holder for ItemSubjectPrimaryBinding rows; the owning adapter is kept as its listener.
 */
class SubjectPrimaryViewHolder(
    val listener: MultiTypeAdapter,
    binding: ItemSubjectPrimaryBinding,
) : BaseViewHolder(binding)
