/*
 * Pairs a gender row's binding with the adapter that MultiTypeAdapter hands to SwitchLambda when
 * the row is clicked.
 */
package app.onboard

import telverel.BaseViewHolder
import com.brivaza.global.alledor.databinding.ItemGenderBinding

class GenderViewHolder(
    val adapter: MultiTypeAdapter,
    binding: ItemGenderBinding
) : BaseViewHolder(binding)
