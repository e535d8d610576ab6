package app.onboard

import telverel.BaseViewHolder
import app.ui.binding.GenderBinding

/**
 * Keeps the owning adapter so a click on this row can be routed back to it.
 */
class GenderViewHolder(
    val adapter: MultiTypeAdapter,
    binding: GenderBinding
) : BaseViewHolder(binding)
