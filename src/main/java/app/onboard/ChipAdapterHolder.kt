/*
 * Holds an ItemTopicObBinding row along with a reference to a MultiTypeAdapter.
 */
package app.onboard

import telverel.BaseViewHolder
import com.brivaza.global.alledor.databinding.ItemTopicObBinding

class ChipAdapterHolder(val parentAdapter: MultiTypeAdapter, binding: ItemTopicObBinding) :
    BaseViewHolder(binding)
