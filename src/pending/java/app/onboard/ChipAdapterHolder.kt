package app.onboard

import telverel.BaseViewHolder
import app.ui.binding.ItemChipBinding

/**
 * Keeps the owning MultiTypeAdapter so the holder can reach it.
 */
class ChipAdapterHolder(val parentAdapter: MultiTypeAdapter, binding: ItemChipBinding) :
    BaseViewHolder(binding)
