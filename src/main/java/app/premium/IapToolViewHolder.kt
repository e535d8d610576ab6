package app.premium

import app.onboard.MultiTypeAdapter
import app.ui.binding.ImageItemBinding
import telverel.BaseViewHolder

/**
 * A tool icon row of the purchase screen; the owning adapter handles its selection.
 */
class IapToolViewHolder(val adapter: MultiTypeAdapter, binding: ImageItemBinding) : BaseViewHolder(binding)
