package app.feedback2

import telverel.BaseViewHolder
import app.onboard.MultiTypeAdapter
import app.ui.binding.FeedbackOptionBinding

/**
 * Keeps the creating adapter next to the option row binding.
 */
class OptionViewHolder(
    val option: MultiTypeAdapter,
    binding: FeedbackOptionBinding
) : BaseViewHolder(binding)
